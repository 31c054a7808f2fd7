/*
 * Runs the app's main screen, where a bottom navigation bar swaps one fragment into the fragment
 * holder. The activity also sets up notification channels and the notification permission at
 * startup. The selected menu item is the shared state: onSaveInstanceState saves it, setupViews
 * restores it, back press resets it to the feed, and handleIntentExtras picks it from intent flags
 * at setup and on each new intent. On each resume the view model refreshes its connection and may
 * start a version check, and the version state goes to the observer set in observeState.
 */
package com.zalbevio.woo.feature.main

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.repository.Initializer
import androidx.lifecycle.viewModelScope
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.create.CreateFragment
import app.feed.FeedFragment
import app.sensor.SensorFragment
import com.zalbevio.woo.feature.info.InfoActivity
import app.leaderboard.LeaderboardFragment
import com.zalbevio.woo.feature.trips.TripsFragment
import app.binding.MainBindingBase
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import androidx.lifecycle.asLiveData
import app.model2.BlockingMessage
import app.model2.UpdateState
import app.model2.WooMessage
import notification.NotificationChannels
import app.sheet.BaseSheetItem
import timber.log.Timber
import app.woo.base.WooBaseActivity
import app.base.showBlockingMessage

/** A view for users to interact with the main screens of the app */
class MainActivity : WooBaseActivity<MainBindingBase, MainViewModel>(11) {

	/**
	 * Set to true each time showUpdateDialog runs, and nothing in this class clears it.
	 */
	var updateDialogShown = false
	override val layoutResId = R.layout.activity_main
	override val viewModelType = MainViewModel::class

	fun showFragment(fragmentType: KClass<out Fragment>, args: Bundle?) {
		// Java reflection needs a public no-argument constructor, so each selection builds a fresh
		// fragment.
		val fragment = fragmentType.java.newInstance()
		if (args != null) {
			fragment.arguments = args
		}
		supportFragmentManager.commit {
			// Replace without a back stack entry, so the back key is handled by onBackPressed and
			// not by fragment history.
			replace((decorate as MainBindingBase).fragmentHolder.id, fragment)
		}
	}

	fun showUpdateDialog(forced: Boolean, config: WooMessage) {
		// A forced update gets no "later" item, so the only choice is to update. An optional
		// update's "later" item goes on to show the message.
		val description = if (forced) R.string.update_available_description_required else R.string.update_available_description_optional
		val skip = if (forced) null else BaseSheetItem(R.string.general_later) {
			showWooMessage(config)
		}
		updateDialogShown = true
		showBlockingMessage(
			this,
			BlockingMessage(
				title = R.string.update_available_title,
				text = description,
				cancelable = false,
				top = skip,
				bottom = BaseSheetItem(R.string.general_update, Initializer<Unit>(this, 27))
			)
		)
	}

	fun showWooMessage(message: WooMessage) {
		val storage = viewModel.preferenceRepository
		val lastId = storage.getNullableLong("last_shown_woo_message_id")
		// For example, if the stored id is 5, message 5 is skipped and message 6 is shown and
		// stored. A null id on either side always shows the message.
		val show = lastId == null || message.id == null || lastId != message.id
		if (show) {
			// The id is stored before InfoActivity starts, so a repeat call with the same id does
			// nothing.
			storage.putNullableLong("last_shown_woo_message_id", message.id)
		}
		if (show) {
			Intent(this, InfoActivity::class.java).apply {
				putExtra("woo_message", message)
				startActivity(this)
			}
		}
	}

	override fun setupViews(savedInstanceState: Bundle?) {
		val binding = decorate as MainBindingBase
		// Feed and leaderboard get the intent extras as arguments for their filters. The listener
		// returns true for every id, so any tapped item stays highlighted.
		binding.bottomNav.setOnNavigationItemSelectedListener { item ->
			when (item.itemId) {
				R.id.menu_feed -> showFragment(FeedFragment::class, intent.extras)
				R.id.menu_create -> showFragment(CreateFragment::class, null)
				R.id.menu_leaderboard -> showFragment(LeaderboardFragment::class, intent.extras)
				R.id.menu_trips -> showFragment(TripsFragment::class, null)
				R.id.menu_woo -> showFragment(SensorFragment::class, null)
			}
			true
		}
		binding.devMenu.setOnClickListener(MainClickListener(this, 21))
		// Setting the selected item runs the listener above, so this also shows the fragment: the
		// feed on first launch, or the saved tab after a restore.
		if (savedInstanceState == null) {
			selectMenuItem(R.id.menu_feed)
		} else {
			selectMenuItem(savedInstanceState.getInt("MENU_ITEM"))
		}
		// This runs after the default selection, so intent flags can override it.
		handleIntentExtras()
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
			val defaultChannel = android.app.NotificationChannel(getString(R.string.notifications_channel_default_id), getString(R.string.notifications_channel_default_title), android.app.NotificationManager.IMPORTANCE_DEFAULT).apply {
				description = getString(R.string.notifications_channel_default_description)
			}
			val rideChannel = android.app.NotificationChannel(getString(R.string.notifications_channel_ride_id), getString(R.string.notifications_channel_ride_title), android.app.NotificationManager.IMPORTANCE_DEFAULT).apply {
				description = getString(R.string.notifications_channel_ride_description)
			}
			// The ride channel is configured before it is created.
			NotificationChannels.configure(rideChannel)
			val manager = getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
			manager.createNotificationChannel(defaultChannel)
			// recreate the ride channel so its settings get applied
			manager.deleteNotificationChannel(rideChannel.id)
			manager.createNotificationChannel(rideChannel)
		}
		// The permission is only requested at runtime on API 33 and above, and only while it is
		// not yet granted.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU &&
			ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), 1002)
		}
	}

	override fun observeState() = viewModel.run {
		// The billing repository receives this activity's lifecycle events.
		lifecycle.addObserver(billingRepository)
		versionState.observe(this@MainActivity, ScreenStateObserver(this@MainActivity, 2))
		// Each emitted message displays itself on this activity.
		messageFlow.asLiveData().observe(this@MainActivity) {
			it.display(this@MainActivity)
		}
	}

	override fun onBackPressed() {
		// From any other tab, back returns to the feed. Only from the feed does back leave the
		// screen.
		if ((decorate as MainBindingBase).bottomNav.selectedItemId != R.id.menu_feed) {
			selectMenuItem(R.id.menu_feed)
		} else {
			super.onBackPressed()
		}
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		// The new intent replaces the old one, so handleIntentExtras and the fragment arguments
		// read the new extras.
		setIntent(intent)
		handleIntentExtras()
	}

	override fun onResume() {
		super.onResume()
		viewModel.run {
			viewModelScope.launch { refreshConnection() }
			if (!networkMonitor.isConnected()) {
				Timber.Forest.d("We are not connected to a network, not attempting to check the version")
			} else if (versionCheckInProgress) {
				Timber.Forest.d("We are still loading for version check, not checking double")
			} else if (versionState.value?.appVersion?.versionStatus == UpdateState.UPDATE_REQUIRED) {
				Timber.Forest.d("Last check already made the update required, not checking again as it is still required")
				versionState.setValue(versionState.value)
			} else {
				// Set before launching so a quick second resume skips the check. checkVersion
				// clears the flag.
				versionCheckInProgress = true
				viewModelScope.launch {
					checkVersion()
				}
			}
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		val selected = (decorate as MainBindingBase).bottomNav.selectedItemId
		// Read back in setupViews under the same key.
		outState.putInt("MENU_ITEM", selected)
		super.onSaveInstanceState(outState)
	}

	fun handleIntentExtras() {
		// A missing intent or missing extras gives an empty bundle, whose flags read false, so
		// nothing is selected.
		val extras = intent?.extras ?: Bundle(0)
		if (extras.getBoolean("open_feed")) {
			selectMenuItem(R.id.menu_feed)
			// The tab is selected first, so the fragment is built while the filters are still in
			// the intent. Removing them afterwards stops a later call from reapplying them.
			removeIntentExtra("open_feed")
			removeIntentExtra("filter_spot")
		} else if (extras.getBoolean("open_leaderboard")) {
			selectMenuItem(R.id.menu_leaderboard)
			removeIntentExtra("open_leaderboard")
			removeIntentExtra("filter_game_type")
			removeIntentExtra("filter_hashtag")
			removeIntentExtra("filter_spot")
		} else if (extras.getBoolean("open_woo")) {
			selectMenuItem(R.id.menu_woo)
			removeIntentExtra("open_woo")
		}
	}

	fun removeIntentExtra(key: String) {
		intent.removeExtra(key)
	}

	/**
	 * Setting this id runs the navigation listener, which swaps the fragment.
	 */
	fun selectMenuItem(@IdRes menuItem: Int) {
		(decorate as MainBindingBase).bottomNav.selectedItemId = menuItem
	}

	companion object {

		const val DEFAULT_VALUE = 0
	}
}
