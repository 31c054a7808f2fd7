/*
 * Runs one of two actions for a binding fragment, chosen by kind. Kind 0 presses back on the
 * host's activity and yields Unit. Any other kind obtains the fragment's view model.
 */
package app.base;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStoreOwner;


import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.adapters.BindingAdapters;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HostActionLambda extends Lambda implements Function0 {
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
                // With observation disabled the view model is scoped to the activity, so it
                // outlives the fragment and is shared by everything that asks the activity for the
                // same class; otherwise it is scoped to the fragment itself.
                if (host.isObservationDisabled()) {
                    owner = host.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(owner, "requireActivity(...)");
                } else {
                    owner = host;
                }
                return new ViewModelProvider(owner).get(BindingAdapters.viewModelFor(host.getViewModelClass()));
            }
        }
    }
}
