package permissions;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.core.Checks;

public abstract class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {
   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      Checks.checkNotNullParameter(activity, "activity");
      Checks.checkNotNullParameter(outState, "outState");
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      Checks.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      Checks.checkNotNullParameter(activity, "activity");
   }
}
