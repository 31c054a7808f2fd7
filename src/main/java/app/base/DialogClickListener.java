/*
 * Handles a dialog button click in one of two ways, chosen by kind. For kinds 0 and 1 the target
 * is a sheet item whose action runs. For any other kind the target is a callback that receives the
 * image source picked.
 */
package app.base;

import android.content.DialogInterface;


import app.sheet.BaseSheetItem;

import com.canhub.cropper.CropImageActivity;

import kotlin.jvm.functions.Function1;

import imagepicker.ImageSource;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick and fixes how target is cast, so a target of the wrong type
     * throws ClassCastException.
     */
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0 : {
                BaseSheetItem item = (BaseSheetItem) target;
                Intrinsics.checkNotNullParameter(item, "$it");
                item.action.invoke();
                return;
            }
            case 1 : {
                BaseSheetItem item = (BaseSheetItem) target;
                Intrinsics.checkNotNullParameter(item, "$it");
                item.action.invoke();
                return;
            }
            default : {
                Function1 callback = (Function1) target;
                int cropFlag = CropImageActivity.M;
                Intrinsics.checkNotNullParameter(callback, "$openSource");
                // Button index 0 picks the camera, and every other index, such as 1, picks the
                // gallery.
                callback.invoke(which == 0 ? ImageSource.CAMERA : ImageSource.GALLERY);
                return;
            }
        }
    }
}
