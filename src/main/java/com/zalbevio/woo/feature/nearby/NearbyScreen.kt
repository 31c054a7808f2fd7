package com.zalbevio.woo.feature.nearby

import app.core.shared.databinding.ActivityNearbyBinding
import app.core.shared.ui.nearby.NearbyViewModel

/* The nearby map's binding and view model under the getter names the screen calls. */

fun NearbyActivity.getBinding(): ActivityNearbyBinding = binding

fun NearbyActivity.getViewModel(): NearbyViewModel = viewModel
