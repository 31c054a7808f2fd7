package app.repository;

import aq.Dispatchers;
import aq.Job;
import app.core.Checks;
import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public final class UpdatesHub {
    public Job job;
    public final ArrayList listeners = new ArrayList();

    public final void addListener(UpdateListener updateListener, boolean notifyImmediately) {
        Checks.checkNotNullParameter(updateListener, "listener");
        this.listeners.add(updateListener);
        if (notifyImmediately) {
            updateListener.notifyChanged();
        }
        if (this.job == null) {
            this.job = Checks.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.Default), null, null, new PeriodicRefresher(this, null), 3);
        }
    }

    public final void removeListener(UpdateListener updateListener) {
        Checks.checkNotNullParameter(updateListener, "listener");
        ArrayList arrayList = this.listeners;
        arrayList.remove(updateListener);
        if (arrayList.isEmpty()) {
            Job job = this.job;
            if (job != null) {
                JobKt.cancel(job, "No listeners active anymore", null);
            }
            this.job = null;
        }
    }
}
