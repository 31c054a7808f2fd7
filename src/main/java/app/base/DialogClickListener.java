package app.base;

import android.content.DialogInterface;

import app.core.Checks;

import app.sheet.BaseSheetItem;

import com.canhub.cropper.CropImageActivity;

import functions.Callback;

import imagepicker.ImageSource;

public final class DialogClickListener implements DialogInterface.OnClickListener {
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
                Checks.checkNotNullParameter(item, "$it");
                item.action.invoke();
                return;
            }
            case 1 : {
                BaseSheetItem item = (BaseSheetItem) target;
                Checks.checkNotNullParameter(item, "$it");
                item.action.invoke();
                return;
            }
            default : {
                Callback callback = (Callback) target;
                int cropFlag = CropImageActivity.M;
                Checks.checkNotNullParameter(callback, "$openSource");
                callback.invoke(which == 0 ? ImageSource.CAMERA : ImageSource.GALLERY);
                return;
            }
        }
    }
}
