/*
 * Binds one quiver board to an image-and-text row. bindModel turns a board setup into an icon
 * type, a size label and a title line, then hands them to bindHeader, which loads the icon
 * asynchronously and sets both texts. A null model binds a null type, size and title. A non-null
 * model that is not a SmallBoard throws NoWhenBranchMatchedException.
 */
package app.quiver2;

import android.widget.ImageView;

import adapter.BaseViewHolder;
import app.binding.ImageTextBinding;
import app.model.BoardSetup;
import app.model.SmallBoard;

import app.util.convert.AppUtils;
import app.image.ImageRequestManager;
import app.image.ImageRequestBuilder;

import com.zalbevio.woo.data.model.enums.QuiverModelType;

import kotlin.NoWhenBranchMatchedException;

import text.StringUtilsKt;
import textconcat.TextConcat;
import textjoin.TextJoin;
import textprefix.TextPrefix;
import com.zalbevio.woo.feature.component.StatFormat;

public final class QuiverItemViewHolder
        extends BaseViewHolder {
    public static final int VIEW_TYPE;
    public final ImageTextBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public QuiverItemViewHolder(ImageTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Loads the type's icon resource into the icon view through the image loader; with a null type
     * the request carries null data. size goes to the subtitle and name to the title, and
     * executePendingBindings applies them at once rather than on the next frame.
     */
    public final void bindHeader(QuiverModelType type, String size, String name) {
        ImageTextBinding binding = this.binding;
        ImageView icon = binding.icon;
        Integer iconRes = type != null ? Integer.valueOf(type.getIcon()) : null;
        ImageRequestManager requestManager = AppUtils.imageLoader(icon.getContext());
        ImageRequestBuilder request = new ImageRequestBuilder(icon.getContext());
        request.data = iconRes;
        request.target(icon);
        requestManager.enqueue(request.build());
        binding.subtitleText.setText(size);
        binding.titleText.setText(name);
        binding.executePendingBindings();
    }

    public final void bindModel(BoardSetup model) {
        String details = null;
        QuiverModelType type;
        if (model != null) {
            if (!(model instanceof SmallBoard)) {
                throw new NoWhenBranchMatchedException();
            }
            type = ((SmallBoard) model).type;
        } else {
            type = null;
        }

        // Whole sizes drop the fraction through the int cast, so 6.0 gives "6m". Sizes with a
        // fraction go through StatFormat.decimal with 1 before "m" is appended.
        String size = model != null
                ? StatFormat.hasFraction(model.getSize()) ? StatFormat.decimal(1, model.getSize()).concat("m")
                : (int) model.getSize() + "m" : null;

        if (model != null) {
            // Brand and model are joined by a space when both are non-empty, else the brand alone
            // if it is non-empty, else the model as is, which may be null or empty; brand "Alpha"
            // with model "Pro" gives "Alpha Pro".
            String name = !StringUtilsKt.isNullOrEmpty(model.getBrand()) && !StringUtilsKt.isNullOrEmpty(model.getModel())
                    ? TextJoin.join(model.getBrand(), " ", model.getModel())
                    : !StringUtilsKt.isNullOrEmpty(model.getBrand()) ? model.getBrand() : model.getModel();

            boolean isSmallBoard = model instanceof SmallBoard;
            if (!isSmallBoard) {
                throw new NoWhenBranchMatchedException();
            }

            SmallBoard board = (SmallBoard) model;
            String addition = board.addition;
            String suffix;
            if (addition != null) {
                if (!isSmallBoard) {
                    throw new NoWhenBranchMatchedException();
                }

                // Prefixes the addition with a space so it reads after the name; a null result is
                // treated as no suffix.
                suffix = TextPrefix.withPrefix(" ", addition);
                if (suffix == null) {
                    suffix = "";
                }
            } else {
                suffix = "";
            }

            String withAddition = TextConcat.concat(name, suffix);

            if (!isSmallBoard) {
                throw new NoWhenBranchMatchedException();
            }

            // When present, the year is appended after another space; without it the title is the
            // name plus the addition only.
            Integer year = board.year;
            if (year != null) {
                details = year.toString();
            }
            if (details != null) {
                details = TextJoin.join(withAddition, " ", details);
            } else {
                details = withAddition;
            }
        }

        this.bindHeader(type, size, details);
    }
}
