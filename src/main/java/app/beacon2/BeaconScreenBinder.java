/*
 * A one-argument callback that updates the beacon screen's views from a single value. The index
 * fixed at construction decides what that value is: 0 expects a BoardType, 1 a Beacon, and
 * anything else a Boolean. Each branch casts its argument, changes visibility, text or tint
 * through the activity's binding, and returns Unit. All view access goes through getBinding on the
 * activity, so the binding must exist before invoke is called.
 */
package app.beacon2;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.BoardType;
import com.zalbevio.woo.feature.beacon.BeaconActivity;
import com.zalbevio.woo.feature.component.BeaconButtonView;
import com.zalbevio.woo.feature.component.ToolbarView;

import app.base.BaseActivity;
import app.binding.BeaconBindingBase;
import app.model.Beacon;
import views.ViewUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class BeaconScreenBinder extends Lambda implements Function1 {
    public final int index;
    public final BeaconActivity activity;

    public BeaconScreenBinder(BeaconActivity beaconActivity, int index) {
        super(1);
        this.index = index;
        this.activity = beaconActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        // Starts true and is cleared only in the board-type branch, when no type is given. The
        // beacon branch therefore always reads it as true.
        boolean flag = true;
        BaseActivity baseActivity = this.activity;
        switch (index) {
            case 0: {
                BoardType type = (BoardType) obj;
                // A null type shows the selectBoardType prompt and hides the board type view. A
                // non-null type does the reverse.
                if (type == null) {
                    flag = false;
                }
                TextView selectBoardType = ((BeaconBindingBase) baseActivity.getBinding()).selectBoardType;
                ViewUtils.setHidden(selectBoardType, flag);
                View root = ((BeaconBindingBase) baseActivity.getBinding()).boardTypeView.root;
                ViewUtils.setVisible(root, flag);
                ((BeaconBindingBase) baseActivity.getBinding()).boardTypeView.setBoardType(type);
                return Unit.INSTANCE;
            }
            case 1: {
                Beacon beacon = (Beacon) obj;
                int titleRes = beacon == null ? R.string.beacon_title_activate : R.string.beacon_title_active;
                ToolbarView toolbar = baseActivity.toolbar;
                // toolbar may be null on the base activity, so the title is set only when one
                // exists.
                if (toolbar != null) {
                    toolbar.setTitle(titleRes);
                }
                LinearLayout beaconLayout = ((BeaconBindingBase) baseActivity.getBinding()).beaconLayout;
                // With no beacon, the beacon layout and button are hidden while the description
                // and spot container are shown. With a beacon, each of these flips.
                ViewUtils.setHidden(beaconLayout, beacon == null);
                BeaconButtonView beaconButton = ((BeaconBindingBase) baseActivity.getBinding()).beaconButton;
                ViewUtils.setHidden(beaconButton, beacon == null);
                TextView description = ((BeaconBindingBase) baseActivity.getBinding()).description;
                ViewUtils.setVisible(description, beacon == null);
                LinearLayout spotContainer = ((BeaconBindingBase) baseActivity.getBinding()).spotContainer;
                ViewUtils.setVisible(spotContainer, beacon == null);
                MaterialButton deactivateButton = ((BeaconBindingBase) baseActivity.getBinding()).deactivateButton;
                // Because flag is still true here, the expression equals beacon == null. The
                // deactivate button shows only while a beacon exists.
                ViewUtils.setHidden(deactivateButton, beacon != null ? false : flag);
                return Unit.INSTANCE;
            }
            default: {
                // The argument must be non-null, because booleanValue is called on it directly.
                Boolean enabled = (Boolean) obj;
                // true tints the status indicator with the primary colour, and false tints it
                // grey.
                int colorRes = enabled.booleanValue() ? R.color.colorPrimary : R.color.background_grey;
                ColorStateList colorStateList = ContextCompat.getColorStateList(baseActivity, colorRes);
                ((BeaconBindingBase) baseActivity.getBinding()).statusIndicator.setBackgroundTintList(colorStateList);
                return Unit.INSTANCE;
            }
        }
    }
}
