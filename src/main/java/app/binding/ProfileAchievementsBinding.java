/*
 * Abstract binding for a profile achievements tab. It holds an achievements view, a title text and
 * a content layout, and keeps the tab's view model for a subclass to bind from.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.feature.component.achievement.AchievementsView;
import com.zalbevio.woo.feature.profile.achievements.ProfileAchievementsViewModel;

public abstract class ProfileAchievementsBinding extends ViewDataBinding {
  public final AchievementsView achievementsView;

  public final TextView titleText;

  public final LinearLayout contentLayout;

  public ProfileAchievementsViewModel viewModel;

  public ProfileAchievementsBinding(Object bindingComponent, View view,
      AchievementsView achievementsView, TextView titleText, LinearLayout contentLayout) {
    // The 1 reserves one local field slot for a value that a subclass observes.
    super(bindingComponent, view, 1);
    this.achievementsView = achievementsView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    // emptyLayout and contentLayout refer to the same LinearLayout instance.
    this.emptyLayout = contentLayout;
  }

  /** The empty state's layout (empty_layout), under the name the tab's empty state reads it by. */
  public final LinearLayout emptyLayout;
}
