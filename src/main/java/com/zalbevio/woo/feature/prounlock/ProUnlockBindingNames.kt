package com.zalbevio.woo.feature.prounlock

import app.binding.ProUnlockBinding

// The screen's names for the views of activity_pro_unlock.
val ProUnlockBinding.descriptionThankYou get() = titleView
val ProUnlockBinding.viewPager get() = pager
val ProUnlockBinding.indicator get() = dotsIndicator
val ProUnlockBinding.unlockFullAccess get() = button
