/*
 * Builds a ViewModelProvider.Factory that routes view models by class name: a name in keys is
 * built from a newly built view model component's provider map, and any other goes to the delegate
 * factory.
 */
package app.di;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

import javax.inject.Provider;

import viewmodel.ViewModelComponentBuilder;

/**
 * Makes the view model factory of an activity or fragment: a view model whose class name is one of
 * the keys is built by a new view model component; any other goes to the default factory.
 */
public final class InternalFactoryFactory {
    public final Set keys;
    public final ViewModelComponentBuilder viewModelComponentBuilder;

    public InternalFactoryFactory(Set keys, ViewModelComponentBuilder viewModelComponentBuilder) {
        this.keys = keys;
        this.viewModelComponentBuilder = viewModelComponentBuilder;
    }

    /**
     * The activity is not read; the result depends only on delegateFactory, as in fromFragment.
     */
    public final ViewModelProvider.Factory fromActivity(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return getHiltViewModelFactory(delegateFactory);
    }

    public final ViewModelProvider.Factory fromFragment(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return getHiltViewModelFactory(delegateFactory);
    }

    private ViewModelProvider.Factory getHiltViewModelFactory(final ViewModelProvider.Factory delegateFactory) {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                // With extras, a class outside keys reaches the delegate with its extras; a keyed
                // class drops them and goes through the one-argument create below.
                if (!keys.contains(modelClass.getName())) {
                    return delegateFactory.create(modelClass, extras);
                }
                return create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                if (!keys.contains(modelClass.getName())) {
                    return delegateFactory.create(modelClass);
                }
                // A fresh component is built on every keyed create, before its map is searched.
                ServiceModule component = (ServiceModule) viewModelComponentBuilder.build();
                Provider provider = (Provider) component.getHiltViewModelMap().get(modelClass.getName());
                // A class name listed in keys but missing from the component's map fails here
                // instead of falling back to the delegate.
                if (provider == null) {
                    throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
                }
                // cast checks the provided object against modelClass and throws ClassCastException
                // on a mismatch.
                return modelClass.cast(provider.get());
            }
        };
    }
}
