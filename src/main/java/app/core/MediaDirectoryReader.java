/*
 * Reads the app's stored media: for a MediaType, it lists the files in that type's folder under
 * the application's external files directory.
 */
package app.core;

import android.app.Application;
import android.content.Context;

import java.io.File;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class MediaDirectoryReader
{
    public MediaDirectoryReader(final Application application, final int variant)
    {
        if(variant != 1)
        {
            this.application = application;
            return;
        }
        this.application = application;
    }

    public final Application application;
    // Lists the files kept in the type's folder of the app's external files directory.
    public final List listFiles2(final MediaType extension)
    {
        final Context context = application;
        // For Image, the folder is the images subfolder of the directory returned by
        // getExternalFilesDir(null). listFiles returns null if that folder is missing or cannot be
        // read.
        final File[] files = new File(context.getExternalFilesDir((String) null), extension.getDirectory()).listFiles();
        // A null listing becomes an empty list, so callers never receive null.
        return files != null ? ArraysKt.toList(files) : CollectionsKt.emptyList();
    }
}
