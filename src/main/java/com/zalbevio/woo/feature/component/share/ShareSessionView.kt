package com.zalbevio.woo.feature.component.share

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.binding.SessionStatisticsBinding4
import com.zalbevio.woo.R

class ShareSessionView constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    val binding: SessionStatisticsBinding4 = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_share_session,
            this,
            true
    )

    init {
        binding.viewModel = null
    }

}
