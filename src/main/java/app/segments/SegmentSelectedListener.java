package app.segments;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

/** Receives the index chosen on a segmented group. */
public interface SegmentSelectedListener extends SegmentedButtonGroup.OnPositionChangedListener {

    void onSelected(int index);

    @Override
    default void onPositionChanged(int position) {
        onSelected(position);
    }
}
