package permissions;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import app.session.state.LiveDataObserver;
import kotlin.jvm.internal.Intrinsics;

public final class SingleEventLiveData<T> extends MutableLiveData<T> {
   public static final int INITIAL_COUNT;

   static {
      INITIAL_COUNT = 0;
   }

   @Override
   public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      Intrinsics.checkNotNullParameter(observer, "observer");
      // observers are already registered
      if (hasObservers()) {
         this.removeObserver(observer);
      }

      super.observe(owner, new LiveDataObserver(1, observer, this));
   }

   /** Posts [value] to the observers, as the view models' handlers send their messages. */
   public final void send(T value) {
      post(value);
   }

   // Sends the event: at once on the main thread, else through the main thread.
   public final void post(T value) {
      if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
         setValue(value);
      } else {
         postValue(value);
      }
   }
}
