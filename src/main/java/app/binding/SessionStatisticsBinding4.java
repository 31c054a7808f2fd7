/*
 * Base binding for a session statistics card with an icon, title, value, subtitle, avatar and
 * statistics view. It also holds a session, read and written through a pair of accessors named
 * after the view model.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model2.Session;

import com.zalbevio.woo.feature.component.ExtendedImageView;
import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsView;

public abstract class SessionStatisticsBinding4 extends ViewDataBinding {

    public Session statisticsViewModel;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView subtitleText;
    public final ExtendedImageView avatarView;
    public final SessionStatisticsView statisticsView;

    // The views under their layout ids.
    public final TextView extendedPlace;
    public final TextView extendedDate;
    public final ImageView extendedBoardTypeIcon;
    public final TextView extendedBoardTypeText;
    public final SessionStatisticsView sessionStatistics;

    public SessionStatisticsBinding4(Object bindingComponent, View rootView, ImageView iconView, TextView titleText, TextView valueText, TextView subtitleText, ExtendedImageView avatarView, SessionStatisticsView statisticsView) {
        // No local observer slots.
        super(bindingComponent, rootView, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.avatarView = avatarView;
        this.statisticsView = statisticsView;
        // Each alias pairs a view with its second name. The place is the subtitle text and the
        // date is the value text. The board type icon and text are the icon and title views, and
        // the statistics view is the same object under both names.
        this.extendedPlace = subtitleText;
        this.extendedDate = valueText;
        this.extendedBoardTypeIcon = iconView;
        this.extendedBoardTypeText = titleText;
        this.sessionStatistics = statisticsView;
    }

    /** The session the shared card shows. */
    /** The session shown, read back under the name the share view sets it by. */
    public final Session getViewModel() {
        return statisticsViewModel;
    }

    /**
     * Forwards to the abstract setter, so the implementing class decides how the session is stored
     * and marked dirty.
     */
    public final void setViewModel(Session session) {
        setStatisticsViewModel(session);
    }

    /**
     * getViewModel returns statisticsViewModel, so it reflects a session passed here only if the
     * implementation assigns that field.
     */
    public abstract void setStatisticsViewModel(Session statisticsModel);

}
