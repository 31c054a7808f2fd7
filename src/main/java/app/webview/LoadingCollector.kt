/*
 * Collects the view's loading flow, handing each value to a collector built from the view.
 */
package app.webview

import androidx.databinding.o_2
import com.zalbevio.woo.feature.component.threedimensional.ThreeDimensionalView

class LoadingCollector(private val view: ThreeDimensionalView) {

    suspend fun run() {
        return view.loading.collect(o_2(view, 7))
    }
}
