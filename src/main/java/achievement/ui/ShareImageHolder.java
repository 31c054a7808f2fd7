package achievement.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.zalbevio.woo.R;

import app.base.BaseFragment;
import binding.BlockMilestoneBinding;
import app.network.ErrorParser;
import app.dialogs.DrawableTarget;
import app.model2.SpotMessage;
import kotlin.jvm.internal.Intrinsics;

public final class ShareImageHolder extends BaseFragment implements DrawableTarget {
    public static final int defaultType = 0;
    public final BlockMilestoneBinding binding;

    public ShareImageHolder(BlockMilestoneBinding shareImageBinding) {
        super(shareImageBinding.getRoot());
        Intrinsics.checkNotNullExpressionValue(shareImageBinding.getRoot(), "getRoot(...)");
        this.binding = shareImageBinding;
    }

    @Override // app.dialogs.DrawableTarget
    public final void setIcon(Drawable drawable) {
        SpotMessage spotMessage;
        // The cast requires a BitmapDrawable. Any other drawable throws ClassCastException here,
        // before the try block, so no failure message is shown.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Intrinsics.checkNotNull(bitmap);
        Uri bitmapUri = ErrorParser.getBitmapUri(context, bitmap);
        Context context2 = this.itemView.getContext();
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.STREAM", bitmapUri);
            intent.setType("image/*");
            // With no context nothing is started, yet spotMessage is still set to null, so no
            // failure message appears either.
            if (context2 != null) {
                context2.startActivity(Intent.createChooser(intent, context2.getString(R.string.navigation_share_title)));
            }
            spotMessage = null;
        } catch (Exception e) {
            e.printStackTrace();
            spotMessage = new SpotMessage(R.string.navigation_share_failed);
        }
        // Only the catch branch leaves a message to show.
        if (spotMessage != null) {
            View view = this.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
            spotMessage.show(view);
        }
    }
}
