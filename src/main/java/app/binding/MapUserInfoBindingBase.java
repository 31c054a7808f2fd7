/*
 * Gives the nearby user sheet's code direct access to its views; the binding itself fills nothing
 * and observes no fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The nearby user's sheet on the map (dialog_nearby_user): close button, name, nationality, position, heading, speed, last seen. */
public abstract class MapUserInfoBindingBase extends ViewDataBinding {

    public final ImageView actionButton;
    public final ImageView headingDirection;
    public final TextView lastSeenText;
    public final TextView positionText;
    public final TextView nameText;
    public final TextView nationalityText;
    public final TextView speedText;

    /**
     * The parameters follow the alphabetical order of the field names, not the screen order, so
     * callers must match views by name; each one is stored unchanged.
     */
    public MapUserInfoBindingBase(Object _bindingComponent, View _root, ImageView actionButton, ImageView headingDirection, TextView lastSeenText, TextView positionText, TextView nameText, TextView nationalityText, TextView speedText) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.headingDirection = headingDirection;
        this.lastSeenText = lastSeenText;
        this.positionText = positionText;
        this.nameText = nameText;
        this.nationalityText = nationalityText;
        this.speedText = speedText;
    }
}
