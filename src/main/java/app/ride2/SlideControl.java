package app.ride2;

import android.view.View;

import com.ncorti.slidetoact.SlideToActView;

/** The ride screen's finish slider under the names the ride's callbacks give it: each reset puts the slider back. */
public final class SlideControl {
    public final SlideToActView view;

    public SlideControl(SlideToActView view) {
        this.view = view;
    }

    public void reset() {
        view.resetSlider();
    }

    public void b() {
        view.resetSlider();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
