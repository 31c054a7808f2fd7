/*
 * Abstract data binding base holding one FrameLayout, container; the 0 passed upward means it
 * tracks no observable fields.
 */
package app.binding;

public abstract class ContainerBinding2 extends androidx.databinding.ViewDataBinding {

    public final android.widget.FrameLayout container;

    public ContainerBinding2(java.lang.Object _bindingComponent, android.view.View _root,
        android.widget.FrameLayout container) {
        super(_bindingComponent, _root, 0);
            this.container = container;
    }
}
