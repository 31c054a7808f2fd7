/*
 * Abstract holder pairing a RecyclerView with a SessionStatisticsPartView. It reserves no
 * observable slots and only stores the two views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsPartView;

public abstract class SessionStatisticsPartBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final SessionStatisticsPartView statisticsPartView;

    public SessionStatisticsPartBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, SessionStatisticsPartView statisticsPartView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.statisticsPartView = statisticsPartView;
    }
}
