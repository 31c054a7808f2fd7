package app.review;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.binding.SessionDetailBinding2;

import com.zalbevio.woo.feature.ride.RideActivity;
import com.zalbevio.woo.feature.riders.RidersActivity;
import com.zalbevio.woo.feature.sessiondetail.SessionDetailActivity;

/**
 * Work posted to run after the current frame: kind 23 refreshes the GPS status of a GPS-only ride,
 * 24 loads the next page of riders, 25 renders the prepared share view of a session and shares it.
 */
public final class DeferredAction implements Runnable {
    public final Object activity;
    public final int kind;

    public DeferredAction(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 23:
                ((RideActivity) this.activity).updateGpsStatus();
                return;
            case 24:
                ((RidersActivity) this.activity).onLoadMore();
                return;
            default: {
                SessionDetailActivity detail = (SessionDetailActivity) this.activity;
                View shareView = ((SessionDetailBinding2) detail.getBinding()).shareSessionView;
                Bitmap bitmap = Bitmap.createBitmap(shareView.getWidth(), shareView.getHeight(), Bitmap.Config.ARGB_8888);
                shareView.draw(new Canvas(bitmap));
                shareView.setVisibility(View.GONE);
                detail.setIcon(new BitmapDrawable(detail.getResources(), bitmap));
            }
        }
    }
}
