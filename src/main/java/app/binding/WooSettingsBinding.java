/*
 * Abstract binding base for a settings form. It stores a text field, a value text, a container,
 * two multi-thumb sliders, a segmented button group and an icon, and passes the root to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.zalbevio.woo.feature.mywoo.settings.WooSettingsViewModel;

import io.apptik.widget.MultiSlider;

public abstract class WooSettingsBinding extends androidx.databinding.ViewDataBinding {

    public final EditText nameEdit;

    public final TextView valueText;

    public final LinearLayout container;

    public final MultiSlider minSlider;

    public final MultiSlider maxSlider;

    public final SegmentedButtonGroup segmentedGroup;

    public final ImageView iconView;

    /**
     * The constructor does not set this, so it is null until assigned.
     */
    public WooSettingsViewModel viewModel;

    public WooSettingsBinding(Object _bindingComponent, View _root, EditText nameEdit, TextView valueText, LinearLayout container, MultiSlider minSlider, MultiSlider maxSlider, SegmentedButtonGroup segmentedGroup, ImageView iconView) {
        // Reserves one observed local field slot.
        super(_bindingComponent, _root, 1);
        this.nameEdit = nameEdit;
        this.valueText = valueText;
        this.container = container;
        this.minSlider = minSlider;
        this.maxSlider = maxSlider;
        this.segmentedGroup = segmentedGroup;
        this.iconView = iconView;
    }

}
