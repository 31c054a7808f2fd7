/*
 * Abstract binding base for a row. It keeps seven child views handed in by its subclass, plus
 * public fields for a Commentable item and two Boolean flags, each with an abstract setter. It
 * declares zero observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model2.Commentable;

import com.zalbevio.woo.feature.component.ExtendedImageView;

public abstract class ProfileBinding extends ViewDataBinding
{
	public Commentable item;
	   
	/**
	 * Boxed, so null is a possible value alongside true and false; the same holds for selected.
	 */
	public Boolean enabled;
       
    public Boolean selected;
    
    public static final int bindingIndex = 0;
    
    public ProfileBinding(Object obj, View view, ExtendedImageView image, TextView title, ImageView icon, TextView subtitle, TextView caption, Space spacer, TextView badge)
    {
        super(obj, view, 0);
        this.image = image;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.caption = caption;
        this.spacer = spacer;
        this.badge = badge;
    }
    
    public abstract void setItem(Commentable item);
    public abstract void setEnabled(Boolean enabled);
    public abstract void setSelected(Boolean selected);
	
	public final ExtendedImageView image;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView caption;
    public final Space spacer;
    public final TextView badge;
}
