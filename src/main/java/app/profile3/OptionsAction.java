/*
 * A no-argument Kotlin function object whose behaviour is chosen by its constructor. The
 * ProfileFragment constructor gives mode 0: with flag true it opens OptionsActivity, with flag
 * false it shows the fragment's dialog helper, and in both cases it returns Unit. The Object
 * constructor gives mode 1, whose invoke just returns the stored object.
 */
package app.profile3;

import android.content.Context;
import android.content.Intent;

import com.zalbevio.woo.feature.options.OptionsActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;


import kotlin.jvm.internal.Lambda;



public final class OptionsAction extends Lambda implements Function0 {
    public final boolean flag;
    public final int mode;
    public final Object target;

    public OptionsAction(ProfileFragment fragment, boolean flag) {
        super(0);
        this.mode = 0;
        this.flag = flag;
        this.target = fragment;
    }

    public OptionsAction(Object sourceNode) {
        super(0);
        this.mode = 1;
        this.target = sourceNode;
        this.flag = true;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.mode;
        Object target = this.target;
        boolean z = this.flag;
        switch(mode) {
            case 0: {
                if(z) {
                    Context context = ((ProfileFragment)target).getContext();
                    // No activity starts when the fragment is detached and getContext returns
                    // null.
                    if(context != null) {
                        context.startActivity(new Intent(context, OptionsActivity.class));
                    }
                }
                else {
                    int unused = ProfileFragment.defaultTab;
                    ((ProfileFragment)target).getDialogHelper().dialog.show();
                }
                return Unit.INSTANCE;
            }
            default: {
                return target;
            }
        }
    }
}
