/*
 * Fragment-level counterpart of ActivityLifecycleObserver for one owner manager and its host
 * activity. When a BindingFragment's view is created and its view model class is a subclass of the
 * owner's marker interface, this class registers a result launcher on the fragment and stores it
 * in the owner's map under the fragment's hash code. Resume records that fragment as the owner's
 * current one, pause clears it, and destroy unregisters and removes the launcher. Activity and
 * fragment launchers share one map, keyed only by hash code.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.base.BindingFragment;
import contract.ResultContract;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.full.KClasses;

public final class FragmentLifecycleObserver extends FragmentManager.FragmentLifecycleCallbacks
{
    /**
     * Created by ActivityLifecycleObserver with that observer's own mode and owner, so the two
     * stay matched.
     */
    public FragmentLifecycleObserver(final int mode, final Activity activity, final Object ownerManager)
    {
        this.mode = mode;
        this.state = ownerManager;
        this.activity = activity;
    }

    // Selects the owner type: 0 PickerHolder, 1 PendingFileManager, otherwise CropManager.
    public final int mode;
    /**
     * Cast per mode in every callback, like the activity observer's owner.
     */
    public final Object state;
    /**
     * The host activity, handed to each result callback so its coroutine runs in the activity's
     * lifecycle scope.
     */
    public final Activity activity;
    @Override
    public final void onFragmentDestroyed(final FragmentManager fm, final Fragment f)
    {
        // Handles every destroyed fragment; one with no stored launcher finds null, and only the
        // removal of an absent key runs.
        switch(mode)
        {
            case 0:
            {
                final PickerHolder owner = (PickerHolder) state;
                final ActivityResultLauncher launcher = (ActivityResultLauncher) owner.callbacks.get(f.hashCode());
                if(launcher != null) launcher.unregister();
                owner.callbacks.remove(Integer.valueOf(f.hashCode()));
            }
            return;
            case 1:
            {
                final PendingFileManager owner = (PendingFileManager) state;
                final ActivityResultLauncher launcher = (ActivityResultLauncher) owner.launchers.get(f.hashCode());
                if(launcher != null) launcher.unregister();
                owner.launchers.remove(Integer.valueOf(f.hashCode()));
            }
            return;
            default:
            {
                final CropManager owner = (CropManager) state;
                final ActivityResultLauncher launcher = (ActivityResultLauncher) owner.launchers.get(f.hashCode());
                if(launcher != null) launcher.unregister();
                owner.launchers.remove(Integer.valueOf(f.hashCode()));
            }
        }
    }

    @Override
    public final void onFragmentPaused(final FragmentManager fm, final Fragment f)
    {
        // Clears the current fragment whenever any fragment pauses, whether or not it is the
        // recorded one.
        switch(mode)
        {
            case 0:
            {
                ((PickerHolder) state).fragment = null;
            }
            return;
            case 1:
            {
                ((PendingFileManager) state).fragment = null;
            }
            return;
            default:
            {
                ((CropManager) state).fragment = null;
            }
        }
    }

    @Override
    public final void onFragmentResumed(final FragmentManager fm, final Fragment f)
    {
        switch(mode)
        {
            case 0:
            {
                // Only BindingFragment exposes getViewModelClass, so other fragments never become
                // current.
                if(!(f instanceof BindingFragment)) return;
                if(KClasses.isSubclassOf(((BindingFragment) f).getViewModelClass(), Reflection.getOrCreateKotlinClass(PickerOwner.class))) ((PickerHolder) state).fragment = f;
            }
            return;
            case 1:
            {
                if(!(f instanceof BindingFragment)) return;
                if(KClasses.isSubclassOf(((BindingFragment) f).getViewModelClass(), Reflection.getOrCreateKotlinClass(ViewerOwner.class))) ((PendingFileManager) state).fragment = f;
            }
            return;
            default:
            {
                if(!(f instanceof BindingFragment)) return;
                if(KClasses.isSubclassOf(((BindingFragment) f).getViewModelClass(), Reflection.getOrCreateKotlinClass(CropOwner.class))) ((CropManager) state).fragment = f;
            }
        }
    }

    @Override
    public final void onFragmentViewCreated(final FragmentManager fm, final Fragment f, final View v, final Bundle savedInstanceState)
    {
        switch(mode)
        {
            case 0:
            {
                if(!(f instanceof BindingFragment)) return;
                // Launchers are registered when the fragment's view is created, so only fragments
                // that create a view get one.
                if(KClasses.isSubclassOf(((BindingFragment) f).getViewModelClass(), Reflection.getOrCreateKotlinClass(PickerOwner.class)))
                {
                    final PickerHolder owner = (PickerHolder) state;
                    // The callback receives the host activity, not the fragment, so its coroutine
                    // follows the activity's lifecycle and can outlive the fragment. Mode 1 marks
                    // the fragment side.
                    owner.callbacks.put(Integer.valueOf(f.hashCode()), f.registerForActivityResult(new ResultContract(0), new UriResultCallback(activity, owner, 1)));
                }
            }
            return;
            case 1:
            {
                if(!(f instanceof BindingFragment)) return;
                if(KClasses.isSubclassOf(((BindingFragment) f).getViewModelClass(), Reflection.getOrCreateKotlinClass(ViewerOwner.class)))
                {
                    final PendingFileManager owner = (PendingFileManager) state;
                    // Contract variant 2 with BooleanResultCallback mode 1 mirrors the activity's
                    // pairing with mode 0.
                    owner.launchers.put(Integer.valueOf(f.hashCode()), f.registerForActivityResult(new ResultContract(2), new BooleanResultCallback(activity, owner, 1)));
                }
            }
            return;
            default:
            {
                if(!(f instanceof BindingFragment)) return;
                if(KClasses.isSubclassOf(((BindingFragment) f).getViewModelClass(), Reflection.getOrCreateKotlinClass(CropOwner.class)))
                {
                    final CropManager owner = (CropManager) state;
                    // Contract variant 4 with ResultLauncherCallback mode 1 mirrors the activity's
                    // pairing with mode 0.
                    owner.launchers.put(Integer.valueOf(f.hashCode()), f.registerForActivityResult(new ResultContract(4), new ResultLauncherCallback(activity, owner, 1)));
                }
            }
        }
    }
}
