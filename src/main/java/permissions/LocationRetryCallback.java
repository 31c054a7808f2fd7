/*
 * Listens for live location updates started after an empty location result, and turns the first
 * event it gets into the next step of the retry chain. Both handlers add a breadcrumb and
 * unregister this callback from the client before going on. An availability change schedules a
 * LocationRetryRunnable after retryDelay milliseconds, while a location result restarts the
 * request at once. Both paths hand on attempt + 1 with the same limit, delay and callbacks.
 */
package permissions;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geo.LocationClient;
import geo.LocationUpdateCallback;
import io.sentry.Sentry;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class LocationRetryCallback extends LocationUpdateCallback {
   public final int attempt;
   public final int maxAttempts;
   public final LocationClient fusedClient;
   public final WeakReference weakContext;
   public final WeakReference weakFragment;
   public final long retryDelay;
   public final Function2 onSuccess;
   public final Function0 onFailed;

   public LocationRetryCallback(int attempt, int maxAttempts, long retryDelay, LocationClient fusedClient, WeakReference weakContext, WeakReference weakFragment, Function0 onFailed, Function2 onSuccess) {
      this.attempt = attempt;
      this.maxAttempts = maxAttempts;
      this.fusedClient = fusedClient;
      this.weakContext = weakContext;
      this.weakFragment = weakFragment;
      this.retryDelay = retryDelay;
      this.onSuccess = onSuccess;
      this.onFailed = onFailed;
   }

   @Override
   public final void onLocationAvailability(LocationAvailability availability) {
      Intrinsics.checkNotNullParameter(availability, "availability");
      super.onLocationAvailability(availability);
      int currentAttempt = this.attempt;
      StringBuilder message = new StringBuilder("Location callback (");
      message.append(currentAttempt);
      message.append('/');
      message.append(this.maxAttempts);
      message.append(") - availability");
      Sentry.addBreadcrumb(message.toString());
      // Unregistering first means later updates are no longer delivered to this callback once it
      // has moved the chain on.
      this.fusedClient.removeLocationUpdates(this);
      // The no-argument Handler binds to the current thread's looper, so the retry runs on the
      // thread that received this event.
      Handler handler = new Handler();
      LocationRetryRunnable retry = new LocationRetryRunnable(this.attempt, this.maxAttempts, this.weakContext, this.weakFragment, this.retryDelay, this.onSuccess, this.onFailed);
      handler.postDelayed(retry, this.retryDelay);
   }

   @Override
   public final void onLocationResult(LocationResult locationResult) {
      Intrinsics.checkNotNullParameter(locationResult, "locationResult");
      int currentAttempt = this.attempt;
      StringBuilder message = new StringBuilder("Location callback (");
      message.append(currentAttempt);
      message.append('/');
      message.append(this.maxAttempts);
      message.append(") - result");
      Sentry.addBreadcrumb(message.toString());
      this.fusedClient.removeLocationUpdates(this);
      // The delivered locations are not read here; the weak references may yield null if the
      // context or fragment has been collected, and that null is passed on.
      LocationRetry.requestLocation((Context)this.weakContext.get(), (Fragment)this.weakFragment.get(), currentAttempt + 1, this.maxAttempts, this.retryDelay, this.onSuccess, this.onFailed);
   }
}
