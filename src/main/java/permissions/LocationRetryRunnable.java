/*
 * Delayed step of the location retry chain, posted by LocationRetryCallback after an availability
 * change. When run, it adds a breadcrumb and calls LocationRetry.requestLocation with attempt + 1
 * and the stored limit, delay and callbacks.
 */
package permissions;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import io.sentry.Sentry;

import java.lang.ref.WeakReference;

public final class LocationRetryRunnable implements Runnable {
   public final int attempt;
   public final int maxAttempts;
   public final WeakReference weakContext;
   public final WeakReference weakFragment;
   public final long retryDelay;
   public final Function2 onSuccess;
   public final Function0 onFailed;

   public LocationRetryRunnable(int attempt, int maxAttempts, WeakReference weakContext, WeakReference weakFragment, long retryDelay, Function2 onSuccess, Function0 onFailed) {
      this.attempt = attempt;
      this.maxAttempts = maxAttempts;
      this.weakContext = weakContext;
      this.weakFragment = weakFragment;
      this.retryDelay = retryDelay;
      this.onSuccess = onSuccess;
      this.onFailed = onFailed;
   }

   @Override
   public final void run() {
      int currentAttempt = this.attempt;
      int attempts = this.maxAttempts;
      StringBuilder message = new StringBuilder("Location callback  (");
      message.append(currentAttempt);
      message.append('/');
      message.append(attempts);
      message.append(") - availability - retry");
      Sentry.addBreadcrumb(message.toString());
      // The weak references are read only now, after the delay, so a context or fragment released
      // meanwhile arrives as null; a runnable holding attempt 2 requests attempt 3.
      LocationRetry.requestLocation((Context)this.weakContext.get(), (Fragment)this.weakFragment.get(), this.attempt + 1, this.maxAttempts, this.retryDelay, this.onSuccess, this.onFailed);
   }
}
