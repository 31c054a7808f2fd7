/*
 * A click handler shared by several profile views, where the action code passed at construction
 * picks what a click does. Code 0 toggles following of the shown user through the
 * ProfileViewModel. Code 1 opens EditProfileActivity and code 2 opens QuiverActivity. Any other
 * value opens QuiverInsightsActivity. Each navigation branch uses the fragment's current context
 * and does nothing when it is null.
 */
package app.profile3;

import app.adapters.BindingAdapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.core.Checks;
import app.model2.User;

import com.zalbevio.woo.feature.editprofile.EditProfileActivity;
import com.zalbevio.woo.feature.profile.ProfileViewModel;
import com.zalbevio.woo.feature.quiver.QuiverActivity;
import com.zalbevio.woo.feature.quiver.insights.QuiverInsightsActivity;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Reflection;

import timber.log.Timber;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileClickListener implements View.OnClickListener {
    /**
     * Values other than 0, 1 and 2, including negative ones, all open the insights screen.
     */
    public final int action;
    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment fragment, int action) {
        super();
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ProfileFragment fragment = this.fragment;
        switch(action) {
            case 0: {
                int unused = ProfileFragment.defaultTab;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ProfileViewModel viewModel = (ProfileViewModel)fragment.getViewModel();
                MutableStateFlow busyState = viewModel.isBusy;
                // isBusy acts as a guard: a click while a toggle is running is logged and dropped.
                if(((Boolean)busyState.getValue())) {
                    Timber.Forest.d("Cannot update following while it is still executing");
                    break;
                }
                User user = (User)viewModel.profileState.getValue();
                // A click is ignored until a profile with a non-null user id value is loaded.
                if(user != null && user.getUserId().getValue() != null) {
                    Boolean isFollowing = user.getIsFollowing();
                    // A null following state means it is unknown, so no toggle is started.
                    if(isFollowing != null) {
                        isFollowing.booleanValue();
                        // Set before the launch so a second click is rejected even before the
                        // coroutine runs. Nothing in this method clears the flag again, so the
                        // launched work must do so before later clicks are accepted.
                        busyState.setValue(Boolean.TRUE);
                        // Runs in the view model's scope, so the request lives as long as the
                        // ProfileViewModel rather than the fragment's view.
                        Checks.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FollowToggleSuspendLambda(user, viewModel, null), 3);
                    }
                }
                break;
            }
            case 1: {
                int unused = ProfileFragment.defaultTab;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.getContext();
                if(context != null) {
                    context.startActivity(new Intent(context, EditProfileActivity.class));
                }
                break;
            }
            case 2: {
                int unused = ProfileFragment.defaultTab;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.getContext();
                if(context != null) {
                    context.startActivity(new Intent(context, QuiverActivity.class));
                }
                break;
            }
            default: {
                int unused = ProfileFragment.defaultTab;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.getContext();
                // The Kotlin class is converted back to a Java class because Intent needs a Java
                // Class.
                KClass kotlinClass = Reflection.getOrCreateKotlinClass(QuiverInsightsActivity.class);
                if(context != null) {
                    context.startActivity(new Intent(context, BindingAdapters.getJavaClass(kotlinClass)));
                }
            }
        }
    }
}
