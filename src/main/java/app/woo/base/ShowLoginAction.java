/*
 * Zero-argument callback that sets the authentication view model's screen state to LOGIN and
 * returns Unit. Every branch of the nested switch on caseIndex runs the same assignment, so the
 * index passed to the constructor does not change the outcome.
 */
package app.woo.base;

import com.zalbevio.woo.feature.authentication.AuthenticationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowLoginAction extends Lambda implements Function0 {
    public final int caseIndex;
    public final AuthenticationViewModel viewModel;

    public ShowLoginAction(AuthenticationViewModel authenticationViewModel, int i) {
        // super(0) declares an arity of zero, which matches Function0.
        super(0);
        this.caseIndex = i;
        this.viewModel = authenticationViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        AuthenticationViewModel authenticationViewModel = this.viewModel;
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        // getClass() dereferences the view model before screenState is written, so
                        // a null viewModel throws NullPointerException here.
                        authenticationViewModel.getClass();
                        authenticationViewModel.screenState.setValue(AuthScreen.LOGIN);
                        break;
                    default:
                        authenticationViewModel.getClass();
                        authenticationViewModel.screenState.setValue(AuthScreen.LOGIN);
                        break;
                }
                break;
            default:
                switch (i) {
                    case 0:
                        authenticationViewModel.getClass();
                        authenticationViewModel.screenState.setValue(AuthScreen.LOGIN);
                        break;
                    default:
                        authenticationViewModel.getClass();
                        authenticationViewModel.screenState.setValue(AuthScreen.LOGIN);
                        break;
                }
        }
        return unit;
    }
}
