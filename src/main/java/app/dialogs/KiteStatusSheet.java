/*
 * Builds a bottom sheet for changing a quiver kite's status. It has rows for current, retired and
 * other, a delete row, and a label. The constructor inflates the layout once, fills each row with
 * an icon and a title, and gives each clickable view a QuiverStatusClickListener with its own
 * index. showKite stores the kite and the mode, sets the title, picks which rows are visible or
 * enabled, and opens the dialog. setLoading shows progress on chosen rows and locks the whole
 * sheet while work runs. The same dialog and binding are reused on every call.
 */
package app.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.enums.QuiverStatus;
import com.zalbevio.woo.feature.quiver.QuiverActivity;

import app.binding.IconTitleBinding;
import app.binding.ProgressRowsBaseBinding;

import app.model2.FilterOption;

import app.quiver4.QuiverKite;

import util.PrimitiveHash;
import views.ViewUtils;
import app.bottomsheet.FilterBottomSheet;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

public final class KiteStatusSheet {
    /**
     * Rows map as follows: valueView1 is current, valueView4 is retired, valueView3 is other,
     * valueView2 is delete. Each row has a matching progressBar of the same number.
     */
    public final ProgressRowsBaseBinding binding;
    /**
     * Set by showKite. When true, all three status rows show, delete is enabled, and the title is
     * the plain display name.
     */
    public boolean allStatuses;
    public final FilterBottomSheet dialog;
    /**
     * Null until the first showKite call; afterwards it holds the last kite shown.
     */
    public QuiverKite kite;

    public final KiteSheetListener listener;

    /**
     * Only context and listener are checked for null. The layout is inflated with no parent, and
     * the dialog then attaches it as its content view.
     */
    public KiteStatusSheet(QuiverActivity context, LayoutInflater inflater, QuiverActivity listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.dialog = new FilterBottomSheet(context);
        DataBinderMapperImpl dataBinderMapperImpl = new DataBinderMapperImpl();
        ProgressRowsBaseBinding inflate = (ProgressRowsBaseBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_kite_status, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        // The three status rows share the bookmark icon, and only delete has its own icon. The
        // variable numbers follow the binding fields, not the order of the rows.
        FilterOption position1 = new FilterOption(R.drawable.ic_bookmark, R.string.sheet_kite_status_current);
        FilterOption position4 = new FilterOption(R.drawable.ic_bookmark, R.string.sheet_kite_status_retired);
        FilterOption position3 = new FilterOption(R.drawable.ic_bookmark, R.string.sheet_kite_status_other);
        FilterOption position2 = new FilterOption(R.drawable.ic_delete, R.string.general_delete);
        FilterBottomSheet filterBottomSheet = this.dialog;
        ProgressRowsBaseBinding progressRowsBaseBinding = this.binding;
        filterBottomSheet.setContentView(progressRowsBaseBinding.getRoot());
        // A touch outside the sheet cancels it, unless setLoading has made the dialog not
        // cancelable.
        filterBottomSheet.setCanceledOnTouchOutside(true);
        IconTitleBinding iconTitleBinding = progressRowsBaseBinding.valueView1;
        iconTitleBinding.setItem(position1);
        IconTitleBinding binding = progressRowsBaseBinding.valueView4;
        binding.setItem(position4);
        IconTitleBinding otherBinding = progressRowsBaseBinding.valueView3;
        otherBinding.setItem(position3);
        IconTitleBinding deleteBinding = progressRowsBaseBinding.valueView2;
        deleteBinding.setItem(position2);
        // Indices 0 to 4 go to current, retired, other, delete and then the label text, so each
        // listener instance knows its own view.
        iconTitleBinding.getRoot().setOnClickListener(new QuiverStatusClickListener(this, 0));
        binding.getRoot().setOnClickListener(new QuiverStatusClickListener(this, 1));
        otherBinding.getRoot().setOnClickListener(new QuiverStatusClickListener(this, 2));
        deleteBinding.getRoot().setOnClickListener(new QuiverStatusClickListener(this, 3));
        progressRowsBaseBinding.labelText.setOnClickListener(new QuiverStatusClickListener(this, 4));
    }

    // The sheet of the quiver screen, inflated with its layout inflater and reporting to it.
    public KiteStatusSheet(QuiverActivity activity) {
        this(activity, activity.getLayoutInflater(), activity);
    }

    /**
     * Each of the four flags picks which progress bars get the new state. Cancelability and the
     * enabled state change for every row either way. For example, setLoading(true, false, true,
     * false, false) touches only the retired loader, yet it disables all four rows and the label.
     * A later call with isLoading false re-enables them.
     */
    public final void setLoading(boolean isLoading, boolean current, boolean retired, boolean other, boolean delete) {
        ProgressRowsBaseBinding progressRowsBaseBinding = this.binding;
        if (current) {
            ProgressBar progressBar1 = progressRowsBaseBinding.progressBar1;
            // Each bar goes to PrimitiveHash.setLoaderState with its own key, so a bar's state is
            // tracked apart from the others.
            PrimitiveHash.setLoaderState(progressBar1, "currentLoader", isLoading, progressBar1);
        }
        if (retired) {
            ProgressBar progressBar4 = progressRowsBaseBinding.progressBar4;
            PrimitiveHash.setLoaderState(progressBar4, "retiredLoader", isLoading, progressBar4);
        }
        if (other) {
            ProgressBar progressBar3 = progressRowsBaseBinding.progressBar3;
            PrimitiveHash.setLoaderState(progressBar3, "otherLoader", isLoading, progressBar3);
        }
        if (delete) {
            ProgressBar progressBar2 = progressRowsBaseBinding.progressBar2;
            PrimitiveHash.setLoaderState(progressBar2, "deleteLoader", isLoading, progressBar2);
        }
        // While loading, back presses and outside touches cannot close the sheet midway through an
        // action.
        this.dialog.setCancelable(!isLoading);
        progressRowsBaseBinding.valueView1.getRoot().setEnabled(!isLoading);
        progressRowsBaseBinding.valueView4.getRoot().setEnabled(!isLoading);
        progressRowsBaseBinding.valueView3.getRoot().setEnabled(!isLoading);
        progressRowsBaseBinding.valueView2.getRoot().setEnabled(!isLoading);
        progressRowsBaseBinding.labelText.setEnabled(!isLoading);
    }

    /**
     * kite must not be null. It is stored before the visibility checks below, so their null
     * branches are never taken from here.
     */
    public final void showKite(QuiverKite kite, boolean allStatuses) {
        Intrinsics.checkNotNullParameter(kite, "kite");
        this.kite = kite;
        this.allStatuses = allStatuses;
        String displayName = kite.getDisplayName(false, false);
        // A null name becomes the empty string, so the title formatting below never receives null.
        if (displayName == null) {
            displayName = "";
        }
        ProgressRowsBaseBinding progressRowsBaseBinding = this.binding;
        TextView textView = progressRowsBaseBinding.footerText;
        // In single-status mode the name goes into the change-status title string. In all-statuses
        // mode the bare name is shown.
        if (!this.allStatuses) {
            displayName = this.dialog.getContext().getString(R.string.sheet_kite_change_status_title, displayName);
        }
        textView.setText(displayName);
        // Outside the full list, only the row of the kite's current status is shown.
        View root = progressRowsBaseBinding.valueView1.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Example: with allStatuses false and a RETIRED kite, this row hides, the retired row
        // shows, and the other row hides. With allStatuses true, all three show.
        boolean showCurrent = this.allStatuses;
        QuiverStatus quiverStatus = null;
        if (!showCurrent) {
            QuiverKite shownKite = this.kite;
            if ((shownKite != null ? shownKite.getQuiverStatus() : null) != QuiverStatus.ACTIVE) {
                showCurrent = false;
            } else {
                showCurrent = true;
            }
        } else {
            showCurrent = true;
        }
        ViewUtils.setVisible(root, showCurrent);
        View retiredRoot = progressRowsBaseBinding.valueView4.getRoot();
        Intrinsics.checkNotNullExpressionValue(retiredRoot, "getRoot(...)");
        boolean showRetired = this.allStatuses;
        if (!showRetired) {
            QuiverKite shownKite = this.kite;
            if ((shownKite != null ? shownKite.getQuiverStatus() : null) != QuiverStatus.RETIRED) {
                showRetired = false;
            } else {
                showRetired = true;
            }
        } else {
            showRetired = true;
        }
        ViewUtils.setVisible(retiredRoot, showRetired);
        View otherRoot = progressRowsBaseBinding.valueView3.getRoot();
        Intrinsics.checkNotNullExpressionValue(otherRoot, "getRoot(...)");
        boolean showOther = this.allStatuses;
        if (!showOther) {
            QuiverKite shownKite = this.kite;
            if (shownKite != null) {
                quiverStatus = shownKite.getQuiverStatus();
            }
            if (quiverStatus != QuiverStatus.OTHER) {
                showOther = false;
            } else {
                showOther = true;
            }
        } else {
            showOther = true;
        }
        ViewUtils.setVisible(otherRoot, showOther);
        View deleteRoot = progressRowsBaseBinding.valueView2.getRoot();
        Intrinsics.checkNotNullExpressionValue(deleteRoot, "getRoot(...)");
        // The delete row stays visible in both modes; it is only enabled in all-statuses mode.
        ViewUtils.setEnabled(deleteRoot, this.allStatuses);
        // The same dialog instance is shown each time, so the rows keep any enabled state left by
        // setLoading.
        this.dialog.show();
    }
}
