/* The best trick card's views and a jump's trick, by the names the card reads them by. */
package com.zalbevio.woo.feature.component

import android.widget.ImageView
import app.binding.BestTrickBinding3
import app.model2.Air
import com.zalbevio.woo.data.model.TrickLanding

/** The mark of the rider's feedback on the trick (image_feedback). */
val BestTrickBinding3.imageFeedback: ImageView get() = iconOne

/** The trick's name, as the card titles it. */
val Air.trickTitle: String? get() = getTrickName()

/** The stamp of a landing; no landing the sensor names has one (see TrickLanding). */
val TrickLanding.icon: Int? get() = null
