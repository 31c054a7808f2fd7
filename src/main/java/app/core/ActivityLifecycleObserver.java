/*
 * Keeps one owner manager in step with the app's activities. When a BaseActivity is created, this
 * class attaches a FragmentLifecycleObserver with the same mode to it. If the activity's view
 * model class is a subclass of the owner's marker interface, it also registers a result launcher
 * and stores it in the owner's map under the activity's hash code. Resume records such an activity
 * as the owner's current one, pause clears that reference, and destroy unregisters the stored
 * launcher and drops the entry. The mode picks the owner type, contract variant and result
 * callback together.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import app.base.BaseActivity;
import contract.ResultContract;
import kotlin.jvm.internal.Reflection;
import permissions.ActivityLifecycleAdapter;
import kotlin.reflect.full.KClasses;

public final class ActivityLifecycleObserver extends ActivityLifecycleAdapter
{
    /**
     * The owner is held as Object and cast per mode in every callback, so an owner whose type does
     * not match mode throws ClassCastException on the first lifecycle event.
     */
    public ActivityLifecycleObserver(final Object ownerManager, final int mode)
    {
        this.mode = mode;
        this.state = ownerManager;
    }

    // Selects the owner type: 0 PickerHolder, 1 PendingFileManager, otherwise CropManager.
    public final int mode;
    /**
     * Shared with the fragment observers created below, which write into the same launcher map and
     * current-screen fields.
     */
    public final Object state;
    @Override
    public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState)
    {
        switch(mode)
        {
            case 0:
            {
                // Only BaseActivity exposes getViewModelClass, so any other activity gets neither
                // a fragment observer nor a launcher.
                if(!(activity instanceof BaseActivity)) return;
                final BaseActivity base = (BaseActivity) activity;
                final PickerHolder owner = (PickerHolder) state;
                // The true flag makes the fragment observer also receive events for nested child
                // fragments. It is attached before the view model check, so fragments are watched
                // even when the activity itself does not qualify.
                base.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentLifecycleObserver(0, activity, owner), true);
                if(!KClasses.isSubclassOf(base.getViewModelClass(), Reflection.getOrCreateKotlinClass(PickerOwner.class))) return;
                // Registering during creation meets the androidx rule that
                // registerForActivityResult is called before the activity is started. Mode 0 of
                // the callback marks the activity side; the fragment observer uses mode 1.
                owner.callbacks.put(activity.hashCode(), base.registerForActivityResult(new ResultContract(0), new UriResultCallback(activity, owner, 0)));
            }
            return;
            case 1:
            {
                if(!(activity instanceof BaseActivity)) return;
                final BaseActivity base = (BaseActivity) activity;
                final PendingFileManager owner = (PendingFileManager) state;
                base.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentLifecycleObserver(1, activity, owner), true);
                if(!KClasses.isSubclassOf(base.getViewModelClass(), Reflection.getOrCreateKotlinClass(ViewerOwner.class))) return;
                owner.launchers.put(activity.hashCode(), base.registerForActivityResult(new ResultContract(2), new BooleanResultCallback(activity, owner, 0)));
            }
            return;
            default:
            {
                if(!(activity instanceof BaseActivity)) return;
                final BaseActivity base = (BaseActivity) activity;
                final CropManager owner = (CropManager) state;
                base.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentLifecycleObserver(2, activity, owner), true);
                if(!KClasses.isSubclassOf(base.getViewModelClass(), Reflection.getOrCreateKotlinClass(CropOwner.class))) return;
                owner.launchers.put(activity.hashCode(), base.registerForActivityResult(new ResultContract(4), new ResultLauncherCallback(activity, owner, 0)));
            }
        }
    }

    @Override
    public final void onActivityDestroyed(final Activity activity)
    {
        // Runs for every destroyed activity; one with no stored launcher finds null, and only the
        // removal of an absent key happens.
        switch(mode)
        {
            case 0:
            {
                final PickerHolder owner = (PickerHolder) state;
                final ActivityResultLauncher launcher = (ActivityResultLauncher) owner.callbacks.get(activity.hashCode());
                if(launcher != null) launcher.unregister();
                // Dropping the entry stops the map from keeping the destroyed activity's launcher
                // reachable.
                owner.callbacks.remove(Integer.valueOf(activity.hashCode()));
            }
            return;
            case 1:
            {
                final PendingFileManager owner = (PendingFileManager) state;
                final ActivityResultLauncher launcher = (ActivityResultLauncher) owner.launchers.get(activity.hashCode());
                if(launcher != null) launcher.unregister();
                owner.launchers.remove(Integer.valueOf(activity.hashCode()));
            }
            return;
            default:
            {
                final CropManager owner = (CropManager) state;
                final ActivityResultLauncher launcher = (ActivityResultLauncher) owner.launchers.get(activity.hashCode());
                if(launcher != null) launcher.unregister();
                owner.launchers.remove(Integer.valueOf(activity.hashCode()));
            }
        }
    }

    @Override
    public final void onActivityPaused(final Activity activity)
    {
        // Cleared whenever any activity pauses, not only the recorded one, so the owner has no
        // current activity until a qualifying activity resumes.
        switch(mode)
        {
            case 0:
            {
                ((PickerHolder) state).activity = null;
            }
            return;
            case 1:
            {
                ((PendingFileManager) state).activity = null;
            }
            return;
            default:
            {
                ((CropManager) state).activity = null;
            }
        }
    }

    @Override
    public final void onActivityResumed(final Activity activity)
    {
        // Only activities whose view model matches the owner's marker interface become current;
        // other resumed activities leave the field unchanged.
        switch(mode)
        {
            case 0:
            {
                if(!(activity instanceof BaseActivity)) return;
                if(KClasses.isSubclassOf(((BaseActivity) activity).getViewModelClass(), Reflection.getOrCreateKotlinClass(PickerOwner.class))) ((PickerHolder) state).activity = activity;
            }
            return;
            case 1:
            {
                if(!(activity instanceof BaseActivity)) return;
                if(KClasses.isSubclassOf(((BaseActivity) activity).getViewModelClass(), Reflection.getOrCreateKotlinClass(ViewerOwner.class))) ((PendingFileManager) state).activity = activity;
            }
            return;
            default:
            {
                if(!(activity instanceof BaseActivity)) return;
                if(KClasses.isSubclassOf(((BaseActivity) activity).getViewModelClass(), Reflection.getOrCreateKotlinClass(CropOwner.class))) ((CropManager) state).activity = activity;
            }
        }
    }
}
