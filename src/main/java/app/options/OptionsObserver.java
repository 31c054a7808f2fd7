/*
 * Pushes observed values from the options screen into its views. The kind given to the constructor
 * decides which value type invoke expects and which views it changes. Kind 0 and any kind above 3
 * carry a Boolean and go through handleResult. Kind 1 takes a pro status that shows or hides the
 * pro-only rows, kind 2 takes follow counts written as text into the followers and following rows,
 * and kind 3 takes a metric whose label fills the progress row. Every branch returns Unit, as a
 * one-argument Kotlin function must.
 */
package app.options;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.Metric;
import com.zalbevio.woo.feature.component.OptionItemView;
import com.zalbevio.woo.feature.options.OptionsActivity;

import app.binding.OptionsBinding;
import app.model2.TextResource;

import profile.FollowCounts;
import profile.ProStatus;

import views.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OptionsObserver extends Lambda implements Function1 {
    public final int kind;
    public final OptionsActivity activity;

    public OptionsObserver(OptionsActivity optionsActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = optionsActivity;
    }

    /**
     * Kind 0 shows or hides the progress bar to match the flag. Other kinds react only to the end
     * of a load: the flag must be FALSE while the loading bar is still visible. A FALSE that
     * arrives while the bar is hidden shows nothing, and so does a TRUE.
     */
    public final void handleResult(Boolean bool) {
        switch (this.kind) {
            case 0:
                ViewUtils.setVisibleIf(((OptionsBinding) this.activity.getBinding()).progressBar, bool);
                return;
            default:
                View progressBar = ((OptionsBinding) this.activity.getBinding()).loadingBar;
                // A visibility of 0 is View.VISIBLE.
                boolean visible = progressBar.getVisibility() == 0;
                if (Intrinsics.areEqual(bool, Boolean.FALSE) && visible) {
                    TextResource textResource = new TextResource(R.string.settings_restore_purchases_successful);
                    View relativeLayout = ((OptionsBinding) this.activity.getBinding()).root;
                    Context context = relativeLayout.getContext();
                    String resolve = textResource.resolve(context);
                    // Falls back to the general error text when the success resource resolves to
                    // null.
                    if (resolve == null) {
                        resolve = context.getString(R.string.general_error);
                    }
                    Snackbar snackbar = Snackbar.make(relativeLayout, resolve, Snackbar.LENGTH_LONG);
                    ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setMaxLines(5);
                    snackbar.show();
                    return;
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = null;
        switch (this.kind) {
            case 0:
                handleResult((Boolean) obj);
                return Unit.INSTANCE;
            case 1:
                ProStatus proStatus = (ProStatus) obj;
                // A null status counts as not pro, so all five rows below stay hidden until a pro
                // status arrives.
                boolean visible = proStatus != null && proStatus.isPro;
                ViewUtils.setVisible(((OptionsBinding) this.activity.getBinding()).sectionHeader, visible);
                ViewUtils.setVisible(((OptionsBinding) this.activity.getBinding()).inviteFriends, visible);
                ViewUtils.setVisible(((OptionsBinding) this.activity.getBinding()).progressContainer, visible);
                ViewUtils.setVisible(((OptionsBinding) this.activity.getBinding()).followers, visible);
                ViewUtils.setVisible(((OptionsBinding) this.activity.getBinding()).following, visible);
                return Unit.INSTANCE;
            case 2:
                FollowCounts followCounts = (FollowCounts) obj;
                // Each count is handled on its own, and a null counts object or a null count
                // passes null to that row. For example, followers 12 with following null sets "12"
                // on the followers row and null on the following row.
                Integer num = followCounts != null ? followCounts.followers : null;
                OptionItemView optionItemView = ((OptionsBinding) this.activity.getBinding()).followers;
                if (num != null) {
                    str = num.toString();
                }
                optionItemView.setValue(str);
                Integer followingCount = followCounts != null ? followCounts.following : null;
                OptionItemView followingView = ((OptionsBinding) this.activity.getBinding()).following;
                str = followingCount != null ? followingCount.toString() : null;
                followingView.setValue(str);
                return Unit.INSTANCE;
            // Kind 3 casts and dereferences the value with no null check, so it expects a non-null
            // metric.
            case 3:
                ((OptionsBinding) this.activity.getBinding()).progress.setValue(((Metric) obj).getLabel());
                return Unit.INSTANCE;
            default:
                handleResult((Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
