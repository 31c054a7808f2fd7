/*
 * Abstract binding that holds the views of a leaderboard panel as final fields set once in the
 * constructor. It also keeps a replaceable view model reference.
 */
package app.binding;

public abstract class LeaderboardBinding5 extends androidx.databinding.ViewDataBinding {

    /**
     * Not final; nothing in this class assigns it, so it stays null until other code sets it.
     */
    public com.zalbevio.woo.feature.map.spotpanel.leaderboard.SpotPanelLeaderboardViewModel mviewModel;
    public final com.zalbevio.woo.feature.component.LeaderboardCurrentPositionView leaderboardView;
    public final android.widget.TextView descriptionView;
    public final com.addisonelliott.segmentedbutton.SegmentedButtonGroup segmentedGroup;
    public final android.view.View divider;
    public final android.widget.FrameLayout container;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.google.android.material.button.MaterialButton actionButton;

    public LeaderboardBinding5(java.lang.Object _bindingComponent, android.view.View _root,
        com.zalbevio.woo.feature.component.LeaderboardCurrentPositionView leaderboardView,
        android.widget.TextView descriptionView,
        com.addisonelliott.segmentedbutton.SegmentedButtonGroup segmentedGroup,
        android.view.View divider,
        android.widget.FrameLayout container,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.google.android.material.button.MaterialButton actionButton) {
        // The 1 declares one observed local field for a concrete subclass to register.
        super(_bindingComponent, _root, 1);
            this.leaderboardView = leaderboardView;
            this.descriptionView = descriptionView;
            this.segmentedGroup = segmentedGroup;
            this.divider = divider;
            this.container = container;
            this.recyclerView = recyclerView;
            this.actionButton = actionButton;
    }
}
