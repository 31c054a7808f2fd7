/*
 * Defers an activity's dependency injection until its context is available. An activity registers
 * one instance with itself as target and a kind number. onContextAvailable then casts the target
 * to the base type that kind stands for and calls that type's injection method. Kinds 15 and 16 go
 * to app.web.quiver.HiltBaseActivity, kind 10 goes to JumpInfoActivity, kind 0 goes to
 * InjectingActivity, and every other kind goes to WooBaseActivity.
 */
package app.session.state;

import android.content.Context;

import app.base.BaseActivity;
import app.hilt.base.InjectingActivity;
import app.jumps.JumpInfoActivityInjector;
import app.web.quiver.HiltBaseActivity;
import app.woo.base.WooBaseActivity;

import com.zalbevio.woo.feature.sessiondetail.jumps.info.JumpInfoActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

// Runs the injection of the activity picked by kind once its context is available.
public final class ContextAction implements OnContextAvailableListener {
    /**
     * Chosen by the registering activity; app.web.quiver.HiltBaseActivity passes 15 for its own
     * kind 0 and 16 for any other kind.
     */
    public final int kind;
    /**
     * The activity that registered this listener; it must be of the type its kind selects, or the
     * cast in the matching case throws ClassCastException.
     */
    public final BaseActivity target;

    public ContextAction(BaseActivity baseActivity, int n) {
        this.kind = n;
        this.target = baseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The merged Hilt activity bases number their kinds apart from this switch, so their
        // activities are told apart by class first.
        if (this.target instanceof app.hilt.base.HiltBaseActivity) {
            ((app.hilt.base.HiltBaseActivity) this.target).injectActivity();
            return;
        }
        if (this.target instanceof WooBaseActivity) {
            ((WooBaseActivity) this.target).injectIfNecessary();
            return;
        }
        // Reached only when the target is neither of the two classes checked above; each case
        // casts and injects, then returns so no later code runs.
        switch (this.kind) {
            default: {
                WooBaseActivity target = (WooBaseActivity)this.target;
                target.injectIfNecessary();
                return;
            }
            // Kinds 16 and 15 both call injectActivity, and the activity's own kind field then
            // decides which injector type it casts its component to.
            case 16: {
                HiltBaseActivity target = (HiltBaseActivity)this.target;
                target.injectActivity();
                return;
            }
            case 15: {
                HiltBaseActivity target = (HiltBaseActivity)this.target;
                target.injectActivity();
                return;
            }
            case 14: {
                WooBaseActivity target = (WooBaseActivity)this.target;
                target.injectIfNecessary();
                return;
            }
            case 13: {
                WooBaseActivity target = (WooBaseActivity)this.target;
                target.injectIfNecessary();
                return;
            }
            case 12: {
                WooBaseActivity target = (WooBaseActivity)this.target;
                target.injectIfNecessary();
                return;
            }
            case 11: {
                WooBaseActivity target = (WooBaseActivity)this.target;
                target.injectIfNecessary();
                return;
            }
            case 10: {
                JumpInfoActivity target = (JumpInfoActivity)this.target;
                // The flag makes a repeated callback return without touching the component again.
                if (target.injected) return;
                target.injected = true;
                ((JumpInfoActivityInjector)target.generatedComponent()).getClass();
                return;
            }
            case 9: {
                WooBaseActivity target = (WooBaseActivity)this.target;
                target.injectIfNecessary();
                return;
            }
            case 8: {
                WooBaseActivity target = (WooBaseActivity)this.target;
                target.injectIfNecessary();
                return;
            }
            case 7: {
                WooBaseActivity target = (WooBaseActivity)this.target;
                target.injectIfNecessary();
                return;
            }
            case 6: {
                WooBaseActivity target = (WooBaseActivity)this.target;
                target.injectIfNecessary();
                return;
            }
            case 5: {
                WooBaseActivity target = (WooBaseActivity)this.target;
                target.injectIfNecessary();
                return;
            }
            case 4: {
                WooBaseActivity target = (WooBaseActivity)this.target;
                target.injectIfNecessary();
                return;
            }
            case 3: {
                WooBaseActivity target = (WooBaseActivity)this.target;
                target.injectIfNecessary();
                return;
            }
            case 2: {
                WooBaseActivity target = (WooBaseActivity)this.target;
                target.injectIfNecessary();
                return;
            }
            case 1: {
                WooBaseActivity target = (WooBaseActivity)this.target;
                target.injectIfNecessary();
                return;
            }
            // Kind 0 has no body, so it leaves the switch and reaches the InjectingActivity cast
            // after it.
            case 0: 
        }
            InjectingActivity target = (InjectingActivity)this.target;
            target.inject();
    }
}
