package app.dialogs;

import app.segments.SegmentSelectedListener;

import com.zalbevio.woo.data.model.enums.QuiverModelType;

/**
 * The feed filter sheet's sport tabs: index 1 picks Kite, 2 Wing, any other index clears the filter. (The feed case of
 * the merged holder app.dispatch2.FragmentHolder, which stays out of the build with the library code merged into it.)
 */
public final class FeedSportListener implements SegmentSelectedListener {
    public final FeedFilterSheet sheet;

    public FeedSportListener(FeedFilterSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onSelected(int index) {
        QuiverModelType sportKind = null;
        if (index == 1) {
            sportKind = QuiverModelType.KITE;
        } else if (index == 2) {
            sportKind = QuiverModelType.WING;
        }
        if (sheet.sportKind == sportKind) {
            return;
        }
        sheet.sportKind = sportKind;
    }
}
