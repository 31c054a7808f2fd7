package com.zalbevio.woo.feature

import android.app.Application
import android.os.SystemClock

import config.ConfigModules
import app.di.AppComponent2
import app.di.AppMarker
import app.di3.AppModules
import modules.DataModules
import app.repository.FilterPreferences

import support.SentryOptionsConfig

import com.google.firebase.messaging.s_2

import dagger.hilt.android.internal.managers.ApplicationComponentManager

import theming.ReferenceRegistry
import theming.Refreshable

import flow.ReportingScope

import bootstrap.KoinAppBuilder

import registry.KoinApplicationHolder

import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.performance.AppStartMetrics

import app.bindings.SwitchLambda

import kotlinx.coroutines.launch

import startup.StartupReporter

import org.koin.core.error.KoinAppAlreadyStartedException

import collection.WeakRefIterator
import collection.WeakRefIteratorImpl

import components.GeneratedComponentManager

import app.shared.FeedStateFlow

import java.lang.ref.WeakReference

class WooSportsApplication : Application(),
    GeneratedComponentManager<Any> {

    private val componentManager =
        ApplicationComponentManager(FeedStateFlow(this, 9))
    private var initialized = false

    private lateinit var reporting: ReportingScope
    private lateinit var preferences: FilterPreferences

    private fun initComponents() {
        val startMetrics = AppStartMetrics.getInstance()
        val uptimeMillis = SystemClock.uptimeMillis()
        val onCreateSpan = AppStartMetrics.getInstance().applicationOnCreateTimeSpan
        // Record the start time only once
        if (onCreateSpan.startUptimeMs == 0L) {
            onCreateSpan.setStartedAt(uptimeMillis)
            StartupReporter.markStarted()
        }
        if (!initialized) {
            initialized = true
            val component = generatedComponent() as AppMarker as AppComponent2
            reporting = ReportingScope(component.preferences.get())
            preferences = component.preferences.get()
            val diagnostic = component.networkStatus.get()
            val worker = component.locationProvider.get()
            val firmware = component.bluetoothManager.get()
            val wootility = component.wooDeviceManager.get()
        }
        super.onCreate()
        AppStartMetrics.onApplicationPostCreate(this)
    }

    override fun generatedComponent(): Any {
        return componentManager.generatedComponent()
    }


    override fun onCreate() {
        val startMetrics = AppStartMetrics.getInstance()
        val uptimeMillis = SystemClock.uptimeMillis()
        val onCreateSpan = AppStartMetrics.getInstance().applicationOnCreateTimeSpan
        // Record the start time only once
        if (onCreateSpan.startUptimeMs == 0L) {
            onCreateSpan.setStartedAt(uptimeMillis)
            StartupReporter.markStarted()
        }

        initComponents()

        val reportingScope = reporting
        SentryAndroid.init(this, SentryOptionsConfig(), s_2(1))
        reportingScope.scope.launch {
            reportingScope.start()
        }

        val appModules = AppModules.module
        val appModule = ConfigModules.appModule
        val sharedModule = ConfigModules.sharedModule
        val dataModules = DataModules.module
        val appDeclaration = SwitchLambda(17, this, appModule)
        val declaration = SwitchLambda(19, appDeclaration, sharedModule)
        synchronized(KoinApplicationHolder.lock) {
            val builder = KoinAppBuilder()
            if (KoinApplicationHolder.current != null) {
                throw KoinAppAlreadyStartedException()
            }
            KoinApplicationHolder.current = builder.koin
            declaration.invoke(builder)
            builder.complete()
        }

        // Switch the shared mode to 1 and refresh every registered instance still alive
        if (ReferenceRegistry.currentMode != 1) {
            ReferenceRegistry.currentMode = 1
            synchronized(ReferenceRegistry.lock) {
                val references = ReferenceRegistry.references
                val iterator: WeakRefIterator = WeakRefIteratorImpl(references)
                while (iterator.hasNext()) {
                    val registry = (iterator.next() as WeakReference<*>).get() as ReferenceRegistry?
                    if (registry != null) {
                        (registry as Refreshable).refresh(true, true)
                    }
                }
            }
        }

        AppStartMetrics.onApplicationPostCreate(this)
    }
}
