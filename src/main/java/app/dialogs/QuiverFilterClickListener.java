/*
 * Handles clicks in the quiver insights filter sheet. Indexes 0–2 toggle the active, retired and
 * other status flags but refuse to turn off the last one still on. Index 3 resets the activity's
 * view model to kites with every non-deleted status, and index 4 applies the sheet's model type
 * with a status list built from the flags. Both of those dismiss the activity's modelTypeSheet if
 * it is set; any other index only dismisses this sheet.
 */
package app.dialogs;

import android.view.View;

import com.zalbevio.woo.data.model.enums.QuiverModelType;
import com.zalbevio.woo.data.model.enums.QuiverStatus;
import com.zalbevio.woo.feature.quiver.insights.QuiverInsightsActivity;
import com.zalbevio.woo.feature.quiver.insights.QuiverInsightsViewModel;


import app.quiver3.QuiverStatuses;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class QuiverFilterClickListener implements View.OnClickListener {
    public final int index;
    public final QuiverInsightsFilterDialog owner;

    public QuiverFilterClickListener(QuiverInsightsFilterDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        final int index = this.index;
        final QuiverInsightsFilterDialog owner = this.owner;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // At least one status stays selected
                if (owner.showRetired || owner.showOther) {
                    // Example: with retired and other both off, a tap on the active row falls
                    // through to the return below and active stays on. Otherwise the flag flips
                    // and its switch is set to match.
                    owner.showActive ^= true;
                    owner.binding.firstSwitch.setChecked(owner.showActive);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Retired uses thirdSwitch and other uses secondSwitch, matching the rows the
                // dialog wires to indexes 1 and 2.
                if (owner.showActive || owner.showOther) {
                    owner.showRetired ^= true;
                    owner.binding.thirdSwitch.setChecked(owner.showRetired);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (owner.showActive || owner.showRetired) {
                    owner.showOther ^= true;
                    owner.binding.secondSwitch.setChecked(owner.showOther);
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The reset ignores the owner's flags and model type and does not update the
                // sheet's switches or segment; it goes straight to the view model.
                final QuiverModelType modelType = QuiverModelType.KITE;
                final QuiverInsightsActivity quiverInsightsActivity = (QuiverInsightsActivity) owner.listener;
                final QuiverInsightsViewModel viewModel = (QuiverInsightsViewModel) quiverInsightsActivity.getViewModel();
                viewModel.getClass();
                viewModel.kiteCatalog.getClass();
                QuiverStatus.Companion.getClass();
                viewModel.setModelFilter(modelType, QuiverStatuses.getNonDeletedStatuses());
                // The sheet dismissed is read from the activity's modelTypeSheet field, not taken
                // from owner.
                final QuiverInsightsFilterDialog sheet = quiverInsightsActivity.modelTypeSheet;
                if (sheet != null) {
                    sheet.dialog.dismiss();
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                final QuiverModelType selectedType = owner.modelType;
                final QuiverStatus[] statuses = QuiverStatus.values();
                final ArrayList<QuiverStatus> list = new ArrayList<>();
                // Walking QuiverStatus.values() keeps the list in enum order, whatever order the
                // switches were toggled in. DELETED never matches, so it is never included.
                // Example: active and other on, retired off gives ACTIVE and OTHER in their enum
                // order.
                for (final QuiverStatus status : statuses) {
                    if (status == QuiverStatus.ACTIVE && owner.showActive
                            || status == QuiverStatus.RETIRED && owner.showRetired
                            || status == QuiverStatus.OTHER && owner.showOther) {
                        list.add(status);
                    }
                }
                final QuiverInsightsActivity quiverInsightsActivity2 = (QuiverInsightsActivity) owner.listener;
                // The model type must not be null, or this check throws.
                Intrinsics.checkNotNullParameter(selectedType, "modelType");
                ((QuiverInsightsViewModel) quiverInsightsActivity2.getViewModel()).setModelFilter(selectedType, list);
                final QuiverInsightsFilterDialog sheet2 = quiverInsightsActivity2.modelTypeSheet;
                if (sheet2 != null) {
                    sheet2.dialog.dismiss();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dialog.dismiss();
        }
    }
}
