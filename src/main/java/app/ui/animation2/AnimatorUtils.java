/*
 * Keeps a static list of weak references to started ObjectAnimators so a new animator can replace
 * older ones on the same target and properties. startUnique scans that list, cancels each live
 * match, then records and starts the new animator. Entries are weak, so the list alone does not
 * keep an animator alive.
 */
package app.ui.animation2;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

// Starts an animator after cancelling running ones that animate the same properties of the same target.
public abstract class AnimatorUtils {

    public static final ArrayList runningAnimators = new ArrayList();

    public static void startUnique(ObjectAnimator objectAnimator) {
        PropertyValuesHolder newHolder;
        PropertyValuesHolder runningHolder;
        Iterator iterator = runningAnimators.iterator();
        while (iterator.hasNext()) {
            WeakReference weakReference = (WeakReference) iterator.next();
            ObjectAnimator runningAnimator = (ObjectAnimator) weakReference.get();
            if (runningAnimator == null) continue;
            PropertyValuesHolder[] runningValues = runningAnimator.getValues();
            PropertyValuesHolder[] newValues = objectAnimator.getValues();
            boolean equal;
            // Targets are compared by identity, and property names must match position by
            // position, so ["alpha", "scaleX"] does not match ["scaleX", "alpha"].
            if ((runningAnimator.getTarget() == objectAnimator.getTarget()) && (newValues.length == runningValues.length)) {
                int count = newValues.length;
                equal = true;
                for (int index = 0; index < count; index++) {
                    newHolder = newValues[index];
                    runningHolder = runningValues[index];
                    // A new holder without a property name never counts as a match.
                    if (newHolder.getPropertyName() == null || !newHolder.getPropertyName().equals(runningHolder.getPropertyName())) {
                        equal = false;
                        break;
                    }
                }
            } else {
                equal = false;
            }
            if (!equal) continue;
            runningAnimator.cancel();
        }
        runningAnimators.add(new WeakReference(objectAnimator));
        objectAnimator.start();
    }

}
