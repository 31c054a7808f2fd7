package permissions;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import app.core.Checks;
import app.session.state.LiveDataObserver;

public final class SingleEventLiveData extends MutableLiveData {
   public static final int INITIAL_COUNT;

   static {
      INITIAL_COUNT = 0;
   }

   @Override
   public final void observe(LifecycleOwner owner, Observer observer) {
      Checks.checkNotNullParameter(owner, "owner");
      Checks.checkNotNullParameter(observer, "observer");
      // observers are already registered
      if (hasObservers()) {
         this.removeObserver(observer);
      }

      super.observe(owner, new LiveDataObserver(1, observer, this));
   }
}
