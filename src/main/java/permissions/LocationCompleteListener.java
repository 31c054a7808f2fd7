/*
 * Handles the completion of a one-shot location task and chooses between reporting, retrying and
 * failing. A failed task runs onFailed, and a successful one with a location runs onSuccess with
 * the attempt number and that location. A successful task with no location starts live updates
 * through a LocationRetryCallback. That callback carries the same attempt, limit, delay, client,
 * weak references and callbacks, so the retry chain keeps its state from object to object. Once
 * attempt reaches maxAttempts, a successful task runs neither callback.
 */
package permissions;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.location.LocationRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geo.LocationClient;
import io.sentry.Sentry;
import tasks.CompletionListener;
import tasks.TaskResult;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class LocationCompleteListener implements CompletionListener {
   public final int attempt;
   public final int maxAttempts;
   public final LocationClient fusedClient;
   public final Function2 onSuccess;
   public final Function0 onFailed;
   public final WeakReference weakContext;
   public final WeakReference weakFragment;
   public final long retryDelay;

   public LocationCompleteListener(int attempt, int maxAttempts, long retryDelay, zzbi fusedClient, WeakReference weakContext, WeakReference weakFragment, Function0 onFailed, Function2 onSuccess) {
      this.attempt = attempt;
      this.maxAttempts = maxAttempts;
      this.fusedClient = fusedClient;
      this.onSuccess = onSuccess;
      this.onFailed = onFailed;
      this.weakContext = weakContext;
      this.weakFragment = weakFragment;
      this.retryDelay = retryDelay;
   }

   @Override
   public final void onComplete(TaskResult task) {
      Intrinsics.checkNotNullParameter(task, "task");
      if (task.isSuccessful()) {
         Location location = (Location)task.getResult();
         int currentAttempt = this.attempt;
         int attempts = this.maxAttempts;
         // Checked only on success; with attempt 3 of 3, for instance, the listener returns
         // without calling anything.
         if (currentAttempt < attempts) {
            long interval;
            LocationClient client;
            if (location == null) {
               // For attempt 1 of 3 the breadcrumb reads "Unknown location (1/3) - requesting".
               StringBuilder message = new StringBuilder("Unknown location (");
               message.append(currentAttempt);
               message.append('/');
               message.append(attempts);
               message.append(") - requesting");
               Sentry.addBreadcrumb(message.toString());
               client = this.fusedClient;
               LocationRetryCallback callback = new LocationRetryCallback(currentAttempt, attempts, this.retryDelay, client, this.weakContext, this.weakFragment, this.onFailed, this.onSuccess);
               LocationRequest request = LocationRequest.a();
               request.setPriority(100);
               request.E = 100;
               // The old F is read before F is overwritten, because the G and M adjustments
               // compare against it; the final values are E 100, F 100 and G 1.
               long fastestInterval = request.G;
               interval = request.F;
               if (fastestInterval == interval / 6L) {
                  request.G = 16L;
               }

               if (request.M == interval) {
                  request.M = 100L;
               }

               request.F = 100L;
               request.G = 1L;
               // Updates arrive on the calling thread's looper; returning here keeps onSuccess
               // from ever receiving a null location.
               client.requestLocationUpdates(request, callback, Looper.myLooper());
               return;
            }

            Function2 success = this.onSuccess;
            Integer attemptValue = currentAttempt;
            success.invoke(attemptValue, location);
         }

      } else {
         this.onFailed.invoke();
      }
   }
}
