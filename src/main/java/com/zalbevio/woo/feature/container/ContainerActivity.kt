/*
 * Hosts one full-screen fragment chosen by the "container_type" extra of the launching intent.
 * setupViews maps each known ContainerType to a fragment class and logs and finishes on anything
 * else. showFragment builds the fragment by reflection, hands it all intent extras as arguments
 * and adds it to the layout's frame.
 */
package com.zalbevio.woo.feature.container

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.base.EmptyViewModel
import containertype.ContainerType
import app.binding.FrameContainerBinding as ActivityContainerBinding
import history.HistoryFragment
import media.MediaFragment
import rideresults.RideResultsFragment
import base.DefaultBindActivity as BaseActivity
import sync.SyncFragment
import map.MapFragment
import timber.log.Timber
import app.profile3.ProfileFragment
import app.feed.FeedFragment
import app.leaderboard.LeaderboardFragment
import kotlin.reflect.KClass

class ContainerActivity : BaseActivity<EmptyViewModel>(3) {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getViewModelClass(): KClass<EmptyViewModel> = EmptyViewModel::class

    override fun getLayoutId(): Int = R.layout.activity_container

    override fun setupViews(savedInstanceState: Bundle?) {
        // The safe cast gives null when the extra is missing or not a ContainerType, and null
        // falls to the else branch.
        val containerType = intent.getSerializableExtra("container_type") as? ContainerType

        when (containerType) {
            ContainerType.HISTORY -> showFragment(HistoryFragment::class)
            ContainerType.MEDIA -> showFragment(MediaFragment::class)
            ContainerType.RIDE_RESULTS -> showFragment(RideResultsFragment::class)
            ContainerType.SYNC -> showFragment(SyncFragment::class)
            ContainerType.PROFILE -> showFragment(ProfileFragment::class)
            ContainerType.MAP -> showFragment(MapFragment::class)
            ContainerType.FEED -> showFragment(FeedFragment::class)
            ContainerType.LEADERBOARD -> showFragment(LeaderboardFragment::class)
            else -> {
                Timber.d("Unhandled container for $containerType")
                finish()
            }
        }
    }

    fun showFragment(kClass: KClass<*>) {
        // newInstance needs a public no-argument constructor, and a class that is not a Fragment
        // fails at the cast.
        val fragment = kClass.java.newInstance() as Fragment
        // The fragment receives the whole extras bundle, container_type included.
        intent.extras?.let { fragment.arguments = it }
        supportFragmentManager.beginTransaction()
            .add((binding as ActivityContainerBinding).frameContainer.id, fragment).commit()
    }

}

/** The container's frame (the layout's content view), under the name the container gives it. */
val ActivityContainerBinding.frameContainer: android.widget.FrameLayout
    get() = flContentRoot
