/*
 * Runs one of three deferred actions chosen by kind. Kinds 0 and 1 pass the target and flag to
 * FirebaseInstallations.c and FirebaseInstallations.d, and any other kind treats the target as a
 * View. For a View, a true flag first looks for a window insets controller and uses it. Without a
 * controller, or when the flag is false, the view asks the InputMethodManager to show the soft
 * input.
 */
package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import content.ContextCompat;

import com.google.firebase.installations.FirebaseInstallations;

import java.util.WeakHashMap;

import view.ViewInsetsCompat;
import view.WindowInsetsControllerCompat;
import view.WindowInsetsStore;

public final class DeferredAction implements Runnable {
    /**
     * Selects the branch in run. The target's runtime type must match that branch, or the cast
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;

    public DeferredAction(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag= this.flag;
        Object target= this.target;
        switch (kind) {
            case 0: {
                FirebaseInstallations.c((FirebaseInstallations) target , flag);
                return;
            }
            case 1: {
                FirebaseInstallations.d((FirebaseInstallations) target , flag);
                return;
            }
            default: {
                View view = (View) target;
                if (flag) {
                    WeakHashMap viewMap = WindowInsetsStore.viewMap;
                    WindowInsetsControllerCompat windowInsetsControllerCompat = null;
                    // Below API 30 the controller is built from the hosting activity's window;
                    // from API 30 on it comes from the view itself.
                    if (Build.VERSION.SDK_INT < 30) {
                        // Unwrap the context until the hosting activity is found
                        Context context = view.getContext();
                        while (true) {
                            // A context that is not a ContextWrapper, or an activity with no
                            // window, ends the search with no controller, so the soft input path
                            // runs.
                            if (!(context instanceof ContextWrapper)) break;
                            if (context instanceof Activity) {
                                Window window = ((Activity) context).getWindow();
                                if (window == null) break;
                                WindowInsetsControllerCompat windowInsetsControllerCompat2 = new WindowInsetsControllerCompat(window, view);
                                windowInsetsControllerCompat = windowInsetsControllerCompat2;
                                break;
                            }
                            // Steps one wrapper inward toward the base context.
                            context = ((ContextWrapper) context).getBaseContext();
                        }

                    } else {
                        windowInsetsControllerCompat= ViewInsetsCompat.getInsetsController(view);
                    }
                    if(windowInsetsControllerCompat!=null){
                        windowInsetsControllerCompat.a.A();
                        return;
                    }
                }
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
            }
        }

    }
}
