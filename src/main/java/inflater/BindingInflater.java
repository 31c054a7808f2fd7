package inflater;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

/** Inflates a list row's layout into its binding class, with the context of the list that shows it. */
public final class BindingInflater {

    private BindingInflater() {
    }

    public static ViewDataBinding inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot, String expression) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, root, attachToRoot);
        return Objects.requireNonNull(binding, expression + " must not be null");
    }
}
