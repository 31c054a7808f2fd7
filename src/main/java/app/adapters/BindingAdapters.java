package app.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.ImageViewCompat;

import com.bumptech.glide.Glide;

import app.model2.TextResource;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.CoroutineContext;

/**
 * The data-binding adapters that the binding classes call: a view shown or hidden by a flag (a null flag counts as
 * false), a text from a TextResource, an image from a drawable, a resource id or a URL, a tint, and a loading button.
 * "Gone", "hidden" and "hide" take the view out of the layout when the flag is true; "invisible" keeps its space.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    private static boolean isTrue(Boolean flag) {
        return flag != null && flag;
    }

    // -- Shown when the flag is true, gone otherwise.

    public static void setVisible(View view, Boolean visible) {
        view.setVisibility(isTrue(visible) ? View.VISIBLE : View.GONE);
    }

    public static void visibleIf(View view, Boolean visible) {
        setVisible(view, visible);
    }

    public static void showIf(View view, Boolean visible) {
        setVisible(view, visible);
    }

    public static void setShown(View view, Boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibleIfTrue(View view, Boolean visible) {
        setVisible(view, visible);
    }

    public static void setProLabelVisible(View view, Boolean visible) {
        setVisible(view, visible);
    }

    public static void bindProgress(View view, Boolean loading) {
        setVisible(view, loading);
    }

    public static void f(View view, Boolean visible) {
        setVisible(view, visible);
    }

    // -- Gone when the flag is true, shown otherwise.

    public static void setGone(View view, Boolean gone) {
        view.setVisibility(isTrue(gone) ? View.GONE : View.VISIBLE);
    }

    public static void goneIf(View view, Boolean gone) {
        setGone(view, gone);
    }

    public static void setHidden(View view, Boolean hidden) {
        setGone(view, hidden);
    }

    public static void hideIf(View view, Boolean hidden) {
        setGone(view, hidden);
    }

    public static void setCollapsed(View view, Boolean collapsed) {
        setGone(view, collapsed);
    }

    // -- Invisible (keeping its space) when the flag is true.

    public static void setInvisible(View view, Boolean invisible) {
        view.setVisibility(isTrue(invisible) ? View.INVISIBLE : View.VISIBLE);
    }

    public static void invisibleIf(View view, Boolean invisible) {
        setInvisible(view, invisible);
    }

    /** A chart while its data loads: invisible until the data is there. */
    public static void showLoading(View view, Boolean loading) {
        setInvisible(view, loading);
    }

    /** A button whose loader shows in its place: invisible and disabled while loading. */
    public static void setLoading(View view, Boolean loading) {
        setInvisible(view, loading);
        view.setEnabled(!isTrue(loading));
    }

    public static void bindButtonLoading(View view, Boolean loading) {
        setLoading(view, loading);
    }

    public static void setEnabled(View view, Boolean enabled) {
        view.setEnabled(isTrue(enabled));
    }

    // -- Texts.

    public static void setTextResource(TextView view, TextResource text) {
        view.setText(text != null ? text.resolve(view.getContext()) : null);
    }

    public static void setText(TextView view, TextResource text) {
        setTextResource(view, text);
    }

    public static void bindText(TextView view, TextResource text) {
        setTextResource(view, text);
    }

    public static void setLabel(TextView view, TextResource text) {
        setTextResource(view, text);
    }

    public static void e(TextView view, TextResource text) {
        setTextResource(view, text);
    }

    // -- Images: a drawable, a drawable resource id (0 or null clears) or a URL loaded by Glide.

    public static void setImage(ImageView view, Object image) {
        if (image instanceof Drawable) {
            view.setImageDrawable((Drawable) image);
        } else if (image instanceof Integer && (Integer) image != 0) {
            view.setImageResource((Integer) image);
        } else if (image instanceof String) {
            loadImage(view, (String) image);
        } else {
            view.setImageDrawable(null);
        }
    }

    public static void setImageDrawable(ImageView view, Drawable image) {
        setImage(view, image);
    }

    public static void setDrawable(ImageView view, Drawable image) {
        setImage(view, image);
    }

    public static void bindDrawable(ImageView view, Drawable image) {
        setImage(view, image);
    }

    public static void setImageResource(ImageView view, Integer image) {
        setImage(view, image);
    }

    public static void setDrawableRes(ImageView view, Integer image) {
        setImage(view, image);
    }

    public static void setIcon(ImageView view, Integer image) {
        setImage(view, image);
    }

    public static void setIconResource(ImageView view, Integer image) {
        setImage(view, image);
    }

    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public static void setImageUrl(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void bindImage(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void bindImageUrl(ImageView view, String url) {
        loadImage(view, url);
    }

    /** Tints the image with the colour (a colour value, not a resource id); null clears the tint. */
    public static void setTint(ImageView view, Integer color) {
        ImageViewCompat.setImageTintList(view, color != null ? ColorStateList.valueOf(color) : null);
    }

    public static Drawable getDrawable(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }

    /** The theme's value of the attribute; it must be set, else the error names the component that needs it. */
    public static TypedValue resolveAttribute(int attribute, Context context, String component) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attribute, value, true)) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", component, context.getResources().getResourceName(attribute)));
        }
        return value;
    }

    // -- Request headers.

    /** Sets a request header, replacing any value it had (the retried call's Authorization). */
    public static void setHeader(io.ktor.http.HeadersBuilder headers, String name, String value) {
        headers.set(name, value);
    }

    // -- Classes and scopes.

    public static <T> Class<T> getJavaClass(KClass<T> kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    public static <T> Class<T> toJavaClass(KClass<T> kClass) {
        return getJavaClass(kClass);
    }

    public static <T> Class<T> viewModelFor(KClass<T> kClass) {
        return getJavaClass(kClass);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
