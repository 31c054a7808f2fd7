/*
 * Each time the map camera comes to rest, passes its target to the view model with false; does
 * nothing while the map is unset.
 */
package com.zalbevio.woo.feature.explore

import com.google.android.gms.maps.GoogleMap

class CameraIdleListener(private val activity: ExploreActivity) : GoogleMap.OnCameraIdleListener {
  override fun onCameraIdle() {
    val position = activity.map?.cameraPosition
    if (position != null && position.target != null) {
      activity.viewModel.setLocation(position.target, false)
    }
  }
}
