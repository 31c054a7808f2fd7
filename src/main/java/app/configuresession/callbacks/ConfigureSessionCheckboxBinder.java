/*
 * Pushes a Boolean into one of three switches on the configure-session screen, picked by the index
 * given at construction: 0 sets the private switch, 1 the notify switch, and any other index the
 * auto-start switch. Each instance is a one-argument function, so it can be handed to code that
 * delivers Boolean values. invoke casts its argument and forwards it to setCheckboxState.
 */
package app.configuresession.callbacks;

import app.base.BaseActivity;
import app.binding.ConfigureSessionBinding;

import com.zalbevio.woo.feature.configuresession.ConfigureSessionActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigureSessionCheckboxBinder extends Lambda implements Function1 {
    /**
     * Fixed for the life of the instance, and the only thing that decides which switch each call
     * writes.
     */
    public final int caseIndex;
    public final ConfigureSessionActivity activity;

    public ConfigureSessionCheckboxBinder(ConfigureSessionActivity configureSessionActivity, int index) {
        super(1);
        this.caseIndex = index;
        this.activity = configureSessionActivity;
    }

    /**
     * Fetches the binding again on every call, then applies the value. A null value fails the
     * not-null check and throws before any switch changes.
     */
    public final void setCheckboxState(Boolean checked) {
        int index = this.caseIndex;
        BaseActivity baseActivity = this.activity;
        switch (index) {
            case 0:
                ConfigureSessionBinding privateBinding = (ConfigureSessionBinding) baseActivity.getBinding();
                Intrinsics.checkNotNull(checked);
                privateBinding.privateSwitch.setChecked(checked.booleanValue());
                return;
            case 1:
                ConfigureSessionBinding notifyBinding = (ConfigureSessionBinding) baseActivity.getBinding();
                Intrinsics.checkNotNull(checked);
                notifyBinding.notifySwitch.setChecked(checked.booleanValue());
                return;
            default:
                ConfigureSessionBinding autoStartBinding = (ConfigureSessionBinding) baseActivity.getBinding();
                Intrinsics.checkNotNull(checked);
                autoStartBinding.autoStartSwitch.setChecked(checked.booleanValue());
                return;
        }
    }

    /**
     * All three branches do the same thing. An argument that is not a Boolean fails the cast, and
     * the result is always Unit.
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0:
                setCheckboxState((Boolean) value);
                return Unit.INSTANCE;
            case 1:
                setCheckboxState((Boolean) value);
                return Unit.INSTANCE;
            default:
                setCheckboxState((Boolean) value);
                return Unit.INSTANCE;
        }
    }
}
