package com.zalbevio.woo.feature.mywoo.confirm

import android.widget.TextView
import app.binding.UserInfoFormBinding

/** The screen's description line, which tells which Woo World the details are confirmed for. */
val UserInfoFormBinding.warning: TextView
    get() = bioText
