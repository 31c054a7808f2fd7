package app.dialogs;

import app.segments.SegmentSelectedListener;

import com.zalbevio.woo.data.model.enums.QuiverModelType;

/**
 * The quiver insights filter's model tabs: index 1 picks Wing, any other index Kite. (The quiver case of the merged
 * holder app.dispatch2.FragmentHolder, which stays out of the build with the library code merged into it.)
 */
public final class QuiverModelListener implements SegmentSelectedListener {
    public final QuiverInsightsFilterDialog dialog;

    public QuiverModelListener(QuiverInsightsFilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSelected(int index) {
        QuiverModelType modelType = index == 1 ? QuiverModelType.WING : QuiverModelType.KITE;
        if (dialog.modelType == modelType) {
            return;
        }
        dialog.modelType = modelType;
    }
}
