/*
 * Handles the Uri result of a PickerHolder launcher by starting a coroutine in the host activity's
 * lifecycle scope. Mode 0 runs UriProbeCoroutine and any other mode runs UriLoadCoroutine; each
 * receives the owner and the Uri.
 */
package app.core;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwner;

import scopes.LifecycleScopes;

public final class UriResultCallback implements ActivityResultCallback
{
    public UriResultCallback(final Activity activity, final PickerHolder picker, final int mode)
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
     * Must be a LifecycleOwner because its lifecycle scope is taken below, even for fragment
     * launchers.
     */
    public final Activity activity;
    public final PickerHolder owner;
    @Override
    public final void onActivityResult(final Object result)
    {
        // The launch is bound to the activity's lifecycle; mask 3 leaves context and start at their defaults.
        switch(mode)
        {
            case 0:
            {
                final Uri uri = (Uri) result;
                Checks.launch(LifecycleScopes.getLifecycleScope((LifecycleOwner) activity), null, null, new UriProbeCoroutine(owner, uri, null), 3);
            }
            return;
            default:
            {
                final Uri uri = (Uri) result;
                Checks.launch(LifecycleScopes.getLifecycleScope((LifecycleOwner) activity), null, null, new UriLoadCoroutine(owner, uri, null), 3);
            }
        }
    }
}
