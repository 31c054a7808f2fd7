/* The views of the session's trick cards, by the names the session detail reads them by. */
package com.zalbevio.woo.feature.component

import app.binding.SessionStatisticsPartBinding
import app.binding.StatisticsRecyclerBindingBase
import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsPartView

/** The tricktionary card's count of tricks. */
val SessionStatisticsPartBinding.valueView: SessionStatisticsPartView get() = statisticsPartView

/** The top five card's session score. */
val StatisticsRecyclerBindingBase.statistics: SessionStatisticsPartView get() = statisticView
