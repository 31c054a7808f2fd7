package app.selection;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

/** Receives the position chosen on a game type segmented group. */
public interface GameTypeListener extends SegmentedButtonGroup.OnPositionChangedListener {

    void onGameTypeSelected(int position);

    @Override
    default void onPositionChanged(int position) {
        onGameTypeSelected(position);
    }
}
