package app.bottomsheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The bottom sheet dialog that every sheet of the app (filters, options, spots) shows its binding's root in. */
public class FilterBottomSheet extends BottomSheetDialog {

    public FilterBottomSheet(Context context) {
        super(context);
    }
}
