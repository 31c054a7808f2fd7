/*
 * Shows spots as map markers, with a bottom sheet for the selected spot, driven by the view
 * model's live data. setupViews wires the buttons and asks for the map asynchronously. onMapReady
 * configures the map and then starts the permission flow through LocationPermissions. Once
 * location is usable, handleLocationStatus(SUCCESS) calls loadData, which either centres on a spot
 * passed in the intent or fetches the last known location, retrying while it is null. About a
 * second later a camera idle listener is installed, so later pans feed the view model's location.
 * The sheet's callbacks leave for RidersActivity or MainActivity.
 */
package com.zalbevio.woo.feature.explore

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationRequest
import location.StandInLocation as LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.RiderType
import app.model2.SnackbarMessage
import app.model2.Spot
import com.zalbevio.woo.data.model.SpotItem
import com.zalbevio.woo.databinding.ExploreBinding
import app.base.BaseActivity
import com.zalbevio.woo.feature.component.maps.MapMarker
import com.zalbevio.woo.feature.main.MainActivity
import com.zalbevio.woo.feature.riders.RidersActivity
import com.zalbevio.woo.feature.spot.SpotSheet
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.Serializable
import com.zalbevio.woo.feature.component.ViewVisibility

class ExploreActivity : BaseActivity<ExploreBinding, ExploreViewModel>(), OnMapReadyCallback, SpotSheet.Listener {

  override fun viewModelClass() = ExploreViewModel::class
  override fun layoutId() = R.layout.activity_explore

  /**
   * These are the outcomes handleLocationStatus reacts to; only SUCCESS loads data and shows the
   * my-location button.
   */
  enum class LocationState { LOCATION_MISSING_PERMISSION, LOCATION_DISABLED, LOCATION_ERROR, SUCCESS }

  var spotSheet: SpotSheet? = null
  var map: GoogleMap? = null
  /**
   * Counts the one-second retries made while the last location is null. It is reset after 30
   * retries and on SUCCESS, and it also decides between moving and animating the camera.
   */
  var locationRetries = 0
  var selectedMarker: MapMarker? = null
  /**
   * Holds the coroutine from the latest reloadCurrentLocation, so a new reload can cancel the
   * previous one.
   */
  var reloadJob: Job? = null

  override fun setupViews(savedInstanceState: Bundle?) {
    ViewVisibility.initMaps(this@ExploreActivity)

    // Indices 0 to 2 must match the branches in ClickListener.
    binding.backButton.setOnClickListener(ClickListener(0, this@ExploreActivity))
    binding.selectSpotButton.setOnClickListener(ClickListener(1, this@ExploreActivity))
    binding.myLocation.setOnClickListener(ClickListener(2, this@ExploreActivity))

    val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
    mapFragment.getMapAsync(this@ExploreActivity)

    LocationPermissions.init(this@ExploreActivity)
  }

  override fun observeViewModel(savedInstanceState: Bundle?) {
    // Every emission clears the map and removes every overlay marker before adding the new ones,
    // so the overlay mirrors only the latest list; toList iterates a copy while markers are
    // removed.
    viewModel.spots.observe(this@ExploreActivity, Observer<Any?> { any ->
      val spots = any as List<SpotItem>? ?: emptyList()
      map?.clear()

      val overlay = binding.mapOverlayLayout
      for (oldMarker in overlay.markers.toList()) {
        overlay.removeMarker(oldMarker)
      }

      for (spotItem in spots) {
        val lat = spotItem.latitude
        val lng = spotItem.longitude
        // Spots missing either coordinate get no marker; a missing marker type falls back to 0.
        if (lat == null || lng == null) continue
        val type = spotItem.markerType ?: 0
        val marker = overlay.addMarker(type, LatLng(lat, lng))
        marker.tag = spotItem.id
        marker.setListener(MarkerClickListener(marker, spotItem, this@ExploreActivity))
      }
    })

    viewModel.selectedSpot.observe(this@ExploreActivity, Observer<Any?> { any ->
      val spot = any as SpotItem? ?: return@Observer
      // If the same spot is already showing, its sheet is updated in place. Otherwise the old
      // sheet is closed and a new one is shown; for example, selecting B while A's sheet is open
      // closes A and opens B.
      if (spotSheet?.isShowing() == true && spot.id == spotSheet?.currentSpot?.id) {
        spotSheet?.setSpot(spot)
      } else {
        spotSheet?.close()
        spotSheet = SpotSheet(this@ExploreActivity, getLayoutInflater(), this@ExploreActivity)
        spotSheet?.setSpot(spot)
        spotSheet?.show()
      }
    })

    viewModel.locationStatus.observe(this@ExploreActivity, Observer<Any?> { any ->
      val hasSpot = (any as Boolean?) == true
      // The expanded check comes first, so an expanded sheet never reaches the showing branch.
      if (hasSpot && spotSheet?.isExpanded() == true) {
        spotSheet?.setLocationVisible(false, true)
      } else if (hasSpot && spotSheet?.isShowing() == true) {
        spotSheet?.setLocationVisible(true, true)
      } else {
        spotSheet?.setLocationVisible(false, false)
      }
    })

    viewModel.items.observe(this@ExploreActivity, Observer<Any?> { any ->
      val items = any as List<SpotItem>? ?: return@Observer
      spotSheet?.setItems(items)
    })
  }

  fun requestLocationSettings() {
    val locationRequest = LocationRequest.create()
    // 100 is the high-accuracy priority; LocationSettingsListener handles the settings check
    // result.
    locationRequest.setPriority(100)
    val settingsRequest = LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
    LocationServices.getSettingsClient(this@ExploreActivity)
      .checkLocationSettings(settingsRequest)
      .addOnCompleteListener(LocationSettingsListener(this@ExploreActivity))
  }

  fun onLocationPermissionMissing() {
    handleLocationStatus(LocationState.LOCATION_MISSING_PERMISSION)
  }

  @SuppressLint("MissingPermission")
  private fun fetchLastLocation(silent: Boolean) {
    val mFusedClient = LocationServices.getFusedLocationProviderClient(this@ExploreActivity)
    val task: Task<Location> = mFusedClient.lastLocation

    task.addOnCompleteListener(this@ExploreActivity) { result ->
      if (result.isSuccessful) {
        val location: Location? = result.getResult()

        // This check runs before the null check, so after 30 retries even a found location is
        // dropped: the snackbar shows and the counter restarts at 0.
        if (locationRetries >= 30) {
          locationRetries = 0
          SnackbarMessage(R.string.nearby_error_finding_location).show(binding.getRoot())
          return@addOnCompleteListener
        }

        // No last known location yet: try again a second later
        if (location == null) {
          // Each retry reloads non-silently and increments the counter, so a location that never
          // arrives ends after about 30 seconds.
          Handler().postDelayed({
            locationRetries++
            reloadCurrentLocation(false)
          }, 1000)
          return@addOnCompleteListener
        }

        viewModel.setLocation(LatLng(location!!.getLatitude(), location.getLongitude()), true)

        val update = newCameraUpdate(location.getLatitude(), location.getLongitude())

        // Only a first-attempt, non-silent result jumps the camera; a result found after, say, two
        // retries, or a refresh, animates instead.
        if (locationRetries == 0 && !silent) {
          map?.moveCamera(update)
        } else {
          map?.animateCamera(update)
        }
      } else {
        SnackbarMessage(R.string.nearby_error_finding_location).show(binding.getRoot())
        // After a failed lookup the map's own location button stays off.
        map?.uiSettings?.isMyLocationButtonEnabled = false
      }
    }
  }

  override fun onMapReady(googleMap: GoogleMap) {
    map = googleMap

    binding.mapOverlayLayout.setupMap(googleMap)
    // Markers are redrawn on every camera move so they stay pinned to their coordinates.
    binding.mapOverlayLayout.setOnCameraMoveListener {
      binding.mapOverlayLayout.refresh()
    }

    googleMap?.uiSettings?.isMyLocationButtonEnabled = false
    googleMap?.uiSettings?.isTiltGesturesEnabled = false
    googleMap?.uiSettings?.isZoomGesturesEnabled = true
    googleMap?.uiSettings?.isZoomControlsEnabled = true
    googleMap?.uiSettings?.isMapToolbarEnabled = false
    // hybrid map type
    googleMap?.mapType = 4

    // Permissions are requested only after map is assigned, so the later loadData and
    // fetchLastLocation act on a real map.
    LocationPermissions.requestLocation(this@ExploreActivity, false)
  }

  private fun loadData(refresh: Boolean) {
    // This turns on the blue-dot location layer, which needs the permission granted by now.
    if (map?.isMyLocationEnabled != true) {
      map?.isMyLocationEnabled = true
    }

    // A spot passed in the intent wins over the current location; that path starts no reloadJob.
    val preSelectedLocation = getIntent().getParcelableExtra("spot") as Spot?

    if (preSelectedLocation == null) {
      reloadCurrentLocation(refresh)
    } else {
      showSpot(preSelectedLocation)
      lifecycleScope.launch { addMapMoveDetection() }
    }
  }

  fun reloadCurrentLocation(refresh: Boolean) {
    // Cancelling a job still inside its delay stops that job from installing its idle listener.
    reloadJob?.cancel("Reloading")
    reloadJob = lifecycleScope.launch {
      // Because fetchLastLocation returns immediately, the one-second delay starts right after the
      // request, not after the location arrives.
      fetchLastLocation(refresh)
      addMapMoveDetection()
    }
  }

  /**
   * The camera moves only when both coordinates exist, but the spot is always selected. A spot
   * without coordinates still opens its sheet through the selectedSpot observer.
   */
  fun showSpot(spot: Spot) {
    if (spot.latitude != null && spot.longitude != null) {
      map?.let {
        val update = newCameraUpdate(spot.latitude!!, spot.longitude!!)
        it.animateCamera(update)
      }
      viewModel.setLocation(LatLng(spot.latitude!!, spot.longitude!!), false)
    }

    val spotItem = SpotItem.fromSpot(spot)
    viewModel.setSelected(spotItem)
  }

  private fun newCameraUpdate(lat: Double, lng: Double): CameraUpdate {
    // Every camera jump in this screen uses zoom level 10.
    return CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 10f)
  }

  private suspend fun addMapMoveDetection() {
    // This waits a second before following camera moves, so pans made by the user afterwards
    // update the view model's location.
    delay(1000)
    map?.setOnCameraIdleListener(CameraIdleListener(this@ExploreActivity))
  }

  /**
   * This differs from openRidersWithCountry only in the filter_show_country flag; a null item
   * passes a null filter_spot.
   */
  override fun openRiders(item: SpotItem?, riderType: RiderType) {
    val spot = item?.toSpot()
    val riders = Intent(this@ExploreActivity, RidersActivity::class.java)
    riders.putExtra("filter_spot", spot)
    riders.putExtra("filter_type", riderType)
    riders.putExtra("filter_show_country", false)
    startActivity(riders)
  }

  override fun openRidersWithCountry(item: SpotItem?, riderType: RiderType) {
    val spot = item?.toSpot()
    val riders = Intent(this@ExploreActivity, RidersActivity::class.java)
    riders.putExtra("filter_spot", spot)
    riders.putExtra("filter_type", riderType)
    riders.putExtra("filter_show_country", true)
    startActivity(riders)
  }

  override fun openLeaderboard(item: SpotItem?) {
    val spot = item?.toSpot()
    val intent = Intent(this@ExploreActivity, MainActivity::class.java)
    intent.putExtra("open_leaderboard", true)
    // Null extras clear any game type and hashtag filters. The flags bring an existing
    // MainActivity forward, and finish closes this screen.
    intent.putExtra("filter_game_type", null as Serializable?)
    intent.putExtra("filter_hashtag", null as Parcelable?)
    intent.putExtra("filter_spot", spot)
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    startActivity(intent)
    finish()
  }

  override fun onFeedRequested(item: SpotItem?) {
    val spot = item?.toSpot()
    val feedIntent = Intent(this@ExploreActivity, MainActivity::class.java)
    // The feed opens the same way as the leaderboard, filtered to the spot.
    feedIntent.putExtra("open_feed", true)
    feedIntent.putExtra("filter_spot", spot)
    feedIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    startActivity(feedIntent)
    finish()
  }

  override fun onSpotTypeClicked(item: SpotItem?, riderType: RiderType) {
    showSpotSheet(item, riderType)
  }

  /**
   * Clicking and selecting a spot type both load the same sheet.
   */
  override fun onSpotTypeSelected(item: SpotItem?, riderType: RiderType) {
    showSpotSheet(item, riderType)
  }

  private fun showSpotSheet(spotItem: SpotItem?, riderType: RiderType) {
    lifecycleScope.launch {
      SpotSheet.loadSpotSheet(this@ExploreActivity, spotItem, riderType)
    }
  }

  override fun onSpotSheetDismissed() {
    // Clearing both the reference and the selection makes the next selection build a fresh sheet;
    // the null selection is skipped by the selectedSpot observer.
    spotSheet = null
    viewModel.setSelected(null)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Request 1004 comes from the select-spot button; a missing result spot does nothing.
    if (requestCode == 1004) {
      val spot: Spot? = data?.getParcelableExtra("result_spot")

      spot?.let {
        showSpot(it)
      }

    } else if (requestCode == 1006) {
      // For request 1006, OK means location is usable, cancel means it stays disabled, and any
      // other result is an error.
      when (resultCode) {
        RESULT_OK -> handleLocationStatus(LocationState.SUCCESS)
        RESULT_CANCELED -> handleLocationStatus(LocationState.LOCATION_DISABLED)
        else -> handleLocationStatus(LocationState.LOCATION_ERROR)
      }
    }
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Permission results are forwarded so LocationPermissions can continue the flow.
    LocationPermissions.onPermissionsResult(this@ExploreActivity, requestCode, grantResults)
  }

  fun handleLocationStatus(state: LocationState) {
    // The my-location button is visible only in the SUCCESS state.
    ViewVisibility.setVisible(binding.myLocation, state == LocationState.SUCCESS)

    when (state) {
      ExploreActivity.LocationState.LOCATION_MISSING_PERMISSION -> {
        SnackbarMessage(R.string.nearby_error_missing_location_permissions).show(binding.getRoot())
      }
      ExploreActivity.LocationState.LOCATION_DISABLED -> {
        SnackbarMessage(R.string.nearby_error_location_disabled).show(binding.getRoot())
      }
      ExploreActivity.LocationState.LOCATION_ERROR -> {
        SnackbarMessage(R.string.nearby_error_location_missing).show(binding.getRoot())
      }
      ExploreActivity.LocationState.SUCCESS -> {
        // On SUCCESS the retry count restarts before loading, so the first fetch may move the
        // camera directly.
        locationRetries = 0
        viewModel.refresh()

        loadData(false)
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Lifecycle changes are forwarded to the view model.
    viewModel.resume()
  }

  override fun onPause() {
    // The view model is paused before the activity's own onPause runs.
    viewModel.pause()
    super.onPause()
  }
}
