/*
 * Holds the grid's three statistic part views, which the generated binding passes in once; the
 * fields are final, so the parts stay the same for the binding's life.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsPartView;

/** The session statistics grid (view_session_statistics): its three statistics. */
public abstract class SessionStatisticsBinding extends ViewDataBinding {
    public final SessionStatisticsPartView firstPart;
    public final SessionStatisticsPartView secondPart;
    public final SessionStatisticsPartView thirdPart;

    protected SessionStatisticsBinding(Object bindingComponent, View root, SessionStatisticsPartView firstPart,
            SessionStatisticsPartView secondPart, SessionStatisticsPartView thirdPart) {
        // Zero local fields: this layout observes no variables, so nothing is registered for
        // change tracking.
        super(bindingComponent, root, 0);
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.thirdPart = thirdPart;
    }
}
