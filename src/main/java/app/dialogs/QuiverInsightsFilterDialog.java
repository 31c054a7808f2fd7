/*
 * Builds a bottom-sheet form for filtering quiver insights by model type and status. The
 * constructor inflates the layout into a FilterBottomSheet, starts with kites and every
 * non-deleted status, and wires the segment group and each row and button to listeners that edit
 * this object's public state. setModelType and setStatuses copy their input into the fields and
 * push it to the segment group and switches.
 */
package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.enums.QuiverModelType;
import com.zalbevio.woo.data.model.enums.QuiverStatus;

import app.binding.SettingsBinding;

import app.bottomsheet.FilterBottomSheet;




import app.quiver3.QuiverStatuses;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

public final class QuiverInsightsFilterDialog {
    public final FilterBottomSheet dialog;
    public final SettingsBinding binding;
    public final QuiverFilterListener listener;
    public QuiverModelType modelType;
    public boolean showActive;
    public boolean showRetired;
    public boolean showOther;

    public QuiverInsightsFilterDialog(Context context, LayoutInflater inflater, QuiverFilterListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        dialog = new FilterBottomSheet(context);

        binding = (SettingsBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_filter_quiver_insights, null, false);
        // The defaults are set before the setters run; setStatuses then overwrites the three flags
        // from the non-deleted status list.
        modelType = QuiverModelType.KITE;
        showActive = true;
        showRetired = true;
        showOther = true;
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);

        setModelType(modelType);

        QuiverStatus.Companion.getClass();
        setStatuses(QuiverStatuses.getNonDeletedStatuses());

        // QuiverModelListener receives segment position changes. Clicks go to
        // QuiverFilterClickListener by index: 0 active row, 1 retired, 2 other, 3 secondary
        // button, 4 primary button, 5 label.
        binding.segmentGroup.setOnPositionChangedListener(new QuiverModelListener(this));
        binding.firstLayout.setOnClickListener(new QuiverFilterClickListener(this, 0));
        // The binding's second row and switch are the "other" status (status_other_*), the third ones "retired"
        binding.thirdLayout.setOnClickListener(new QuiverFilterClickListener(this, 1));
        binding.secondLayout.setOnClickListener(new QuiverFilterClickListener(this, 2));
        binding.secondaryButton.setOnClickListener(new QuiverFilterClickListener(this, 3));
        binding.primaryButton.setOnClickListener(new QuiverFilterClickListener(this, 4));
        binding.labelText.setOnClickListener(new QuiverFilterClickListener(this, 5));

    }

    public final void setModelType(QuiverModelType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.modelType = type;
        SegmentedButtonGroup segmentedButtonGroup = binding.segmentGroup;
        int n;
        // KITE maps to segment 0 and WING to 1. Any other type throws, so a new QuiverModelType
        // needs a position here.
        switch (modelType) {
            case KITE:
                n = 0;
                break;
            case WING:
                n = 1;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        segmentedButtonGroup.setPosition(n, false);
    }

    public final void setStatuses(List list) {
        // A null or empty list turns all three flags off, and DELETED has no effect. Example: a
        // list of ACTIVE and DELETED leaves only the active switch checked.
        showActive = list != null && list.contains(QuiverStatus.ACTIVE);
        showRetired = list != null && list.contains(QuiverStatus.RETIRED);
        showOther = list != null && list.contains(QuiverStatus.OTHER);
        binding.firstSwitch.setChecked(showActive);
        binding.thirdSwitch.setChecked(showRetired);
        binding.secondSwitch.setChecked(showOther);
    }
}
