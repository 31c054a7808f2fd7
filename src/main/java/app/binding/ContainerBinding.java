/*
 * Abstract binding base that stores a frame container and a label text view for subclasses and
 * declares zero observable local fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding
{

    public ContainerBinding(Object obj, View view, FrameLayout frame, TextView textview)
    {
        super(obj, view, 0);
        container = frame;
        label = textview;
    }

    public final FrameLayout container;
    public final TextView label;
}
