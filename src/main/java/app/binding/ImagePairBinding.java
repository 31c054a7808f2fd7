/*
 * Abstract binding over four images and two spaces of a gallery preview, with each view reachable
 * by two names. One set is positional (left, right, top, bottom); the other is ordinal (first to
 * fourth, plus the row-two spaces). inflate builds the binding from view_gallery_preview through
 * DataBindingUtil, and no observable-field slots are reserved.
 */
package app.binding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.feature.component.ExtendedImageView;

public abstract class ImagePairBinding extends ViewDataBinding {

    public static final int NONE;
    public final ExtendedImageView bottomImage;
    public final ExtendedImageView leftImage;
    public final Space leftSpace;
    public final ExtendedImageView rightImage;
    public final Space rightSpace;
    public final ExtendedImageView topImage;
    /** The same views under their layout ids' names (view_gallery_preview: first to fourth, the second row's spaces). */
    public final ExtendedImageView first;
    public final ExtendedImageView second;
    public final ExtendedImageView third;
    public final ExtendedImageView fourth;
    public final Space rowTwoLeft;
    public final Space rowTwoRight;

    static {
        NONE = 0;
    }

    public ImagePairBinding(Object _bindingComponent, View _root, ExtendedImageView leftImage, ExtendedImageView rightImage, Space leftSpace, Space rightSpace, ExtendedImageView topImage, ExtendedImageView bottomImage) {
        super(_bindingComponent, _root, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        // The ordinal order differs from the positional one: first is leftImage, second is
        // topImage, third is bottomImage and fourth is rightImage, while rowTwoLeft and
        // rowTwoRight alias leftSpace and rightSpace.
        this.first = leftImage;
        this.second = topImage;
        this.third = bottomImage;
        this.fourth = rightImage;
        this.rowTwoLeft = leftSpace;
        this.rowTwoRight = rightSpace;
    }


    /** Inflates the gallery preview layout (view_gallery_preview) that this binding binds. */
    public static ImagePairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns whatever binding DataBindingUtil resolves for this layout, typed through the
        // generic return as ImagePairBinding.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalbevio.woo.R.layout.view_gallery_preview, root, attachToRoot);
    }
}
