package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.RecyclerBaseBinding
import com.zalbevio.woo.R

/** The chart legend's binding under the name the legend view gives it: chart_legend's list (RecyclerBinding2 binds it). */
object ChartLegendBinding {
    @JvmStatic
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RecyclerBaseBinding =
        DataBindingUtil.inflate(inflater, R.layout.chart_legend, parent, attachToParent)
}
