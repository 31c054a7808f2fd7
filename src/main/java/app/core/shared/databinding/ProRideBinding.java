/*
 * Binding for the pro ride screen that binds nothing. It looks up its seven views once, registers
 * itself on the root, and answers every binding callback with nothing to do.
 * ProSessionBinderMapper builds it for the activity_pro_ride layout from the root view the
 * framework passes in.
 */
package app.core.shared.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ncorti.slidetoact.SlideToActView;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.WooStatusView;
import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsView;

/** The binding of activity_pro_ride: GPS and mode banners, sensor status, statistics, safety and debug buttons and the finish slider; it binds no variables. */
public final class ProRideBinding extends ViewDataBinding {
    public final TextView gpsStatus;
    public final TextView modeStatus;
    public final WooStatusView wooStatusView;
    public final SessionStatisticsView statisticsView;
    public final ImageView safetyButton;
    public final MaterialButton debugOptions;
    public final SlideToActView finishSlider;

    /**
     * Each field is whatever findViewById returns for its id. An id missing from the inflated
     * layout leaves that field null, and nothing here checks for it.
     */
    public ProRideBinding(View root) {
        super(null, root, 0);
        this.gpsStatus = root.findViewById(R.id.gps_status);
        this.modeStatus = root.findViewById(R.id.mode_status);
        this.wooStatusView = root.findViewById(R.id.woo_status_view);
        this.statisticsView = root.findViewById(R.id.statistics_view);
        this.safetyButton = root.findViewById(R.id.safety_button);
        this.debugOptions = root.findViewById(R.id.debug_options);
        this.finishSlider = root.findViewById(R.id.finish_slider);
        // The order matters here. The layout tag is removed first, then the binding is stored, so
        // the root's dataBinding tag ends up pointing at this object.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because no variable or observed field is held that could change.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any variable id is refused, since there is nothing to bind.
        return false;
    }
}
