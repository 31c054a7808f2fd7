/*
 * A LayoutTransition with transition type 3 disabled from construction on.
 */
package permissions;

import android.animation.LayoutTransition;

public final class QuietLayoutTransition extends LayoutTransition {
   public QuietLayoutTransition() {
      this.disableTransitionType(3);
   }
}
