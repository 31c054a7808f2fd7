/*
 * Every factory method ends in one of two lookups: the activity path fetches the component's
 * factory through the ViewModelFactoryProvider entry point, the fragment path through
 * ViewModelHolder, and each hands its owner and the delegate factory on to fromActivity or
 * fromFragment. The many fragment-taking names are plain forwards, so a change to
 * getFragmentFactory reaches all of them; toApplication touches no factory.
 */
package viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.Contexts;

import lifecycle.ViewModelFactoryProvider;
import lifecycle.ViewModelHolder;

/**
 * The default view model factories of the Hilt activities and fragments (Hilt's DefaultViewModelFactories):
 * the view models the component knows are built by it, the others by the given default factory.
 */
public final class EnumEntriesFactory {
    private EnumEntriesFactory() {
    }

    public static ViewModelProvider.Factory createActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        // EntryPoints.get casts the Hilt component behind the activity to the entry point, so this
        // works only for an activity whose component implements ViewModelFactoryProvider.
        return EntryPoints.get(activity, ViewModelFactoryProvider.class).getViewModelFactory().fromActivity(activity, delegateFactory);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        // The same lookup for a fragment, through the ViewModelHolder entry point of the
        // fragment's component.
        return EntryPoints.get(fragment, ViewModelHolder.class).getViewModelFactory().fromFragment(fragment, delegateFactory);
    }

    /**
     * Which wrapFactory runs is fixed at compile time by the static type of the first argument,
     * activity or fragment.
     */
    public static ViewModelProvider.Factory wrapFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return createActivityFactory(activity, delegateFactory);
    }

    public static ViewModelProvider.Factory wrapFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return getFragmentFactory(fragment, delegateFactory);
    }

    /**
     * This and the four names below return just what getFragmentFactory returns for the same
     * arguments.
     */
    public static ViewModelProvider.Factory createFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory createHiltFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory createHiltViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory createViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory fragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return getFragmentFactory(fragment, delegateFactory);
    }

    /** The application of a context (Hilt's Contexts.getApplication). */
    public static Application toApplication(Context context) {
        return Contexts.getApplication(context);
    }
}
