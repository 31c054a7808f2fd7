/*
 * Abstract binding for a layout with a label TextView and a SessionStatisticsView, plus a text
 * value for subclasses; the 0 passed to ViewDataBinding means it observes no fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsView;

public abstract class SessionStatisticsBinding3 extends ViewDataBinding {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    public final TextView label;

    public final SessionStatisticsView statistics;

    public String text;

    public SessionStatisticsBinding3(final Object obj, final View view, final TextView label, final SessionStatisticsView statistics) {
        super(obj, view, 0);
        this.label = label;
        this.statistics = statistics;
    }

}
