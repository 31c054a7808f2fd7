package permissions;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.u0_2;

import app.core.Checks;
import app.session.state.LiveDataObserver;

public final class SingleEventLiveData extends u0_2 {
   public static final int INITIAL_COUNT;

   static {
      INITIAL_COUNT = 0;
   }

   @Override
   public final void e(LifecycleOwner owner, Observer observer) {
      Checks.checkNotNullParameter(owner, "owner");
      Checks.checkNotNullParameter(observer, "observer");
      // observers are already registered
      if (b.H > 0) {
         this.j(observer);
      }

      super.e(owner, new LiveDataObserver(1, observer, this));
   }
}
