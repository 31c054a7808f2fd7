package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model2.UserThrone;
import com.zalbevio.woo.feature.component.ExtendedImageView;

public abstract class BaseScoreRowBinding extends ViewDataBinding {
    public static final int sInclude = 0;
    public final ExtendedImageView iconView;
    public final ImageView labelIcon;
    public final TextView scoreText;
    public final TextView titleText;
    public UserThrone viewModel;
    public final TextView labelText;

    public BaseScoreRowBinding(View view, ImageView labelIcon, TextView titleText, TextView scoreText, TextView labelText, ExtendedImageView iconView, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.iconView = iconView;
        this.labelIcon = labelIcon;
        this.titleText = titleText;
        this.scoreText = scoreText;
        this.labelText = labelText;
    }

    public static BaseScoreRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalbevio.woo.R.layout.view_user_throne, parent, attachToParent);
    }
}
