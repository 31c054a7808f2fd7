/*
 * Binds a layout of twelve statistics arranged in rows. Each stat is built from some of these: an
 * image, a value text, a label text, a pro label, a containing layout or a progress view. There
 * are no binding expressions. The constructor looks up the views and hands them to the parent
 * binding, and each rebind only clears the single dirty bit. setVariable accepts the viewModel id
 * but stores nothing, so this binding never changes the views after construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ProgressHeightView;
import com.zalbevio.woo.feature.component.ProgressIconView;
import com.zalbevio.woo.BR;

public final class StatsLayoutBinding extends ProgressGridBinding {

    /**
     * Slots follow the layout order, with 0 as the LinearLayout root and each stat's views in one
     * run. For example, stat three takes slots 10 to 13 (progress, image, value, label), and
     * row_two, row_three and row_four sit at 14, 30 and 47 between the runs. The ids run from 1 to
     * 62, which with the root gives the 63 slots passed to mapBindings.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.stat_one_progress, 1);
        viewIds.put(R.id.stat_one_image, 2);
        viewIds.put(R.id.stat_one_value, 3);
        viewIds.put(R.id.stat_one_label, 4);
        viewIds.put(R.id.height_progress, 5);
        viewIds.put(R.id.max_speed_image, 6);
        viewIds.put(R.id.stat_two_image, 7);
        viewIds.put(R.id.stat_two_value, 8);
        viewIds.put(R.id.stat_two_label, 9);
        viewIds.put(R.id.stat_three_progress, 10);
        viewIds.put(R.id.stat_three_image, 11);
        viewIds.put(R.id.stat_three_value, 12);
        viewIds.put(R.id.stat_three_label, 13);
        viewIds.put(R.id.row_two, 14);
        viewIds.put(R.id.stat_four_layout, 15);
        viewIds.put(R.id.stat_four_image, 16);
        viewIds.put(R.id.stat_four_pro_label, 17);
        viewIds.put(R.id.stat_four_value, 18);
        viewIds.put(R.id.stat_four_label, 19);
        viewIds.put(R.id.stat_five_layout, 20);
        viewIds.put(R.id.stat_five_image, 21);
        viewIds.put(R.id.stat_five_pro_label, 22);
        viewIds.put(R.id.stat_five_value, 23);
        viewIds.put(R.id.stat_five_label, 24);
        viewIds.put(R.id.stat_six_layout, 25);
        viewIds.put(R.id.stat_six_image, 26);
        viewIds.put(R.id.stat_six_pro_label, 27);
        viewIds.put(R.id.stat_six_value, 28);
        viewIds.put(R.id.stat_six_label, 29);
        viewIds.put(R.id.row_three, 30);
        viewIds.put(R.id.stat_seven_layout, 31);
        viewIds.put(R.id.stat_seven_progress, 32);
        viewIds.put(R.id.stat_seven_image, 33);
        viewIds.put(R.id.stat_seven_pro_label, 34);
        viewIds.put(R.id.stat_seven_value, 35);
        viewIds.put(R.id.stat_seven_label, 36);
        viewIds.put(R.id.stat_eight_layout, 37);
        viewIds.put(R.id.stat_eight_image, 38);
        viewIds.put(R.id.stat_eight_pro_label, 39);
        viewIds.put(R.id.stat_eight_value, 40);
        viewIds.put(R.id.stat_eight_label, 41);
        viewIds.put(R.id.stat_nine_layout, 42);
        viewIds.put(R.id.stat_nine_image, 43);
        viewIds.put(R.id.stat_nine_pro_label, 44);
        viewIds.put(R.id.stat_nine_value, 45);
        viewIds.put(R.id.stat_nine_label, 46);
        viewIds.put(R.id.row_four, 47);
        viewIds.put(R.id.stat_ten_layout, 48);
        viewIds.put(R.id.stat_ten_image, 49);
        viewIds.put(R.id.stat_ten_pro_label, 50);
        viewIds.put(R.id.stat_ten_value, 51);
        viewIds.put(R.id.stat_ten_label, 52);
        viewIds.put(R.id.stat_eleven_layout, 53);
        viewIds.put(R.id.stat_eleven_image, 54);
        viewIds.put(R.id.stat_eleven_pro_label, 55);
        viewIds.put(R.id.stat_eleven_value, 56);
        viewIds.put(R.id.stat_eleven_label, 57);
        viewIds.put(R.id.stat_twelve_layout, 58);
        viewIds.put(R.id.stat_twelve_image, 59);
        viewIds.put(R.id.stat_twelve_pro_label, 60);
        viewIds.put(R.id.stat_twelve_value, 61);
        viewIds.put(R.id.stat_twelve_label, 62);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1, the only bit
     * this binding uses.
     */
    public long dirtyFlags = -1L;

    public StatsLayoutBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 63, null, viewIds));
    }

    // bindings holds the views of the layout, indexed as in viewIds
    private StatsLayoutBinding(View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so each cast must match
        // the view at that slot. For example, slots 1, 10 and 32 must be ProgressIconView and slot
        // 5 a ProgressHeightView. A layout change that alters one of these types fails here with a
        // ClassCastException.
        super(null, root,
                (ProgressHeightView) bindings[5],
                (ImageView) bindings[6],
                (LinearLayout) bindings[47],
                (LinearLayout) bindings[30],
                (LinearLayout) bindings[14],
                (ImageView) bindings[38],
                (TextView) bindings[41],
                (LinearLayout) bindings[37],
                (ImageView) bindings[39],
                (TextView) bindings[40],
                (LinearLayout) bindings[53],
                (ImageView) bindings[55],
                (ImageView) bindings[21],
                (TextView) bindings[24],
                (LinearLayout) bindings[20],
                (ImageView) bindings[22],
                (TextView) bindings[23],
                (ImageView) bindings[16],
                (TextView) bindings[19],
                (LinearLayout) bindings[15],
                (ImageView) bindings[17],
                (TextView) bindings[18],
                (ImageView) bindings[43],
                (TextView) bindings[46],
                (LinearLayout) bindings[42],
                (ImageView) bindings[44],
                (TextView) bindings[45],
                (ImageView) bindings[2],
                (TextView) bindings[4],
                (ProgressIconView) bindings[1],
                (TextView) bindings[3],
                (ImageView) bindings[33],
                (TextView) bindings[36],
                (LinearLayout) bindings[31],
                (ImageView) bindings[34],
                (ProgressIconView) bindings[32],
                (TextView) bindings[35],
                (ImageView) bindings[26],
                (TextView) bindings[29],
                (LinearLayout) bindings[25],
                (ImageView) bindings[27],
                (TextView) bindings[28],
                (ImageView) bindings[49],
                (TextView) bindings[52],
                (LinearLayout) bindings[48],
                (ImageView) bindings[50],
                (TextView) bindings[51],
                (ImageView) bindings[11],
                (TextView) bindings[13],
                (ProgressIconView) bindings[10],
                (TextView) bindings[12],
                (LinearLayout) bindings[58],
                (ImageView) bindings[60],
                (ImageView) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the binding be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // This runs last, so the first pass is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A plain assignment, so afterwards the only pending bit is 0x1 until executeBindings
            // clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions to apply, clearing the flag is the whole pass; hasPendingBindings
        // then returns false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change reported here returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Other ids return false. For viewModel the value is dropped and true is returned without
        // a rebind.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }
}
