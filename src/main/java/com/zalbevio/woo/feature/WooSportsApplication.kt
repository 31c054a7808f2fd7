/*
 * Application class that starts a Hilt component manager together with Koin and Sentry. onCreate
 * sets the logging flags and starts Sentry's application-onCreate span. It then calls
 * initComponents, which reads preferences and four more bindings from the generated component,
 * fills reporting and config, and calls super.onCreate(). After that, Sentry is initialised and
 * reporting starts in a coroutine. Koin then starts with the app and shared modules, the data and
 * firmware modules are loaded into it, and night mode is forced off.
 */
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

import dagger.hilt.android.internal.managers.ApplicationComponentManager

import androidx.appcompat.app.AppCompatDelegate

import flow.ReportingScope

import org.koin.core.context.startKoin
import org.koin.core.context.loadKoinModules

import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.performance.AppStartMetrics

import app.bindings.KoinDeclaration as SwitchLambda

import kotlinx.coroutines.launch

import dagger.hilt.internal.GeneratedComponentManager

import app.shared.FeedStateFlow

import org.lighthousegames.logging.KmLogging

class WooSportsApplication : Application(),
    GeneratedComponentManager<Any> {

    /**
     * This manager supplies generatedComponent(). It is built with a FeedStateFlow made from this
     * application.
     */
    private val componentManager =
        ApplicationComponentManager(FeedStateFlow(this, 9))
    /**
     * Guards the component lookups, so a repeated call to initComponents doesn't reassign
     * reporting or config.
     */
    private var initialized = false

    private lateinit var reporting: ReportingScope
    /**
     * Only readable once onCreate has run initComponents; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var config: FilterPreferences

    /**
     * When reached from onCreate, the span has already been started there, so the block below only
     * acts if startUptimeMs is still 0.
     */
    private fun initComponents() {
        val startMetrics = AppStartMetrics.getInstance()
        val uptimeMillis = SystemClock.uptimeMillis()
        val onCreateSpan = AppStartMetrics.getInstance().applicationOnCreateTimeSpan
        // Record the start time only once
        if (onCreateSpan.startUptimeMs == 0L) {
            onCreateSpan.setStartedAt(uptimeMillis)
            startMetrics.registerLifecycleCallbacks(this)
        }
        if (!initialized) {
            initialized = true
            // This casts the same component that generatedComponent() returns to AppComponent2, so
            // the component's type must implement both AppMarker and AppComponent2.
            val component = generatedComponent() as AppMarker as AppComponent2
            // reporting must be set here, because onCreate reads it right after this call.
            // preferences.get() is called separately for reporting and for config.
            reporting = ReportingScope(component.preferences.get())
            config = component.preferences.get()
            // Each get() is called here at startup, before Sentry and Koin are set up.
            val diagnostic = component.networkStatus.get()
            val worker = component.locationProvider.get()
            val firmware = component.bluetoothManager.get()
            val wootility = component.wooDeviceManager.get()
        }
        // Application's own onCreate runs from here, after the component lookups, and not directly
        // in the override below.
        super.onCreate()
        AppStartMetrics.onApplicationPostCreate(this)
    }

    /**
     * ApplicationComponentManager builds the component on the first request and returns that same
     * one afterwards.
     */
    override fun generatedComponent(): Any {
        return componentManager.generatedComponent()
    }


    override fun onCreate() {
        // The logging library's JVM build works only once its KmLogging object has started, before the first logging()
        KmLogging.setupLoggingFlags()
        val startMetrics = AppStartMetrics.getInstance()
        val uptimeMillis = SystemClock.uptimeMillis()
        val onCreateSpan = AppStartMetrics.getInstance().applicationOnCreateTimeSpan
        // Record the start time only once
        if (onCreateSpan.startUptimeMs == 0L) {
            onCreateSpan.setStartedAt(uptimeMillis)
            startMetrics.registerLifecycleCallbacks(this)
        }

        initComponents()

        val reportingScope = reporting
        // Sentry is initialised after the component lookups, and before reporting starts and the
        // Koin modules load.
        SentryAndroid.init(this, SentryOptionsConfig())
        // start() runs in a coroutine launched on reporting's own scope, not directly in onCreate.
        reportingScope.scope.launch {
            reportingScope.start()
        }

        val appModules = AppModules.module
        val appModule = ConfigModules.appModule
        val sharedModule = ConfigModules.sharedModule
        val dataModules = DataModules.module
        // Nested declarations: the inner one wraps this application with appModule, and the outer
        // wraps that with sharedModule. startKoin invokes the outer one on its KoinApplication
        // receiver.
        val appDeclaration = SwitchLambda(17, this, appModule)
        val declaration = SwitchLambda(19, appDeclaration, sharedModule)
        startKoin { declaration.invoke(this) }
        // The data layer's module read above joins the started Koin.
        loadKoinModules(dataModules.module)
        // loadKoinModules needs a started Koin context, so both calls must stay after startKoin.
        // The firmware module is built from the same Hilt component.
        loadKoinModules(app.firmware.firmwareStateModule(generatedComponent() as AppMarker as AppComponent2))

        // Always the light theme; the delegates still alive apply it again
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // The post-create point is reported again here, after the Sentry and Koin setup;
        // initComponents has already made this call once.
        AppStartMetrics.onApplicationPostCreate(this)
    }
}
