package app.profile.achievements;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.n_2;
import androidx.lifecycle.r1_2;
import androidx.lifecycle.t1_2;

import app.profile3.ProfileBaseFragment;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.l_2;


import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment<DB extends n_2, VM extends r1_2> extends ProfileBaseFragment<DB, VM> implements sk.b_2 {
    public volatile g_2 componentManager;
    public l_2 componentManager_compBuilder;
    public final Object componentManagerLock;
    public boolean disableGetContextFix;
    public boolean injectionDone;

    public BaseHiltFragment() {
        super();
        this.componentManagerLock = new Object();
        this.injectionDone = false;
    }

    public final void initComponentManager() {
        if (this.componentManager_compBuilder == null) {
            this.componentManager_compBuilder = new l_2(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object d() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager_compBuilder;
    }

    @Override
    public final t1_2 getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            InjectableFragment component = (InjectableFragment) d();
            ProfileAchievementsFragment fragment = (ProfileAchievementsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 contextWrapper = this.componentManager_compBuilder;
        Preconditions.checkState(contextWrapper == null || g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            InjectableFragment component = (InjectableFragment) d();
            ProfileAchievementsFragment fragment = (ProfileAchievementsFragment) this;
            component.getClass();
        }
    }
}
