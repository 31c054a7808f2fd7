/*
 * Abstract binding for a session map screen. It holds a jumps filter view, a statistics view and a
 * toolbar, plus a public, mutable SessionMapViewModel field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.feature.component.JumpsFilterView;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsView;
import com.zalbevio.woo.feature.sessiondetail.map.SessionMapViewModel;

public abstract class SessionMapBinding extends ViewDataBinding {

    public SessionMapBinding(Object _bindingComponent, View _root, JumpsFilterView filterView
            , SessionStatisticsView statisticsView
            , ToolbarView toolbarView
    ) {
        // The 5 is the number of observable local fields the base binding tracks for this layout.
        super(_bindingComponent, _root, 5);
        this.filterView = filterView;
        this.statisticsView = statisticsView;
        this.toolbarView = toolbarView;
    }

    public final JumpsFilterView filterView;

    public final SessionStatisticsView statisticsView;

    public final ToolbarView toolbarView;

    public SessionMapViewModel viewModel;

}
