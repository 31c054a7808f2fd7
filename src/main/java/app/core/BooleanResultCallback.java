/*
 * Handles the Boolean result of a PendingFileManager launcher by starting a coroutine in the host
 * activity's lifecycle scope. Mode 0 runs TakenDeleteCoroutine and any other mode runs
 * TakenSaveCoroutine; each receives the owner and the result.
 */
package app.core;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwner;

import scopes.LifecycleScopes;

public final class BooleanResultCallback implements ActivityResultCallback
{
    public BooleanResultCallback(final Activity activity, final PendingFileManager picker, final int mode)
    {
        this.mode = mode;
        this.activity = activity;
        this.owner = picker;
    }

    /**
     * Set by the observers: 0 for launchers registered on an activity, 1 for those registered on a
     * fragment.
     */
    public final int mode;
    /**
     * Must be a LifecycleOwner because its lifecycle scope is taken below, even when the launcher
     * belongs to a fragment.
     */
    public final Activity activity;
    public final PendingFileManager owner;
    @Override
    public final void onActivityResult(final Object result)
    {
        // The launch is bound to the activity's lifecycle; mask 3 leaves context and start at their defaults.
        switch(mode)
        {
            case 0:
            {
                final Boolean deleted = (Boolean) result;
                Checks.launch(LifecycleScopes.getLifecycleScope((LifecycleOwner) activity), null, null, new TakenDeleteCoroutine(owner, deleted, null), 3);
            }
            return;
            default:
            {
                final Boolean granted = (Boolean) result;
                Checks.launch(LifecycleScopes.getLifecycleScope((LifecycleOwner) activity), null, null, new TakenSaveCoroutine(owner, granted, null), 3);
            }
        }
    }
}
