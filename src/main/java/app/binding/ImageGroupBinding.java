package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageGroupBinding extends ViewDataBinding {

    public ImageGroupBinding(Object _bindingComponent, View _root, ImageView imageOne
            , ImageView imageTwo
            , ImageView imageThree
            , TextView title
    ) {
        super(_bindingComponent, _root, 0);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.title = title;
    }

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    public final TextView title;


}
