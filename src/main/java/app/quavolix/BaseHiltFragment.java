/*
 * Provides Hilt wiring for a data-bound fragment. It lazily builds a FragmentComponentManager, and
 * it wraps the fragment's Context so that getContext and inflated views both see the component. It
 * also routes default ViewModel creation through EnumEntriesFactory.wrapFactory. Both onAttach
 * overloads first ensure the context wrapper exists, then fetch the component as a
 * FragmentEntryPoint; the injected flag makes that fetch happen only once per instance.
 * onViewSetup runs initViews first and then sets the host toolbar title when getTitleRes is
 * non-zero.
 */
package app.quavolix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import base.BaseBindingFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import viewmodel.EnumEntriesFactory;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;

public abstract class BaseHiltFragment<DB extends ViewDataBinding, VM extends ViewModel>
    extends BaseBindingFragment<DB, VM> implements GeneratedComponentManager {
  /**
   * Built on the first generatedComponent call using double-checked locking. It is volatile so
   * that a thread skipping the lock still sees a fully built manager.
   */
  public volatile FragmentComponentManager generatedComponent;
  public final Object componentLock = new Object();
  /**
   * Set to true before the component is fetched, so a repeated onAttach call skips the fetch.
   */
  public boolean injected = false;

  /**
   * The wrapper that getContext hands out. It is created once, in ensureComponentManager, and is
   * then kept for the fragment's lifetime.
   */
  public ContextWrapper componentManager;
  /**
   * When true, getContext keeps returning the wrapper even after super.getContext() has become
   * null.
   */
  public boolean componentReady;

  /**
   * Only the first call, while componentManager is still null, builds the wrapper around the
   * current base context. Later calls from getContext or either onAttach do nothing.
   */
  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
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
    // A detached fragment with componentReady false gets null. Otherwise the cached wrapper is
    // returned; componentReady can only be true once ensureComponentManager has already run.
    if (super.getContext() == null && !componentReady) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels requested without an explicit factory go through EnumEntriesFactory.wrapFactory,
    // layered over the default factory.
    return EnumEntriesFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // The entry point declares no members, so injection only checks the component.
      FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
      SaveSessionListFragment fragment = (SaveSessionListFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware context, so views inflated for this fragment get
    // its Hilt context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws if this fragment is re-attached to a different activity than the one its existing
    // wrapper was built for.
    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
      SaveSessionListFragment fragment = (SaveSessionListFragment) this;
      entryPoint.getClass();
    }
  }

  /** The title the host's toolbar shows while this fragment is on screen; 0 leaves it. */
  public int getTitleRes() {
    return 0;
  }

  /** Sets the views up; called with the saved state once the binding is made. */
  public void initViews(Bundle savedInstanceState) {
  }

  /**
   * initViews runs before the title is set. The toolbar is looked up by id in the host activity;
   * if it is absent, or getTitleRes returns 0, the title is left unchanged.
   */
  @Override
  public void onViewSetup(Bundle savedInstanceState) {
    initViews(savedInstanceState);
    com.zalbevio.woo.feature.component.ToolbarView toolbar = requireActivity().findViewById(com.zalbevio.woo.R.id.toolbar);
    if (toolbar != null && getTitleRes() != 0) {
      toolbar.setTitle(getTitleRes());
    }
  }
}
