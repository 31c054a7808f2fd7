package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.n_2;

public abstract class LabelPairBinding extends n_2 {
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    public LabelPairBinding(Object obj, @NonNull View view, @NonNull TextView textView, @NonNull TextView textView2) {
        super(obj, view, 0);
        this.primaryText = textView;
        this.secondaryText = textView2;
    }

}
