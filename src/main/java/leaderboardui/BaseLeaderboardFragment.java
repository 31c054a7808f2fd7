package leaderboardui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.n_2;
import androidx.lifecycle.r1_2;
import androidx.lifecycle.t1_2;

import app.fragment.SpotPanelBaseFragment;

import dagger.hilt.android.internal.managers.l_2;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class BaseLeaderboardFragment<DB extends n_2, VM extends r1_2> extends SpotPanelBaseFragment<DB, VM> implements sk.b_2 {
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    public l_2 componentContext;
    public boolean contextReady;
    public boolean injected;
    public final Object lock = new Object();

    public BaseLeaderboardFragment() {
        this.injected = false;
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new l_2(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object d() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    public final t1_2 getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        SpotPanelLeaderboardFragmentInjector injector = (SpotPanelLeaderboardFragmentInjector) d();
        SpotPanelLeaderboardFragment fragment = (SpotPanelLeaderboardFragment) this;
        // only a null check on the injector remains
        injector.getClass();
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new l_2(onGetLayoutInflater, this));
    }

    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        l_2 wrappedContext = this.componentContext;
        if (wrappedContext != null && dagger.hilt.android.internal.managers.g_2.b(wrappedContext) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        SpotPanelLeaderboardFragmentInjector injector = (SpotPanelLeaderboardFragmentInjector) d();
        SpotPanelLeaderboardFragment fragment = (SpotPanelLeaderboardFragment) this;
        // only a null check on the injector remains
        injector.getClass();
    }
}
