package app.profile.load;

import org.koin.core.Koin;

import app.auth.user.UserProfileSource;

import app.base.BaseViewModel;

import app.repository.UserRepository;


import dq.j1_2;

import app.core.f_2;

import kn.z_2;


import zm.u_2;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlowKt;
import org.koin.core.context.GlobalContext;

public abstract class BaseUserViewModel extends BaseViewModel {
    public final j1_2 currentUserFlow;
    public final UserProfileSource sessionManager;
    public final UserRepository userRepository;

    public BaseUserViewModel(UserRepository userRepository) {
        f_2.V(userRepository, "userRepository");
        this.userRepository = userRepository;
        Koin koinApplication = GlobalContext.INSTANCE.getOrNull();
        if (koinApplication == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        this.sessionManager = (UserProfileSource) koinApplication.getScopeRegistry().getRootScope().get(z_2.a(UserProfileSource.class), null, null);
        this.currentUserFlow = StateFlowKt.MutableStateFlow(u_2.E);
    }

    public void refresh() {
        f_2.H0(ViewModelKt.getViewModelScope(this), null, null, new ProfileLoadCoroutine(this, null), 3);
    }
}
