/*
 * Keeps references to a row that has an image on each side and two stacked texts. It inflates its
 * layout through DataBindingUtil, which returns the concrete binding for that layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class IconPairRowBinding extends androidx.databinding.ViewDataBinding {

    public static final int INVALID_ID = 0;
    public final TextView bottomText;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView topText;

    /**
     * Takes the images before the texts and the binding component last. super gets zero local
     * field slots because the row observes no values.
     */
    public IconPairRowBinding(View view, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, Object obj) {
        super(obj, view, 0);
        this.leftImage = imageView;
        this.rightImage = imageView2;
        this.topText = textView;
        this.bottomText = textView2;
    }

    /** Inflates the chart header layout (view_chart_header) that this binding binds. */
    public static IconPairRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalbevio.woo.R.layout.view_chart_header, root, attachToRoot);
    }
}
