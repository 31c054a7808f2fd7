/*
 * One Function1 that serves five observers of the confirm-details screen, and actionId picks the
 * branch. 0 ends the screen with RESULT_OK on ConfirmedResult. 1 shows the gender label in
 * followersText. 2 formats the birth date into nameText. 3 shows the country name in postsText.
 * Any other id toggles the submit button and its loader. For a null gender, date or country the
 * text falls back to R.string.confirm_select.
 */
package app.profile2;

import android.widget.ProgressBar;

import app.binding.BaseProfileBinding;
import app.core.Checks;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.mywoo.confirm.ConfirmUserDetailsActivity;

import dates.DateValue;

import extensions.ExtensionFunctions;

import kotlin.jvm.functions.Function1;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import com.zalbevio.woo.data.model.Gender;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmUserObserver extends Lambda implements Function1 {
    public final int actionId;
    public final ConfirmUserDetailsActivity activity;

    public ConfirmUserObserver(ConfirmUserDetailsActivity activity, int i) {
        super(1);
        this.actionId = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int id = this.actionId;
        ConfirmUserDetailsActivity activity = this.activity;
        switch (id) {
            case 0: {
                ConfirmEvent action = (ConfirmEvent)obj;
                // Other ConfirmEvent values are ignored here.
                if (Intrinsics.areEqual(action, ConfirmedResult.INSTANCE)) {
                    int defaultResultCode = ConfirmUserDetailsActivity.DEFAULT_RESULT_CODE;
                    activity.getClass();
                    // -1 is Activity.RESULT_OK, which the screen that started this one receives.
                    activity.setResult(-1);
                    activity.finish();
                }
                return unit;
            }
            case 1: {
                String label = null;
                Gender selected = (Gender)obj;
                if (selected != null) {
                    // The label is resolved against the activity, so it follows the app's locale
                    // resources.
                    label = ExtensionFunctions.labelOf(selected).asString(activity);
                }
                BaseProfileBinding binding = (BaseProfileBinding)activity.getBinding();
                String text = label;
                if (label == null) {
                    text = activity.getString(R.string.confirm_select);
                }
                binding.followersText.setText(text);
                return unit;
            }

            case 2: {
                DateValue dateParam = (DateValue)obj;

                String text;

                BaseProfileBinding binding2 = (BaseProfileBinding)activity.getBinding();
                if (dateParam != null) {
                    long timeMs = dateParam.toMillis();
                    // Dividing and then multiplying by 1000 drops the sub-second part; for example
                    // 86,400,500 ms becomes 86,400 s and then 86,400,000 ms.
                    long secondsValue = timeMs / 1000;
                    Long seconds = secondsValue;
                    if (seconds != null) {
                        long timestamp = seconds * 1000;

                        // With no Locale given, the month name comes from the device's default
                        // locale; for example "05 March 1990".
                        DateFormat format = new SimpleDateFormat("dd MMMM yyyy");
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(timestamp);

                        text = format.format(calendar.getTime());
                    } else {
                        text = null;
                    }

                    if (text == null) {
                        text = activity.getString(R.string.confirm_select);
                    }
                } else {
                    text = activity.getString(R.string.confirm_select);
                }

                binding2.nameText.setText(text);
                return unit;
            }

            case 3: {
                String country = (String)obj;
                BaseProfileBinding binding3 = (BaseProfileBinding)activity.getBinding();

                String displayCountry;
                // getDisplayCountry(Locale.US) gives the English name of the code, for example
                // "DE" becomes "Germany".
                if (country == null
                        || (displayCountry = new Locale("", country).getDisplayCountry(Locale.US)) == null) {
                    displayCountry = activity.getString(R.string.confirm_select);
                }
                binding3.postsText.setText(displayCountry);
                return unit;
            }

            default: {
                Boolean isProgressVisible = (Boolean)obj;

                MaterialButton followButton = ((BaseProfileBinding)activity.getBinding()).followButton;
                Checks.requireValue(followButton, "submitButton");
                // The same Boolean drives both the button and the loader, so they switch together.
                ViewUtils.toggleButton(followButton, isProgressVisible);

                ProgressBar loadingBar = ((BaseProfileBinding)activity.getBinding()).loadingBar;
                Checks.requireValue(loadingBar, "submitLoader");
                ViewUtils.toggleLoader(loadingBar, isProgressVisible);
                break;
            }
        }
        return unit;
    }
}
