/*
 * Base view model that owns a user repository and pulls a UserProfileSource from Koin's root scope
 * at construction. It exposes a state flow of strings that starts as an empty list. refresh
 * launches ProfileLoadCoroutine in the view model scope, so loads end when the view model is
 * cleared.
 */
package app.profile.load;

import org.koin.core.Koin;

import app.auth.user.UserProfileSource;

import app.base.BaseViewModel;

import app.repository.UserRepository;


import kotlinx.coroutines.flow.MutableStateFlow;


import kotlin.jvm.internal.Reflection;


import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlowKt;
import org.koin.core.context.GlobalContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;

public abstract class BaseUserViewModel extends BaseViewModel {
    public final MutableStateFlow<java.util.List<String>> currentUserFlow;
    public final UserProfileSource sessionManager;
    public final UserRepository userRepository;

    public BaseUserViewModel(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
        Koin koinApplication = GlobalContext.INSTANCE.getOrNull();
        // Koin must already be started before any subclass is constructed; otherwise construction
        // throws IllegalStateException.
        if (koinApplication == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        this.sessionManager = (UserProfileSource) koinApplication.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UserProfileSource.class), null, null);
        this.currentUserFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    }

    public void refresh() {
        // No job is kept, so repeated refresh calls can run loads at the same time.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileLoadCoroutine(this, null));
    }
}
