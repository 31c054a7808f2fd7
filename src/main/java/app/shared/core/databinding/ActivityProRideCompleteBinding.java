/*
 * Holds the views of the pro complete-ride layout, each looked up once by id when the binding is
 * built. The data-binding hooks below do nothing or return false, so the screen changes only
 * through these view fields.
 */
package app.shared.core.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;

/** The binding of activity_pro_ride_complete: the sensor's status, the data checks and the three buttons; it binds no variables. */
public final class ActivityProRideCompleteBinding extends ViewDataBinding {
    public final TextView wooStatus;
    public final ProgressBar connectingLoader;
    public final TextView dataGpsRecording;
    public final TextView dataWooRecording;
    public final MaterialButton connectButton;
    public final MaterialButton completeButton;
    public final MaterialButton discardButton;

    /**
     * findViewById gives null for an id the layout lacks, so renaming a view in the layout leaves
     * its field null here rather than failing at construction.
     */
    public ActivityProRideCompleteBinding(View root) {
        super(null, root, 0);
        this.wooStatus = root.findViewById(R.id.woo_status);
        this.connectingLoader = root.findViewById(R.id.connecting_loader);
        this.dataGpsRecording = root.findViewById(R.id.data_gps_recording);
        this.dataWooRecording = root.findViewById(R.id.data_woo_recording);
        this.connectButton = root.findViewById(R.id.connect_button);
        this.completeButton = root.findViewById(R.id.complete_button);
        this.discardButton = root.findViewById(R.id.discard_button);
        // The root's tag is cleared first and then set to this binding under R.id.dataBinding,
        // which is where data binding looks up a view's binding.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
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
        return false;
    }
}
