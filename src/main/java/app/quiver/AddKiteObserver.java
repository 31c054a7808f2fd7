/*
 * Observes the add-kite screen's selected brand (branch 0) or selected model (any other branch)
 * and reflects it in the activity's binding. Each value is bound into its field view, whose
 * visibility then follows whether a selection exists.
 */
package app.quiver;

import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.AddKiteBaseBinding;
import app.compat.ColorCompat;
import app.core.Checks;
import app.quiver4.QuiverBrand;
import app.quiver4.QuiverModel;
import views.ViewUtils;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.quiver.add.AddKiteActivity;

public final class AddKiteObserver implements Observer {
    /**
     * Chooses which type onChanged casts the value to; a mismatched value throws
     * ClassCastException.
     */
    public final int branch;
    public final AddKiteActivity activity;

    public AddKiteObserver(AddKiteActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        AddKiteActivity activity = this.activity;
        switch(this.branch) {
            case 0: {
                // selected brand
                QuiverBrand brand = (QuiverBrand)value;
                int state = AddKiteActivity.DEFAULT_STATE;
                Checks.checkParameter(activity, "this$0");
                // The field is bound even when the brand is null, and only its visibility and the
                // subtitle color depend on whether a brand is selected.
                boolean selected = brand != null;
                ((AddKiteBaseBinding)activity.getBinding()).nameField.bind(brand);
                View root = ((AddKiteBaseBinding)activity.getBinding()).nameField.getRoot();
                Checks.checkExpressionValue(root, "getRoot(...)");
                ViewUtils.setVisible(root, selected);
                // The subtitle uses colorPrimary once a brand is picked and text_dark_sub while
                // none is.
                int colorRes = selected ? R.color.colorPrimary : R.color.text_dark_sub;
                AddKiteBaseBinding binding = (AddKiteBaseBinding)activity.getBinding();
                int color = ColorCompat.getColor(activity, colorRes);
                binding.subtitleView.setTextColor(color);
                return;
            }
            default: {
                // selected model
                QuiverModel model = (QuiverModel)value;
                int state = AddKiteActivity.DEFAULT_STATE;
                Checks.checkParameter(activity, "this$0");
                ((AddKiteBaseBinding)activity.getBinding()).emailField.bind(model);
                View root = ((AddKiteBaseBinding)activity.getBinding()).emailField.getRoot();
                Checks.checkExpressionValue(root, "getRoot(...)");
                // The hidden flag is model == null, so clearing the model hides the field and any
                // model shows it.
                ViewUtils.setHidden(root, model == null);
                return;
            }
        }
    }
}
