package map;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.r1_2;
import androidx.lifecycle.t1_2;

import base.BindingFragment;

import components.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.l_2;

import shared.SharedHelpers;

import support.EnumEntriesFactory;

public abstract class BaseHiltFragment<DB extends androidx.databinding.n_2, VM extends r1_2> extends BindingFragment<DB, VM> implements GeneratedComponentManager {
    public volatile g_2 activityComponentManager;
    public final Object componentLock = new Object();
    public boolean contextReady;
    public l_2 componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new g_2(this);
                }
            }
        }
        return this.activityComponentManager.d();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final t1_2 getDefaultViewModelProviderFactory() {
        return EnumEntriesFactory.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new l_2(super.getContext(), this);
            this.contextReady = SharedHelpers.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Injection itself is empty here; the casts still verify the component and fragment types.
            NearbyEvents injector = (NearbyEvents) generatedComponent();
            MapFragment fragment = (MapFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new l_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        l_2 contextWrapper = this.componentManager;
        if (contextWrapper != null && g_2.b(contextWrapper) != activity) {
            z = false;
        }
        SharedHelpers.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Injection itself is empty here; the casts still verify the component and fragment types.
            NearbyEvents injector = (NearbyEvents) generatedComponent();
            MapFragment fragment = (MapFragment) this;
            injector.getClass();
        }
    }
}
