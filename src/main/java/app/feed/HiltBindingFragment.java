/*
 * Gives the feed fragment its Hilt context and component. ensureComponentManager creates the
 * context wrapper on first need; getContext returns it, and the layout inflater is cloned with a
 * wrapped context, so views inflated by the fragment see that context. The component manager is
 * created once under a lock, and the injected flag keeps the two onAttach overloads from running
 * the injector casts twice.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.hilt.ComponentProvider;
import app.update.BaseUpdateFragment;
import viewmodel.EnumEntriesFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base of {@link FeedFragment}: provides the fragment's component and wraps its context.
 */
public abstract class HiltBindingFragment<
    DB extends ViewDataBinding, VM extends ViewModel>
    extends BaseUpdateFragment<DB, VM> implements ComponentProvider {
  /**
   * Null until ensureComponentManager first runs; after that it is reused for every getContext
   * call.
   */
  public ViewComponentManager.FragmentContextWrapper componentManager;

  public boolean contextInjected;

  public final Object componentLock = new Object();

  /**
   * volatile, so a thread that sees it non-null outside the lock also sees it fully constructed.
   */
  public volatile FragmentComponentManager generatedComponent;

  public boolean injected = false;

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked: the unlocked test skips the lock once the manager is set, and the second
    // test inside the lock stops two threads from each creating a manager.
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponent.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With no base context, null is returned unless the get-context fix flag recorded earlier was
    // true.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models requested without an explicit factory go through the Hilt fragment factory,
    // which wraps the default factory from the superclass.
    return EnumEntriesFactory.createHiltFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Nothing is injected here; the component and the fragment are only cast to their injector types.
      FeedFragment_GeneratedInjector injector = (FeedFragment_GeneratedInjector) generatedComponent();
      FeedFragment fragment = (FeedFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the inflater's settings but gives it a wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Attaching to a different activity from the one the existing wrapper was made for fails here
    // with IllegalStateException.
    Preconditions.checkState(componentManager == null
     || FragmentComponentManager.findActivity(componentManager) == activity,
       "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      FeedFragment_GeneratedInjector injector = (FeedFragment_GeneratedInjector) generatedComponent();
      FeedFragment fragment = (FeedFragment) this;
    }
  }
}
