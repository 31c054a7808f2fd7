/*
 * Shows the takeoff speed bands of six jump rows, turning fixed km/h bounds into text in the
 * rider's units. initViews formats each bound through formatSpeed, which uses the DistanceUnit
 * from the application config, or MetricUnits when none can be obtained. The remaining members set
 * up Hilt by hand. onCreate and onDestroy delegate to initComponents and releaseComponents. A
 * lazily built ActivityComponentManager is shared with generatedComponent under one lock.
 */
package com.zalbevio.woo.feature.sessiondetail.jumps.info

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.binding.JumpInfoBinding
import com.zalbevio.woo.R
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import viewmodel.EnumEntriesFactory
import hilt.ComponentProvider
import kotlin.reflect.KClass
import app.session.state.ContextAction as ContextAvailableListener
import com.zalbevio.woo.feature.WooSportsApplication
import permissions.DistanceUnit
import permissions.MetricUnits

class JumpInfoActivity : BaseActivity<JumpInfoBinding, JumpInfoViewModel>(), ComponentProvider {

    /**
     * Stays null unless the application is a ComponentProvider, which is why releaseComponents
     * uses a safe call.
     */
    var savedStateHandleHolder: SavedStateHandleHolder? = null
    /**
     * Volatile so the unlocked null check in the double-checked creation sees a manager fully
     * built by another thread.
     */
    @Volatile
    var componentManager: ActivityComponentManager? = null
    /**
     * Monitor shared by generatedComponent and initComponents, so the two creation paths cannot
     * each build a manager.
     */
    val lock = Any()
    @JvmField
    var injected = false

    init {
        // Added in the constructor so the listener is registered before onCreate makes the
        // activity's context available.
        this.addOnContextAvailableListener(ContextAvailableListener(this, 10))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_jump_info
    }

    override fun getViewModelClass(): KClass<JumpInfoViewModel> {
        return JumpInfoViewModel::class
    }

    override fun initViews(savedInstanceState: Bundle?) {
        toolbar?.setTitle(R.string.general_info)
        // Example: 55 km/h becomes 55 / 3.6 ≈ 15.28 m/s before formatting. The true flag is passed
        // on as withUnit, so in a range only the upper figure carries the unit.
        val jumpInfo1 = formatSpeed(55, false)
        val jumpInfo1Max = formatSpeed(65, true)
        val jumpInfo2 = formatSpeed(45, false)
        val jumpInfo2Max = formatSpeed(55, true)
        val jumpInfo3Max = formatSpeed(25, true)
        val jumpInfo4Min = formatSpeed(65, true)
        val jumpInfo5 = formatSpeed(35, false)
        val jumpInfo5Max = formatSpeed(45, true)
        val jumpInfo6 = formatSpeed(25, false)
        val jumpInfo6Max = formatSpeed(35, true)

        // By band the rows cover under 25 (row 3), 25–35 (6), 35–45 (5), 45–55 (2), 55–65 (1) and
        // over 65 km/h (4). The open ends show one bound.
        binding.jumpInfo3.setTakeoffSpeed("< $jumpInfo3Max")
        binding.jumpInfo6.setTakeoffSpeed("$jumpInfo6 - $jumpInfo6Max")
        binding.jumpInfo5.setTakeoffSpeed("$jumpInfo5 - $jumpInfo5Max")
        binding.jumpInfo2.setTakeoffSpeed("$jumpInfo2 - $jumpInfo2Max")
        binding.jumpInfo1.setTakeoffSpeed("$jumpInfo1 - $jumpInfo1Max")
        binding.jumpInfo4.setTakeoffSpeed("> $jumpInfo4Min")

    }

    /** The units the rider chose. */
    val unitConverter: DistanceUnit
        get() = (application as? WooSportsApplication)?.config?.createUnitConverter() ?: MetricUnits()

    private fun DistanceUnit.speedToText(speed: Float, withUnit: Boolean, precise: Boolean): String? =
        formatWithUnit(speed, withUnit, precise)

    /**
     * A null result from the converter becomes an empty string. The unitConverter getter runs on
     * every call, so each bound reads the config afresh.
     */
    fun formatSpeed(value: Int, abbreviate: Boolean): String {
        // The value is given in km/h and converted to m/s before formatting
        return unitConverter.speedToText(value / 3.6f, abbreviate, false) ?: ""
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * BaseActivity's onCreate runs before the holder is read. An invalid holder is then given the
     * default creation extras, while a valid one keeps its own.
     */
    fun initComponents(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is ComponentProvider) {
            if (componentManager == null) {
                synchronized(lock) {
                    if (componentManager == null) {
                        componentManager = ActivityComponentManager(this)
                    }
                }
            }
            val holder = componentManager!!.savedStateHandleHolder
            savedStateHandleHolder = holder
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    fun releaseComponents() {
        super.onDestroy()
        savedStateHandleHolder?.setExtras(null)
    }

    /**
     * Each read wraps the inherited default factory in a new EnumEntriesFactory activity factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return EnumEntriesFactory.createActivityFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initComponents(savedInstanceState)
    }

    override fun onDestroy() {
        releaseComponents()
    }

}
