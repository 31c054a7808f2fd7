/*
 * Base data-binding class for a screen layout that holds an image, a confetti view, a list and a
 * pull-to-refresh layout. Each is exposed as a final field, set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.feature.component.SwipeRefreshLayout;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public abstract class ConfettiListBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final KonfettiView confettiView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public ConfettiListBinding(Object bindingComponent, View rootView, ImageView imageView, KonfettiView confettiView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        // The zero is the local observer count: this binding watches no observable fields of its
        // own.
        super(bindingComponent, rootView, 0);
        this.imageView = imageView;
        this.confettiView = confettiView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
