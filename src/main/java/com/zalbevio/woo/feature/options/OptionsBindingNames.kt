package com.zalbevio.woo.feature.options

import app.binding.OptionsBinding

// The settings screen's names for the rows of activity_options (the binding numbers them in id order):
// each row is the one whose id names the action its click case opens.
val OptionsBinding.containerSensor get() = headerLayout           // promo_codes: coupons
val OptionsBinding.classicStyleCheckBox get() = ninthItem         // invite_friends: share the app
val OptionsBinding.knuckleStyleCheckBox get() = fifthItem         // find_friends
val OptionsBinding.duofootStyleCheckBox get() = seventhItem       // my_hashtags
val OptionsBinding.inlineStyleCheckBox get() = thirteenthItem     // units
val OptionsBinding.sensorItemView get() = eighthItem              // connected_woo: open My WOO
val OptionsBinding.sensorSettingsContainer get() = thirdItem      // restore_purchases
val OptionsBinding.manageGoalsContainer get() = eleventhItem      // edit_profile
val OptionsBinding.carrierSensorContainer get() = firstItem       // followers
val OptionsBinding.privacyPolicyContainer get() = fourthItem      // following
val OptionsBinding.summitPlusContainer get() = secondItem         // logout
val OptionsBinding.unitsContainer get() = fourteenthItem          // woo_messages
val OptionsBinding.logoutContainer get() = twelfthItem            // terms
val OptionsBinding.accountContainer get() = sixthItem             // privacy_policy
val OptionsBinding.bwrContainer get() = footerView                // version_layout: long press opens support
val OptionsBinding.footerTextView get() = footerText
