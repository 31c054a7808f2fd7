/*
 * Holds the views of a settings panel: two buttons, a label, three layout-and-switch pairs and a
 * segmented button group. No fields are observed.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.button.MaterialButton;

public abstract class SettingsBinding extends androidx.databinding.ViewDataBinding {

    public static final int INVALID_ID = 0;
    public final LinearLayout firstLayout;
    public final SwitchCompat firstSwitch;
    public final MaterialButton primaryButton;
    public final TextView labelText;
    public final MaterialButton secondaryButton;
    public final LinearLayout secondLayout;
    public final SwitchCompat secondSwitch;
    public final SegmentedButtonGroup segmentGroup;
    public final LinearLayout thirdLayout;
    public final SwitchCompat thirdSwitch;

    /**
     * Argument order: primary button, label, secondary button, then each row's layout followed by
     * its switch from first to third, and the segment group last.
     */
    public SettingsBinding(Object obj, View view, MaterialButton materialButton, TextView textView, MaterialButton materialButton2, LinearLayout linearLayout, SwitchCompat switchCompat, LinearLayout linearLayout2, SwitchCompat switchCompat2, LinearLayout linearLayout3, SwitchCompat switchCompat3, SegmentedButtonGroup segmentedButtonGroup) {
        // Zero local field slots, so the binding watches no observable values.
        super(obj, view, 0);
        this.primaryButton = materialButton;
        this.labelText = textView;
        this.secondaryButton = materialButton2;
        this.firstLayout = linearLayout;
        this.firstSwitch = switchCompat;
        this.secondLayout = linearLayout2;
        this.secondSwitch = switchCompat2;
        this.thirdLayout = linearLayout3;
        this.thirdSwitch = switchCompat3;
        this.segmentGroup = segmentedButtonGroup;
    }
}
