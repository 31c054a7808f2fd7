/*
 * Handles a crop result by launching a coroutine in the activity's lifecycle scope, with variant
 * choosing which action runs. Variant 0 starts a SubmitResultAction and any other variant starts a
 * RetryResultAction; both receive the CropManager and the CropResult. The activity must be a
 * LifecycleOwner, or the cast throws ClassCastException.
 */
package app.core;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwner;

import scopes.LifecycleScopes;

import com.canhub.cropper.CropImageView.CropResult;
import kotlin.jvm.internal.Intrinsics;

public final class ResultLauncherCallback implements ActivityResultCallback {
    public final int variant;
    public final Activity activity;
    public final CropManager manager;

    @Override
    public final void onActivityResult(Object obj) {
        final int i = this.variant;
        final CropManager manager = this.manager;
        final Activity activity = this.activity;
        // Any variant other than 0 takes the default branch, so both 1 and 7 launch a retry.
        switch (i) {
            case 0: {
                CropResult result = (CropResult) obj;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Checks.launch(LifecycleScopes.getLifecycleScope((LifecycleOwner) activity), null, null, new SubmitResultAction(manager, result, null), 3);
                return;
            }
            default: {
                CropResult result = (CropResult) obj;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Checks.launch(LifecycleScopes.getLifecycleScope((LifecycleOwner) activity), null, null, new RetryResultAction(manager, result, null), 3);
                return;
            }
        }
    }

    public ResultLauncherCallback(Activity activity, CropManager cropManager, int i) {
        this.variant = i;
        this.activity = activity;
        this.manager = cropManager;
    }
}
