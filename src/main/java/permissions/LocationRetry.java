/*
 * Fetches the device location for a fragment, trying again while none is known. Each attempt asks
 * for the last known location; LocationCompleteListener hands a found location, or the last
 * attempt's result, to onSuccess with the attempt number, and otherwise requests fresh updates,
 * after which LocationRetryCallback and LocationRetryRunnable come back here with the next attempt.
 * Context and fragment are held weakly, so a closed screen ends the retries.
 */
package permissions;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LocationRetry {

   private LocationRetry() {
   }

   // First attempt for the fragment's screen.
   public static void start(Fragment fragment, int maxAttempts, long retryDelay, Function2 onSuccess, Function0 onFailed) {
      requestLocation(fragment.getContext(), fragment, 1, maxAttempts, retryDelay, onSuccess, onFailed);
   }

   public static void requestLocation(Context context, Fragment fragment, int attempt, int maxAttempts, long retryDelay, Function2 onSuccess, Function0 onFailed) {
      if (context == null || fragment == null) {
         return;
      }
      FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
      client.getLastLocation().addOnCompleteListener(new LocationCompleteListener(attempt, maxAttempts, retryDelay, client,
            new WeakReference(context), new WeakReference(fragment), onFailed, onSuccess));
   }
}
