/*
 * One click handler serves the add-kite screen's buttons, choosing its action by the branch number
 * given at construction. The actions open the brand picker, launch AddKiteCoroutine, close the
 * custom brand or model input, submit the form, or reveal and focus the size or year input.
 * Several actions hide the keyboard, while the focus actions open it on their input instead.
 */
package app.quiver;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import app.binding.AddKiteBaseBinding;
import app.core.Checks;
import app.lifecycle.Scopes;
import app.quiver.selectkite.SearchKey;
import com.zalbevio.woo.feature.quiver.add.AddKiteActivity;
import com.zalbevio.woo.feature.quiver.add.AddKiteViewModel;
import com.zalbevio.woo.feature.quiver.selectkiteproperty.SelectKitePropertyActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AddKiteClickListener implements View.OnClickListener {
    /**
     * Chooses the action. Branches 4 and 5 both submit, 0 and 2 both open the brand picker, and
     * any value not listed falls to the default, which focuses the year input.
     */
    public final int branch;
    public final AddKiteActivity activity;

    public AddKiteClickListener(AddKiteActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddKiteActivity activity = this.activity;
        switch(this.branch) {
            case 0: {
                int state = AddKiteActivity.DEFAULT_STATE;
                // Every branch checks the captured activity against null before using it.
                Checks.checkParameter(activity, "this$0");
                activity.hideKeyboard();
                Intent intent = new Intent(activity, SelectKitePropertyActivity.class);
                intent.putExtra("property_type", SearchKey.BRAND);
                // The picker's answer comes back to the activity's onActivityResult under request
                // code 1014, with SearchKey.BRAND as the property_type extra.
                activity.startActivityForResult(intent, 1014);
                return;
            }
            case 1: {
                int state = AddKiteActivity.DEFAULT_STATE;
                Checks.checkParameter(activity, "this$0");
                activity.hideKeyboard();
                // The keyboard is hidden before AddKiteCoroutine is launched. The coroutine gets
                // the activity and runs in the scope that Scopes.lifecycleScope returns for it.
                Checks.launch(Scopes.lifecycleScope(activity), null, null, new AddKiteCoroutine(activity, null), 3);
                return;
            }
            case 2: {
                int state = AddKiteActivity.DEFAULT_STATE;
                Checks.checkParameter(activity, "this$0");
                activity.hideKeyboard();
                Intent intent = new Intent(activity, SelectKitePropertyActivity.class);
                intent.putExtra("property_type", SearchKey.BRAND);
                activity.startActivityForResult(intent, 1014);
                return;
            }
            case 3: {
                // close the custom brand input
                int state = AddKiteActivity.DEFAULT_STATE;
                Checks.checkParameter(activity, "this$0");
                AddKiteViewModel model = (AddKiteViewModel)activity.getViewModel();
                MutableLiveData showCustomBrand = model.showCustomBrand;
                Boolean hidden = Boolean.FALSE;
                showCustomBrand.setValue(hidden);
                // setValue updates the LiveData at once, so this test reads FALSE. As a result,
                // whenever this branch runs, the custom model input is hidden as well.
                if (!Intrinsics.areEqual(model.showCustomBrand.getValue(), Boolean.TRUE)) {
                    model.showCustomModel.setValue(hidden);
                }
                ((AddKiteBaseBinding)activity.getBinding()).brandCustomInput.setText(null);
                activity.hideKeyboard();
                return;
            }
            case 4: {
                int state = AddKiteActivity.DEFAULT_STATE;
                Checks.checkParameter(activity, "this$0");
                activity.submit();
                return;
            }
            case 5: {
                int state = AddKiteActivity.DEFAULT_STATE;
                Checks.checkParameter(activity, "this$0");
                activity.submit();
                return;
            }
            case 6: {
                // close the custom model input
                int state = AddKiteActivity.DEFAULT_STATE;
                Checks.checkParameter(activity, "this$0");
                AddKiteViewModel model = (AddKiteViewModel)activity.getViewModel();
                // Unlike the brand case, the custom model input stays visible while the custom
                // brand input is shown; with showCustomBrand TRUE, only its text is cleared.
                if (!Intrinsics.areEqual(model.showCustomBrand.getValue(), Boolean.TRUE)) {
                    model.showCustomModel.setValue(Boolean.FALSE);
                }
                ((AddKiteBaseBinding)activity.getBinding()).modelCustomInput.setText(null);
                activity.hideKeyboard();
                return;
            }
            case 7: {
                // Branches 7 and 9 first set their input's visibility flag through the view model
                // and then focus it. Branch 8 and the default only focus an input without changing
                // any flag.
                int state = AddKiteActivity.DEFAULT_STATE;
                Checks.checkParameter(activity, "this$0");
                ((AddKiteViewModel)activity.getViewModel()).showSizeInput.setValue(Boolean.TRUE);
                EditText sizeInput = ((AddKiteBaseBinding)activity.getBinding()).sizeInput;
                Checks.checkExpressionValue(sizeInput, "sizeInput");
                AddKiteActivity.showKeyboard(sizeInput);
                return;
            }
            case 8: {
                int state = AddKiteActivity.DEFAULT_STATE;
                Checks.checkParameter(activity, "this$0");
                EditText sizeInput = ((AddKiteBaseBinding)activity.getBinding()).sizeInput;
                Checks.checkExpressionValue(sizeInput, "sizeInput");
                AddKiteActivity.showKeyboard(sizeInput);
                return;
            }
            case 9: {
                int state = AddKiteActivity.DEFAULT_STATE;
                Checks.checkParameter(activity, "this$0");
                ((AddKiteViewModel)activity.getViewModel()).showYearInput.setValue(Boolean.TRUE);
                EditText yearInput = ((AddKiteBaseBinding)activity.getBinding()).yearInput;
                Checks.checkExpressionValue(yearInput, "yearInput");
                AddKiteActivity.showKeyboard(yearInput);
                return;
            }
            default: {
                int state = AddKiteActivity.DEFAULT_STATE;
                Checks.checkParameter(activity, "this$0");
                EditText yearInput = ((AddKiteBaseBinding)activity.getBinding()).yearInput;
                Checks.checkExpressionValue(yearInput, "yearInput");
                AddKiteActivity.showKeyboard(yearInput);
                return;
            }
        }
    }
}
