/*
 * List adapter that shows tricks in one of two row styles, fixed for the whole adapter by the
 * viewType given at construction. Style 0 binds TrickSummary items into landed-trick chips, and
 * any other value binds Air items into score bars. onCreateViewHolder and onBindViewHolder switch
 * on the same viewType, so the holder each creates matches the cast made at bind time. The
 * itemType that RecyclerView passes in is not consulted.
 */
package app.trick;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ContainerBinding;
import app.binding.ProgressBinding;
import app.gallery.GalleryViewHolder;
import app.model2.Air;
import app.model2.TrickFeedback;
import app.model2.TrickSummary;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ProgressAnimationBar;

import androidx.core.content.ContextCompat;

import diff.ItemDiffCallback;

import recycler.BaseHolder;
import recycler.ReceiveWorker;

import views.ViewUtils;
import com.zalbevio.woo.feature.component.StatFormat;
import kotlin.jvm.internal.Intrinsics;

public final class TrickAdapter extends ReceiveWorker {
    public final int viewType;

    public TrickAdapter(int viewType) {
        super(new ItemDiffCallback());
        this.viewType = viewType;
    }

    @Override
    public final void onBindViewHolder(BaseHolder baseHolder, int position) {
        boolean z;
        switch (this.viewType) {
            case 0: {
                TrickLandedViewHolder trickLandedViewHolder = (TrickLandedViewHolder) baseHolder;
                TrickSummary trickSummary = (TrickSummary) getItem(position);
                ContainerBinding containerBinding = trickLandedViewHolder.binding;
                View root = containerBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // A null item hides the row, but the label and tint are still reset, to null text
                // and grey.
                ViewUtils.setHidden(root, trickSummary == null);
                String str;
                if (trickSummary != null) {
                    str = trickSummary.getTrickName();
                } else {
                    str = null;
                }
                containerBinding.label.setText(str);
                if (trickSummary != null) {
                    // Only an explicit TRUE counts as landed. A false or null landed value both
                    // get the grey tint.
                    z = Intrinsics.areEqual(trickSummary.getLanded(), Boolean.TRUE);
                } else {
                    z = false;
                }
                ColorStateList colorStateList = ContextCompat.getColorStateList(trickLandedViewHolder.itemView.getContext(), z ? R.color.colorPrimary : R.color.icon_grey);
                containerBinding.container.setBackgroundTintList(colorStateList);
                // executePendingBindings applies the binding at once rather than on the next
                // frame, so the row is complete before layout.
                containerBinding.executePendingBindings();
                containerBinding.getRoot().setOnClickListener(new TrickClickListener(7, trickLandedViewHolder, trickSummary));
                return;
            }
            default: {
                GalleryViewHolder galleryViewHolder = (GalleryViewHolder) baseHolder;
                Air air = (Air) getItem(position);
                // The bar maximum is the score of item 0, so every bar is scaled against the first
                // row. This requires item 0 to be present.
                Float score = ((Air) getItem(0)).getScore();
                ProgressBinding progressBinding = galleryViewHolder.binding;
                ProgressAnimationBar progressAnimationBar = progressBinding.progressBar;
                Float score2;
                int intValue;
                if (air != null && (score2 = air.getScore()) != null) {
                    // Scores are truncated, not rounded. If the first score is 8.7, the max is 8,
                    // and a row scoring 5.9 draws progress 5 of 8. The text label still shows the
                    // full 5.9 through StatFormat.score.
                    intValue = (int) score2.floatValue();
                } else {
                    intValue = 0;
                }
                progressAnimationBar.setProgress(intValue);
                int intValue2;
                if (score != null) {
                    intValue2 = (int) score.floatValue();
                } else {
                    intValue2 = 0;
                }
                progressBinding.progressBar.setMax(intValue2);
                String str2;
                if (air != null) {
                    str2 = air.getTrickName();
                } else {
                    str2 = null;
                }
                progressBinding.valueText.setText(str2);
                Float score3;
                float f;
                if (air != null && (score3 = air.getScore()) != null) {
                    f = score3.floatValue();
                } else {
                    f = 0.0f;
                }
                progressBinding.labelText.setText(StatFormat.score(f));
                Integer num2 = null;
                TrickFeedback trickFeedback;
                Boolean correct;
                // A correct value of true picks the correct drawable and false picks the incorrect
                // one. A missing item, feedback or correct value leaves num2 null.
                if (air != null && (trickFeedback = air.getTrickFeedback()) != null && (correct = trickFeedback.getCorrect()) != null) {
                    if (correct.booleanValue()) {
                        num2 = Integer.valueOf(R.drawable.ic_feedback_correct);
                    } else {
                        num2 = Integer.valueOf(R.drawable.ic_feedback_incorrect);
                    }
                }
                ImageView imageView = progressBinding.iconImage;
                // With no feedback the image resource is left as it was, and the view is hidden
                // instead.
                if (num2 != null) {
                    imageView.setImageResource(num2.intValue());
                }
                Intrinsics.checkNotNullExpressionValue(imageView, "imageFeedback");
                ViewUtils.setImageHidden(imageView, num2 == null);
                progressBinding.executePendingBindings();
                return;
            }
        }
    }

    @Override
    public final BaseHolder onCreateViewHolder(RecyclerView parent, int itemType) {
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Inflated without attaching to the parent, since RecyclerView adds the row
                // itself.
                ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_trick_landed, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                return new TrickLandedViewHolder((ContainerBinding) inflate);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ViewDataBinding inflate2 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_trick_top_row, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
                return new GalleryViewHolder((ProgressBinding) inflate2);
            }
        }
    }
}
