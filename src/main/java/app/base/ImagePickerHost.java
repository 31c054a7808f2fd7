/*
 * Builds a dialog for a blocking message and supplies the host's context.
 */
package app.base;

import android.content.Context;

import app.model2.BlockingMessage;

import android.app.AlertDialog;

public interface ImagePickerHost {
    AlertDialog createLauncher(BlockingMessage text);
    public Context getHostContext();
}
