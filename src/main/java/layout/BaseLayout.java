/*
 * Provides an abstract ConstraintLayout base that also implements LayoutComponent.
 */
package layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import permissions.LayoutComponent;

public abstract class BaseLayout extends ConstraintLayout implements LayoutComponent {
   public static final int INITIAL_MODE;

   static {
      // Assigned in a static block, INITIAL_MODE is not a compile-time constant, so other classes
      // read it rather than inline it.
      INITIAL_MODE = 0;
   }

   protected BaseLayout() {
      // Passes null for both Context and AttributeSet.
      super((Context)null, (AttributeSet)null);
   }
}
