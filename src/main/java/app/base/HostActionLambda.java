package app.base;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStoreOwner;

import app.core.Checks;

import screen.IncludedLayouts;

import functions.Action;

import lambdas.FunctionBase;

import adapters.BindingAdapters;

import runtime.Unit;

public final class HostActionLambda extends FunctionBase implements Action {
    public final int kind;

    public HostActionLambda(BindingFragment host, int kind) {
        super(0);
        this.kind = kind;
        this.host = host;
    }
    public final BindingFragment host;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        BindingFragment host = this.host;
        switch (kind) {
            case 0 : {
                ComponentActivity activity = host.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return Unit.INSTANCE;
            }
            default : {
                ViewModelStoreOwner owner;
                if (host.isObservationDisabled()) {
                    owner = host.requireActivity();
                    Checks.checkNotNullExpressionValue(owner, "requireActivity(...)");
                } else {
                    owner = host;
                }
                return new IncludedLayouts(owner).get(BindingAdapters.viewModelFor(host.getViewModelClass()));
            }
        }
    }
}
