/*
 * Builds the options bottom sheet for the session detail screen. It has share, edit, delete and
 * report rows, all tinted with the same grey icon color. A tap on the title view dismisses the
 * sheet. The static setLoading shows progress on chosen rows, and while loading it disables every
 * row and the title and makes the dialog not cancelable.
 */
package app.dialogs;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

import androidx.databinding.DataBinderMapperImpl;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.sessiondetail.SessionDetailActivity;

import app.binding.IconTitleBinding;
import app.binding.StatsRowsBinding;

import app.model2.FilterOption;

import util.PrimitiveHash;
import app.bottomsheet.FilterBottomSheet;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

public final class SessionOptionsSheet {
    /**
     * Rows map as follows: fourthRow is share, secondRow is edit, firstRow is delete, thirdRow is
     * report. Progress bars map as follows: secondBar is share, firstBar is delete, fourthBar is
     * report. Edit has no loader in setLoading.
     */
    public final StatsRowsBinding binding;
    public final FilterBottomSheet dialog;

    /**
     * Only context is checked for null. The layout is inflated with no parent and then set as the
     * dialog's content.
     */
    public SessionOptionsSheet(SessionDetailActivity context, LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.dialog = new FilterBottomSheet(context);
        DataBinderMapperImpl dataBinderMapperImpl = new DataBinderMapperImpl();
        StatsRowsBinding inflate = (StatsRowsBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_options_activity, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        FilterBottomSheet filterBottomSheet = this.dialog;
        StatsRowsBinding statsRowsBinding = this.binding;
        filterBottomSheet.setContentView(statsRowsBinding.getRoot());
        filterBottomSheet.setCanceledOnTouchOutside(true);
        FilterOption row4 = new FilterOption(R.drawable.ic_share, R.string.sheet_session_share);
        IconTitleBinding iconTitleBinding = statsRowsBinding.fourthRow;
        iconTitleBinding.setItem(row4);
        FilterOption row2 = new FilterOption(R.drawable.ic_edit, R.string.sheet_session_edit);
        IconTitleBinding binding = statsRowsBinding.secondRow;
        binding.setItem(row2);
        FilterOption row1 = new FilterOption(R.drawable.ic_delete, R.string.sheet_session_delete);
        IconTitleBinding deleteBinding = statsRowsBinding.firstRow;
        deleteBinding.setItem(row1);
        FilterOption row3 = new FilterOption(R.drawable.ic_report, R.string.sheet_session_report);
        IconTitleBinding reportBinding = statsRowsBinding.thirdRow;
        reportBinding.setItem(row3);
        // One tint list is looked up from the context and applied to all four leading icons.
        ColorStateList iconColor = ContextCompat.getColorStateList(context, R.color.icon_grey);
        iconTitleBinding.leadingIcon.setImageTintList(iconColor);
        binding.leadingIcon.setImageTintList(iconColor);
        deleteBinding.leadingIcon.setImageTintList(iconColor);
        reportBinding.leadingIcon.setImageTintList(iconColor);
        // Tapping the title closes the sheet. setLoading disables the title too, so it cannot
        // close the sheet during loading.
        statsRowsBinding.title.setOnClickListener(v -> this.dialog.dismiss());
    }

    // Bits 2, 4 and 8 of mask reset the share, delete and report flags to false.
    public static void setLoading(SessionOptionsSheet sheet, boolean isLoading, boolean share, boolean delete, boolean report, int mask) {
        // The mask can only clear flags, never set them. Example: setLoading(sheet, true, true,
        // true, false, 2) turns share off, so only the delete loader starts. Bit 1 of the mask is
        // never read.
        if ((mask & 2) != 0) {
            share = false;
        }
        if ((mask & 4) != 0) {
            delete = false;
        }
        if ((mask & 8) != 0) {
            report = false;
        }
        StatsRowsBinding statsRowsBinding = sheet.binding;
        if (share) {
            ProgressBar progressBar = statsRowsBinding.secondBar;
            PrimitiveHash.setLoaderState(progressBar, "shareLoader", isLoading, progressBar);
        }
        if (delete) {
            ProgressBar progressBar2 = statsRowsBinding.firstBar;
            PrimitiveHash.setLoaderState(progressBar2, "deleteLoader", isLoading, progressBar2);
        }
        if (report) {
            ProgressBar progressBar3 = statsRowsBinding.fourthBar;
            PrimitiveHash.setLoaderState(progressBar3, "reportLoader", isLoading, progressBar3);
        }
        // Whichever flags remain, loading always locks cancel, all four rows and the title, and a
        // call with isLoading false unlocks them.
        sheet.dialog.setCancelable(!isLoading);
        statsRowsBinding.fourthRow.getRoot().setEnabled(!isLoading);
        statsRowsBinding.secondRow.getRoot().setEnabled(!isLoading);
        statsRowsBinding.firstRow.getRoot().setEnabled(!isLoading);
        statsRowsBinding.thirdRow.getRoot().setEnabled(!isLoading);
        statsRowsBinding.title.setEnabled(!isLoading);
    }
}
