/*
 * Holds final references to the views of a battery status layout so subclasses and callers can
 * reach them without lookups. The constructor takes the views in a fixed positional order that
 * differs from the field order. A subclass must pass them in exactly that parameter order:
 * swapping two arguments of the same type, such as two TextViews or two LinearLayouts, would still
 * compile but wire the wrong views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.shared.component.BatteryView;

public abstract class BatteryStatsBinding extends ViewDataBinding {
    public final BatteryView batteryView;
    public final TextView chargingText;
    public final FrameLayout contentFrame;
    public final LinearLayout detailsLayout;
    public final TextView footerText;
    public final ImageView footerIcon;
    public final LinearLayout headerLayout;
    public final TextView levelText;
    public final LinearLayout rowOne;
    public final LinearLayout rowThree;
    public final LinearLayout rowTwo;
    public final TextView statusText;
    public final TextView titleText;

    public BatteryStatsBinding(final Object o, final View view, final LinearLayout headerLayout, final TextView titleText, final BatteryView batteryView, final TextView levelText, final TextView chargingText, final TextView statusText, final LinearLayout detailsLayout, final FrameLayout contentFrame, final LinearLayout rowOne, final LinearLayout rowTwo, final LinearLayout rowThree, final TextView footerText, final ImageView footerIcon) {
        // The third argument is the local field count; zero tells ViewDataBinding that this
        // binding tracks no observable fields.
        super(o, view, 0);
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.batteryView = batteryView;
        this.levelText = levelText;
        this.chargingText = chargingText;
        this.statusText = statusText;
        this.detailsLayout = detailsLayout;
        this.contentFrame = contentFrame;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.footerText = footerText;
        this.footerIcon = footerIcon;
    }
}
