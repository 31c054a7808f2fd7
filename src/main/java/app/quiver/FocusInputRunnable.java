/*
 * A Runnable that focuses one of the add-kite screen's custom inputs and opens the keyboard on it.
 * Branch 0 targets the custom brand input and any other branch the custom model input. It keeps no
 * state beyond the activity and the branch fixed at construction.
 */
package app.quiver;

import android.widget.EditText;

import app.binding.AddKiteBaseBinding;
import app.core.Checks;
import com.zalbevio.woo.feature.quiver.add.AddKiteActivity;

public final class FocusInputRunnable implements Runnable {
    public final int branch;
    public final AddKiteActivity activity;

    public FocusInputRunnable(AddKiteActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int state;
        AddKiteActivity activity;
        EditText input;
        switch(this.branch) {
            case 0:
                state = AddKiteActivity.DEFAULT_STATE;
                activity = this.activity;
                // The activity is checked against null before its binding is read, so a missing
                // activity fails here rather than inside getBinding.
                Checks.checkParameter(activity, "this$0");
                input = ((AddKiteBaseBinding)activity.getBinding()).brandCustomInput;
                Checks.checkExpressionValue(input, "brandCustomInput");
                AddKiteActivity.showKeyboard(input);
                break;
            default:
                state = AddKiteActivity.DEFAULT_STATE;
                activity = this.activity;
                Checks.checkParameter(activity, "this$0");
                input = ((AddKiteBaseBinding)activity.getBinding()).modelCustomInput;
                Checks.checkExpressionValue(input, "modelCustomInput");
                AddKiteActivity.showKeyboard(input);
        }

    }
}
