/*
 * Abstract binding that holds a large fixed set of views as public final fields: one
 * ProgressHeightView, three ProgressIconViews, twelve LinearLayout containers, twenty ImageViews
 * and twenty TextViews, 56 in all. The constructor copies each argument into the field of the same
 * name and passes 0 to the base class, so this binding observes no fields and binds no values
 * itself. Screen code or a subclass reads the fields directly. The fields are declared, and the
 * parameters listed, in the same interleaved order, with each name numbered within its own type
 * rather than by position.
 */
package app.binding;

public abstract class ProgressGridBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The only ProgressHeightView, and the first constructor argument.
     */
    public final com.zalbevio.woo.feature.component.ProgressHeightView progressHeight;
    /**
     * icon1 to icon20 are numbered in declaration order among the ImageViews only, so icon2 is the
     * second ImageView, not the second field.
     */
    public final android.widget.ImageView icon1;
    /**
     * Containers are numbered the same way among the LinearLayouts: container1 to container3 are
     * the third to fifth fields.
     */
    public final android.widget.LinearLayout container1;
    public final android.widget.LinearLayout container2;
    public final android.widget.LinearLayout container3;
    public final android.widget.ImageView icon2;
    /**
     * Labels likewise count TextViews only, so label1 is the seventh field.
     */
    public final android.widget.TextView label1;
    public final android.widget.LinearLayout container4;
    public final android.widget.ImageView icon3;
    public final android.widget.TextView label2;
    public final android.widget.LinearLayout container5;
    public final android.widget.ImageView icon4;
    public final android.widget.ImageView icon5;
    public final android.widget.TextView label3;
    public final android.widget.LinearLayout container6;
    public final android.widget.ImageView icon6;
    public final android.widget.TextView label4;
    public final android.widget.ImageView icon7;
    public final android.widget.TextView label5;
    public final android.widget.LinearLayout container7;
    public final android.widget.ImageView icon8;
    public final android.widget.TextView label6;
    public final android.widget.ImageView icon9;
    public final android.widget.TextView label7;
    public final android.widget.LinearLayout container8;
    public final android.widget.ImageView icon10;
    public final android.widget.TextView label8;
    public final android.widget.ImageView icon11;
    public final android.widget.TextView label9;
    /**
     * progressIcon1 to progressIcon3 are the ProgressIconViews. They sit between the labels and
     * are not counted among the icons.
     */
    public final com.zalbevio.woo.feature.component.ProgressIconView progressIcon1;
    public final android.widget.TextView label10;
    public final android.widget.ImageView icon12;
    public final android.widget.TextView label11;
    public final android.widget.LinearLayout container9;
    public final android.widget.ImageView icon13;
    public final com.zalbevio.woo.feature.component.ProgressIconView progressIcon2;
    public final android.widget.TextView label12;
    public final android.widget.ImageView icon14;
    public final android.widget.TextView label13;
    public final android.widget.LinearLayout container10;
    public final android.widget.ImageView icon15;
    public final android.widget.TextView label14;
    public final android.widget.ImageView icon16;
    public final android.widget.TextView label15;
    public final android.widget.LinearLayout container11;
    public final android.widget.ImageView icon17;
    public final android.widget.TextView label16;
    public final android.widget.ImageView icon18;
    public final android.widget.TextView label17;
    /**
     * The third and last ProgressIconView, declared between label17 and label18.
     */
    public final com.zalbevio.woo.feature.component.ProgressIconView progressIcon3;
    public final android.widget.TextView label18;
    public final android.widget.LinearLayout container12;
    /**
     * icon19 and icon20 are adjacent, and label19 and label20 then close the list, matching the
     * last four constructor parameters.
     */
    public final android.widget.ImageView icon19;
    public final android.widget.ImageView icon20;
    public final android.widget.TextView label19;
    public final android.widget.TextView label20;

    /**
     * Many parameters share a type, e.g. twenty ImageViews and twenty TextViews. Two swapped
     * arguments therefore still compile and silently put a view under the wrong name, so callers
     * must keep this exact order.
     */
    public ProgressGridBinding(java.lang.Object _bindingComponent, android.view.View _root,
        com.zalbevio.woo.feature.component.ProgressHeightView progressHeight,
        android.widget.ImageView icon1,
        android.widget.LinearLayout container1,
        android.widget.LinearLayout container2,
        android.widget.LinearLayout container3,
        android.widget.ImageView icon2,
        android.widget.TextView label1,
        android.widget.LinearLayout container4,
        android.widget.ImageView icon3,
        android.widget.TextView label2,
        android.widget.LinearLayout container5,
        android.widget.ImageView icon4,
        android.widget.ImageView icon5,
        android.widget.TextView label3,
        android.widget.LinearLayout container6,
        android.widget.ImageView icon6,
        android.widget.TextView label4,
        android.widget.ImageView icon7,
        android.widget.TextView label5,
        android.widget.LinearLayout container7,
        android.widget.ImageView icon8,
        android.widget.TextView label6,
        android.widget.ImageView icon9,
        android.widget.TextView label7,
        android.widget.LinearLayout container8,
        android.widget.ImageView icon10,
        android.widget.TextView label8,
        android.widget.ImageView icon11,
        android.widget.TextView label9,
        com.zalbevio.woo.feature.component.ProgressIconView progressIcon1,
        android.widget.TextView label10,
        android.widget.ImageView icon12,
        android.widget.TextView label11,
        android.widget.LinearLayout container9,
        android.widget.ImageView icon13,
        com.zalbevio.woo.feature.component.ProgressIconView progressIcon2,
        android.widget.TextView label12,
        android.widget.ImageView icon14,
        android.widget.TextView label13,
        android.widget.LinearLayout container10,
        android.widget.ImageView icon15,
        android.widget.TextView label14,
        android.widget.ImageView icon16,
        android.widget.TextView label15,
        android.widget.LinearLayout container11,
        android.widget.ImageView icon17,
        android.widget.TextView label16,
        android.widget.ImageView icon18,
        android.widget.TextView label17,
        com.zalbevio.woo.feature.component.ProgressIconView progressIcon3,
        android.widget.TextView label18,
        android.widget.LinearLayout container12,
        android.widget.ImageView icon19,
        android.widget.ImageView icon20,
        android.widget.TextView label19,
        android.widget.TextView label20) {
        // The 0 tells the base binding there are no observed local fields, so it tracks no
        // observable values for this layout.
        super(_bindingComponent, _root, 0);
            // Each field is assigned exactly once here, in declaration order. Being final, none
            // can be replaced later, so changing a view means building a new binding.
            this.progressHeight = progressHeight;
            this.icon1 = icon1;
            this.container1 = container1;
            this.container2 = container2;
            this.container3 = container3;
            this.icon2 = icon2;
            this.label1 = label1;
            this.container4 = container4;
            this.icon3 = icon3;
            this.label2 = label2;
            this.container5 = container5;
            this.icon4 = icon4;
            this.icon5 = icon5;
            this.label3 = label3;
            this.container6 = container6;
            this.icon6 = icon6;
            this.label4 = label4;
            this.icon7 = icon7;
            this.label5 = label5;
            this.container7 = container7;
            this.icon8 = icon8;
            this.label6 = label6;
            this.icon9 = icon9;
            this.label7 = label7;
            this.container8 = container8;
            this.icon10 = icon10;
            this.label8 = label8;
            this.icon11 = icon11;
            this.label9 = label9;
            this.progressIcon1 = progressIcon1;
            this.label10 = label10;
            this.icon12 = icon12;
            this.label11 = label11;
            this.container9 = container9;
            this.icon13 = icon13;
            this.progressIcon2 = progressIcon2;
            this.label12 = label12;
            this.icon14 = icon14;
            this.label13 = label13;
            this.container10 = container10;
            this.icon15 = icon15;
            this.label14 = label14;
            this.icon16 = icon16;
            this.label15 = label15;
            this.container11 = container11;
            this.icon17 = icon17;
            this.label16 = label16;
            this.icon18 = icon18;
            this.label17 = label17;
            this.progressIcon3 = progressIcon3;
            this.label18 = label18;
            this.container12 = container12;
            this.icon19 = icon19;
            this.icon20 = icon20;
            this.label19 = label19;
            this.label20 = label20;
    }
}
