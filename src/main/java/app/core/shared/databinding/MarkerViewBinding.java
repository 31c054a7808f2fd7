package app.core.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.IconLabelBinding;

/** The nearby map's marker view (marker_nearby_user, whose binding is IconLabelBinding) under the names the map reads. */
public final class MarkerViewBinding {
    public final IconLabelBinding binding;
    public final ImageView markerBackground;
    public final TextView name;

    private MarkerViewBinding(IconLabelBinding binding) {
        this.binding = binding;
        this.markerBackground = binding.icon;
        this.name = binding.label;
    }

    public static MarkerViewBinding inflate(LayoutInflater inflater) {
        return new MarkerViewBinding(IconLabelBinding.inflate(inflater));
    }

    public View getRoot() {
        return binding.getRoot();
    }
}
