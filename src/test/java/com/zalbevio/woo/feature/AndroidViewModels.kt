package com.zalbevio.woo.feature

import androidx.lifecycle.ViewModelProvider

/**
 * Test help for screens whose view models are AndroidViewModels: the lifecycle library's factory keeps the first
 * Application it was handed in a static and gives it to every view model after, while each Robolectric test has
 * an Application of its own. A test drops it first, so its screens' view models get the test's Application.
 */
fun forgetEarlierApplication() {
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
}
