/*
 * Builds and controls one options sheet whose layout and rows depend on the kind given at
 * construction. The constructor inflates the matching binding and sets each row's icon and text.
 * It gives each clickable view a listener holding this controller and an index that tells the rows
 * apart. The host and the public selection field are left for those listeners to read. The two
 * loading methods cast the binding, so each may only be used on the kind whose layout it expects.
 */
package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;

import app.binding.ContentLoaderBinding;
import app.binding.ItemSelectionBinding;
import app.binding.ReportBinding2;
import app.bottomsheet.FilterBottomSheet;
import app.model2.FilterOption;
import kotlin.jvm.internal.Intrinsics;

/**
 * Options sheet for one item of a list: a local session (kind 0, delete), a jump (kind 1, report
 * or delete) or a jump distance (kind 2, delete). The host handles the chosen action for the
 * selected item.
 */
public final class SheetController {
    /**
     * The kind passed in picks the layout; any value other than JUMP or JUMP_DISTANCE builds the
     * local session sheet.
     */
    public static final int LOCAL_SESSION = 0;
    public static final int JUMP = 1;
    public static final int JUMP_DISTANCE = 2;

    public final int kind;
    public final Object host;
    public final FilterBottomSheet sheet;
    public final ViewDataBinding binding;
    /**
     * Left null by the constructor and writable from outside.
     */
    public Object selection;

    public SheetController(Context context, LayoutInflater inflater, Object host, int kind) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.kind = kind;
        this.host = host;
        this.sheet = new FilterBottomSheet(context);
        switch (kind) {
            case JUMP: {
                ReportBinding2 jump = (ReportBinding2) DataBindingUtil.inflate(inflater, R.layout.dialog_options_jump, null, false);
                jump.firstItem.setItem(new FilterOption(R.drawable.ic_report, R.string.sheet_jump_report));
                jump.secondItem.setItem(new FilterOption(R.drawable.ic_delete, R.string.sheet_jump_delete));
                jump.firstItem.getRoot().setOnClickListener(new JumpReportClickListener(this, 0));
                jump.secondItem.getRoot().setOnClickListener(new JumpReportClickListener(this, 1));
                jump.statusText.setOnClickListener(new JumpReportClickListener(this, 2));
                this.binding = jump;
                break;
            }
            case JUMP_DISTANCE: {
                ContentLoaderBinding distance = (ContentLoaderBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_options_jump_distance, null, false);
                distance.itemSelection.setItem(new FilterOption(R.drawable.ic_delete, R.string.sheet_jump_distance_delete));
                distance.itemSelection.getRoot().setOnClickListener(new JumpDistanceClickListener(this, 0));
                distance.labelText.setOnClickListener(new JumpDistanceClickListener(this, 1));
                this.binding = distance;
                break;
            }
            default: {
                ItemSelectionBinding session = (ItemSelectionBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_options_local_session, null, false);
                session.iconTitle.setItem(new FilterOption(R.drawable.ic_delete, R.string.sheet_session_delete));
                session.iconTitle.getRoot().setOnClickListener(new DeleteSessionClickListener(this, 0));
                session.textView.setOnClickListener(new DeleteSessionClickListener(this, 1));
                this.binding = session;
                break;
            }
        }
        // Every case assigns the binding, so this check fails only if inflation returned null.
        Intrinsics.checkNotNullExpressionValue(this.binding, "inflate(...)");
        this.sheet.setContentView(this.binding.getRoot());
        // Tapping outside closes the sheet until a loading method turns cancelling off.
        this.sheet.setCanceledOnTouchOutside(true);
    }

    public final void show() {
        this.sheet.show();
    }

    public final void dismiss() {
        this.sheet.dismiss();
    }

    /** Jump sheet: shows the loader of the running report or delete and blocks the sheet meanwhile. */
    public static void setLoading(SheetController controller, boolean report, boolean delete, int mask) {
        // Each set bit of mask forces one flag off: bit 1 clears report, bit 2 clears delete.
        // JumpDeleteAction passes (false, true, 1), which leaves report false and delete true, so
        // only the second loader shows and the rows are disabled. Mask 3 would clear both flags
        // and enable the sheet again.
        if ((mask & 1) != 0) {
            report = false;
        }
        if ((mask & 2) != 0) {
            delete = false;
        }
        // Throws ClassCastException unless the controller was built with kind JUMP.
        ReportBinding2 jump = (ReportBinding2) controller.binding;
        jump.firstProgress.setVisibility(report ? View.VISIBLE : View.GONE);
        jump.secondProgress.setVisibility(delete ? View.VISIBLE : View.GONE);
        // The sheet stays usable only while neither job runs; setCancelable(false) also stops back
        // presses and outside taps from closing it.
        boolean enabled = !report && !delete;
        controller.sheet.setCancelable(enabled);
        jump.firstItem.getRoot().setEnabled(enabled);
        jump.secondItem.getRoot().setEnabled(enabled);
        jump.statusText.setEnabled(enabled);
    }

    /** Jump distance sheet: shows the delete loader and blocks the sheet meanwhile. */
    public final void setDeleteLoading(boolean loading) {
        // Only valid on a JUMP_DISTANCE sheet; any other binding fails the cast.
        ContentLoaderBinding distance = (ContentLoaderBinding) this.binding;
        distance.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        this.sheet.setCancelable(!loading);
        distance.itemSelection.getRoot().setEnabled(!loading);
        distance.labelText.setEnabled(!loading);
    }
}
