package app.listener;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

/** Told which tab of the riders screen's filter toggle was chosen. */
public interface RidersCallback extends SegmentedButtonGroup.OnPositionChangedListener {
    void onFilterSelected(int index);

    @Override
    default void onPositionChanged(int position) {
        onFilterSelected(position);
    }
}
