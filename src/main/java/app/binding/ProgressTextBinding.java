/*
 * Abstract binding for a row with a message, a progress bar and their LinearLayout container. It
 * also has fields for a category, title, subtitle and loading state that concrete subclasses fill
 * through the abstract setters.
 */
package app.binding;

public abstract class ProgressTextBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.LinearLayout container;
    public final android.widget.TextView messageView;
    public final android.widget.ProgressBar progressBar;
    public app.model2.CouponCategory mviewModel;
    public java.lang.String mtitle;
    public java.lang.String msubtitle;
    public java.lang.Boolean mloading;

    public static final int initialState = 0;
    /** Read by the coupon adapter, which only loads the class with it. */
    public static final int STATIC_FLAGS = 0;

    public ProgressTextBinding(java.lang.Object _bindingComponent, android.view.View _root,
        android.widget.LinearLayout container,
        android.widget.TextView messageView,
        android.widget.ProgressBar progressBar) {
        // The 0 means no observable fields are tracked here.
        super(_bindingComponent, _root, 0);
            this.container = container;
            this.messageView = messageView;
            this.progressBar = progressBar;
    }
    /**
     * Subclasses decide how a title or subtitle reaches the views, using the m-prefixed fields
     * above.
     */
    public abstract void setTitle(java.lang.String title);

    public abstract void setSubtitle(java.lang.String subtitle);
}
