/*
 * Gives the comments screen eight emoji text views by ordinal name, and inflates the bar's layout
 * into a given parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;

/** The binding of the emoji bar of the comments screen (view_emoji_bar): one text view per emoji. */
public abstract class EmojiBarBinding extends ViewDataBinding {
    public final TextView eight;
    public final TextView fifth;
    public final TextView first;
    public final TextView fourth;
    public final TextView second;
    public final TextView seventh;
    public final TextView sixth;
    public final TextView third;

    /**
     * The parameters, like the fields, run in alphabetical order of their names (eight, fifth,
     * first, ...), not in the bar's order, so callers must pass each view by name, not by
     * position.
     */
    public EmojiBarBinding(Object bindingComponent, View root, TextView eight, TextView fifth, TextView first,
            TextView fourth, TextView second, TextView seventh, TextView sixth, TextView third) {
        super(bindingComponent, root, 0);
        this.eight = eight;
        this.fifth = fifth;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.seventh = seventh;
        this.sixth = sixth;
        this.third = third;
    }

    public static EmojiBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the bar is added to parent at once; with false the parent only
        // supplies layout parameters.
        return (EmojiBarBinding) inflateInternal(inflater, R.layout.view_emoji_bar, parent, attachToParent, null);
    }
}
