package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextStatsBaseBinding extends ViewDataBinding {

    public final TextView hintView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView unitView;
    public final TextView valueView;
    public Integer mCountValue;
    public Integer mEndValue;
    public Boolean mEnabled;
    public Integer mStartValue;

    public TextStatsBaseBinding(Object bindingComponent, View root, TextView titleView, TextView subtitleView, TextView valueView, TextView unitView, TextView hintView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.hintView = hintView;
    }
}
