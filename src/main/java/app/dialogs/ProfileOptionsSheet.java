/*
 * Builds a bottom sheet offering report and block actions on a profile, and lets callers show
 * per-action progress while a request runs. The constructor inflates the layout, fills the two
 * option rows and tints their icons. updateLoading$default then shows the chosen loaders and
 * disables every control for as long as loading is true.
 */
package app.dialogs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.zalbevio.woo.R;

import app.binding.DualLoaderBinding;
import app.bottomsheet.FilterBottomSheet;
import util.PrimitiveHash;
import app.model2.FilterOption;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileOptionsSheet {

    public final DualLoaderBinding binding;

    public final FilterBottomSheet dialog;

    public ProfileOptionsSheet(Context ctx, LayoutInflater inflater) {
        this.dialog = new FilterBottomSheet(ctx);
        DualLoaderBinding inflate = (DualLoaderBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_options_profile, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        this.dialog.setContentView(inflate.getRoot());
        this.dialog.setCanceledOnTouchOutside(true);
        // Report goes in secondaryButton and block in primaryButton, both with the same icon and
        // with the grey tint loaded once below.
        this.binding.secondaryButton.setItem(new FilterOption(R.drawable.ic_report, R.string.sheet_profile_report));
        this.binding.primaryButton.setItem(new FilterOption(R.drawable.ic_report, R.string.sheet_profile_block));
        ColorStateList colorStateListIcon = ContextCompat.getColorStateList(ctx, R.color.icon_grey);
        this.binding.secondaryButton.leadingIcon.setImageTintList(colorStateListIcon);
        this.binding.primaryButton.leadingIcon.setImageTintList(colorStateListIcon);
        this.binding.statusText.setOnClickListener(v -> this.dialog.dismiss());
    }

    // Bits 2 and 4 of mask make report and block fall back to false.
    public static void updateLoading$default(ProfileOptionsSheet profileOptionsSheet, boolean loading, boolean report, boolean block, int mask) {
        // Example: loading true with report true, block true and mask 4 shows only the report
        // loader, yet all three controls are disabled and the sheet stops being cancelable;
        // calling again with loading false restores them.
        if ((mask & 2) != 0) {
            report = false;
        }
        if ((mask & 4) != 0) {
            block = false;
        }
        DualLoaderBinding dualLoaderBinding = profileOptionsSheet.binding;
        if (report) {
            ProgressBar reportLoader = dualLoaderBinding.reportLoader;
            PrimitiveHash.setVisibleChecked(reportLoader, "reportLoader", loading, reportLoader);
        }
        if (block) {
            ProgressBar blockLoader = dualLoaderBinding.blockLoader;
            PrimitiveHash.setVisibleChecked(blockLoader, "blockLoader", loading, blockLoader);
        }
        // Cancelability and enabled state follow loading on every call, whatever the flags, so a
        // call with loading false is needed to release the sheet.
        profileOptionsSheet.dialog.setCancelable(!loading);
        dualLoaderBinding.secondaryButton.getRoot().setEnabled(!loading);
        dualLoaderBinding.primaryButton.getRoot().setEnabled(!loading);
        dualLoaderBinding.statusText.setEnabled(!loading);
    }
}
