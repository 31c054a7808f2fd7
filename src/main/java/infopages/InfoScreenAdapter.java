/*
 * Serves one of several lists to a RecyclerView, with the viewType field, fixed at construction,
 * choosing the list, the holder class to inflate and how each row is bound. The class is also
 * nested inside itself: each info-page holder owns a second adapter in mode 1 and refills it with
 * that page's extra rows every time the page is bound. Modes 2 and 3 fill items from enum
 * constants in the constructor, and the other modes start empty and are filled later. In content
 * mode, getItemViewType turns each item's class into a type id, and onCreateViewHolder uses that
 * id to pick a layout.
 */
package infopages;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;


import app.binding.ActionsBinding;
import app.binding.GenericBinding;
import app.binding.GenericBindingImpl;
import app.binding.IconTextBaseBinding;
import app.binding.IconTextIconBinding;
import app.binding.ItemSectionBinding2;
import app.binding.TitleIconBaseBinding;

import app.unlock.BindingHolder;
import app.unlock.UnlockFeature;
import info2.InfoScreenExtraInfo;
import info2.InfoScreenExtraRow;
import info2.InfoViewHolder;
import content.ContentType;
import app.model2.Graph;
import app.model2.HeaderItem;
import app.model2.ListItem;
import app.model2.WooMessage;
import app.onboarding.OnboardingSlide;
import app.onboarding.SlideOrder;
import app.onboarding.SlideHolder;
import app.ui.holder.CardHolder;
import app.ui.holder.SectionHolder;




import java.util.ArrayList;
import java.util.List;
import com.zalbevio.woo.feature.component.ViewHelpers;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class InfoScreenAdapter extends RecyclerView.Adapter {
    // Selects the list served: 0 info pages, 1 extra rows, 2 onboarding slides, 3 pro screens, others content items.
    public final int viewType;
    /**
     * The element class depends on viewType: InfoScreen for 0, InfoScreenExtraRow for 1,
     * OnboardingSlide for 2, UnlockFeature for 3 and ListItem otherwise. The binders cast without
     * checking, so an element of another class raises ClassCastException.
     */
    public final List items;

    public InfoScreenAdapter(int viewType) {
        this.viewType = viewType;
        switch (viewType) {
            case 2:
                OnboardingSlide.Companion.getClass();
                // The slides are sorted with the SlideOrder comparator, so their order comes from
                // it and not from declaration order.
                this.items = ArraysKt.sortedWith(OnboardingSlide.values(), new SlideOrder());
                return;
            case 3:
                // The pro screens: one page for each feature Pro unlocks.
                this.items = ArraysKt.toList(UnlockFeature.values());
                return;
            default:
                // Modes 0, 1 and every other value start with an empty list that is filled after
                // construction; a mode 1 list is refilled by the parent page's binding on each
                // bind.
                this.items = new ArrayList();
                return;
        }
    }

    @Override
    public final int getItemCount() {
        int result;
        switch (this.viewType) {
            case 0:
                result = this.items.size();
                return result;
            case 1:
                result = this.items.size();
                return result;
            case 2:
                result = this.items.size();
                return result;
            case 3:
                result = this.items.size();
                return result;
            default:
                result = this.items.size();
                return result;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        int result;
        switch (this.viewType) {
            case 4:
                ListItem item = (ListItem) CollectionsKt.getOrNull(this.items, position);
                if (item instanceof HeaderItem) {
                    result = ContentType.SECTION.getId();
                    break;
                } else if (item instanceof Graph) {
                    result = ContentType.IMAGE.getId();
                    break;
                } else {
                    result = 0;
                }
                break;
            default:
                result = 0;
                break;
        }

        return result;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Read only in the WooMessage branch; it starts true and is cleared when either the action
        // label or the link is missing.
        boolean showAction = true;
        switch (this.viewType) {
            case 0: {
                InfoScreenViewHolder viewHolder = (InfoScreenViewHolder) holder;
                InfoScreen screen = (InfoScreen) this.items.get(position);
                Intrinsics.checkNotNullParameter(screen, "item");
                ActionsBinding binding;
                // For a page, the extra block shows when either extra info or an image is present,
                // its header and nested list only with extra info, and the spacer only when both
                // are present. Example: extra info set and image null gives a visible container,
                // header and list, with the spacer and image hidden.
                if (screen instanceof InfoScreenPage) {
                    InfoScreenPage page = (InfoScreenPage) screen;
                    binding = viewHolder.binding;
                    binding.labelView.setText(page.header);
                    binding.primaryText.setText(page.description);
                    InfoScreenExtraInfo extraInfo = page.extraInfo;
                    boolean hasExtra = extraInfo != null;
                    Number image = page.image;
                    boolean hasImage = image != null ? true : false;
                    LinearLayout extraLayout = binding.container;
                    Intrinsics.checkNotNullExpressionValue(extraLayout, "extraLayout");
                    ViewHelpers.setVisible(extraLayout, hasExtra | hasImage);
                    TextView extraHeader = binding.secondaryText;
                    Intrinsics.checkNotNullExpressionValue(extraHeader, "extraHeader");
                    ViewHelpers.setVisible(extraHeader, hasExtra);
                    if (extraInfo != null) {
                        extraHeader.setText(extraInfo.title);
                    }

                    RecyclerView extraRecyclerView = binding.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(extraRecyclerView, "extraRecyclerView");
                    ViewHelpers.setVisible(extraRecyclerView, hasExtra);
                    List extraRows;
                    if (extraInfo != null) {
                        List rows = extraInfo.rows;
                        extraRows = rows;
                    } else {
                        extraRows = null;
                    }

                    InfoScreenAdapter infoScreenAdapter = viewHolder.extraAdapter;
                    List adapterItems = infoScreenAdapter.items;
                    // Clearing before addAll matters because holders and their nested adapters are
                    // reused across positions; without it, rows from a page bound earlier would
                    // remain. When extraInfo is null the nested list ends up empty.
                    adapterItems.clear();
                    if (extraRows != null) {
                        adapterItems.addAll(extraRows);
                    }

                    // The rows are replaced wholesale, so the whole nested list is redrawn instead
                    // of reporting single changes.
                    infoScreenAdapter.notifyDataSetChanged();
                    Space extraMiddleSpace = binding.spacer;
                    Intrinsics.checkNotNullExpressionValue(extraMiddleSpace, "extraMiddleSpace");
                    ViewHelpers.setVisible(extraMiddleSpace, hasExtra && hasImage);
                    ImageView imageView = binding.imageView;
                    Intrinsics.checkNotNullExpressionValue(imageView, "image");
                    ViewHelpers.setVisible(imageView, hasImage);
                    if (image != null) {
                        // image holds a drawable resource id, unboxed here for setImageResource.
                        imageView.setImageResource(((Number) image).intValue());
                    }

                    MaterialButton actionButton = binding.actionButton;
                    Intrinsics.checkNotNullExpressionValue(actionButton, "actionButton");
                    // The button is hidden and its listener dropped because holders of this type
                    // also show WooMessage rows, which may have set both.
                    ViewHelpers.setVisible(actionButton, false);
                    actionButton.setOnClickListener(null);
                    // executePendingBindings applies the binding now rather than on the next
                    // frame, so the row is measured with its new content.
                    binding.executePendingBindings();
                } else if (screen instanceof WooMessage) {
                    WooMessage message = (WooMessage) screen;
                    binding = viewHolder.binding;
                    binding.labelView.setText(message.getPageTitle());
                    binding.primaryText.setText(message.getDescription());
                    String imageUrl = message.getImage();
                    // An image counts as present only for a non-null, non-blank URL; the
                    // container's visibility depends on nothing else here.
                    boolean hasImage = true ^ (imageUrl == null || StringsKt.isBlank(imageUrl));
                    LinearLayout extraLayout = binding.container;
                    Intrinsics.checkNotNullExpressionValue(extraLayout, "extraLayout");
                    ViewHelpers.setVisible(extraLayout, hasImage);
                    TextView extraHeader = binding.secondaryText;
                    Intrinsics.checkNotNullExpressionValue(extraHeader, "extraHeader");
                    // Messages carry no extra rows, so the extra header, nested list and spacer
                    // are all passed to goneIf with true.
                    ViewHelpers.goneIf(extraHeader, true);
                    RecyclerView extraRecyclerView = binding.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(extraRecyclerView, "extraRecyclerView");
                    ViewHelpers.goneIf(extraRecyclerView, true);
                    Space extraMiddleSpace = binding.spacer;
                    Intrinsics.checkNotNullExpressionValue(extraMiddleSpace, "extraMiddleSpace");
                    ViewHelpers.goneIf(extraMiddleSpace, true);
                    String action = message.getAction();
                    boolean hasAction;
                    // The button shows only when both the action label and the link are non-blank.
                    // For example, action "Open" with link "" gives showAction false.
                    if (action != null && !StringsKt.isBlank(action)) {
                        hasAction = true;
                    } else {
                        hasAction = false;
                    }

                    if (hasAction) {
                        String actionLink = message.getLink();
                        if (actionLink == null || StringsKt.isBlank(actionLink)) {
                            showAction = false;
                        }
                    } else {
                        showAction = false;
                    }

                    MaterialButton actionButton = binding.actionButton;
                    Intrinsics.checkNotNullExpressionValue(actionButton, "actionButton");
                    ViewHelpers.setVisible(actionButton, showAction);
                    // The label is set even when the button is hidden, so that state is complete
                    // if the holder is shown again.
                    actionButton.setText(message.getAction());
                    String link = message.getLink();
                    // A click opens the link through an ACTION_VIEW intent started from the row's
                    // context. The listener is attached whenever link is non-null, independent of
                    // showAction.
                    if (link != null) {
                        actionButton.setOnClickListener(v -> viewHolder.itemView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))));
                    }

                    ImageView image = binding.imageView;
                    Intrinsics.checkNotNullExpressionValue(image, "image");
                    ViewHelpers.setVisible(image, hasImage);
                    if (hasImage) {
                        // Glide loads the URL into the image view asynchronously, and only for a
                        // URL that passed the check above.
                        com.bumptech.glide.Glide.with(image).load(message.getImage()).into(image);
                    }

                }

                return;
            }
            case 1: {
                // For an extra row, the icon view is passed to goneIf with true when row.icon is
                // null; otherwise it gets the drawable resource. The description becomes the title
                // text.
                InfoViewHolder infoHolder = (InfoViewHolder) holder;
                InfoScreenExtraRow row = (InfoScreenExtraRow) this.items.get(position);
                Intrinsics.checkNotNullParameter(row, "row");
                TitleIconBaseBinding binding = infoHolder.binding;
                AppCompatImageView icon = binding.iconView;
                Intrinsics.checkNotNullExpressionValue(icon, "icon");
                Number image = row.icon;
                Boolean hideIcon;
                if (image != null) {
                    hideIcon = false;
                } else {
                    hideIcon = true;
                }

                ViewHelpers.goneIf(icon, hideIcon);
                if (image != null) {
                    binding.iconView.setImageResource(((Number) image).intValue());
                }

                binding.titleText.setText(row.description);
                binding.executePendingBindings();
                return;
            }
            case 2: {
                // For a slide, the background resource goes to the left image, the title resource
                // to the right image and the description to the top text.
                SlideHolder slideHolder = (SlideHolder) holder;
                OnboardingSlide screen = (OnboardingSlide) this.items.get(position);
                Intrinsics.checkNotNullParameter(screen, "screen");
                IconTextIconBinding host = slideHolder.host;
                host.leftImage.setImageResource(screen.getBackground());
                host.rightImage.setImageResource(screen.getTitle());
                host.topText.setText(screen.getDescription());
                host.executePendingBindings();
                return;
            }
            case 3: {
                // For a pro feature page, the title goes to the value text and the image resource
                // to the icon.
                BindingHolder bindingHolder = (BindingHolder) holder;
                UnlockFeature screen = (UnlockFeature) this.items.get(position);
                Intrinsics.checkNotNullParameter(screen, "screen");
                IconTextBaseBinding binding = bindingHolder.binding;
                binding.value.setText(screen.getTitle());
                binding.icon.setImageResource(screen.getImage());
                binding.executePendingBindings();
                return;
            }
            default: {
                // getOrNull gives null for an out-of-range position, so neither branch matches and
                // the holder is left unchanged. A holder and item that disagree in kind are
                // skipped the same way.
                ListItem item = (ListItem) CollectionsKt.getOrNull(this.items, position);
                if (holder instanceof SectionHolder && item instanceof HeaderItem) {
                    SectionHolder sectionHolder = (SectionHolder) holder;
                    sectionHolder.bindSection((HeaderItem) item);
                } else if (holder instanceof CardHolder && item instanceof Graph) {
                    CardHolder cardHolder = (CardHolder) holder;
                    String imageUrl = ((Graph) item).getImageUrl();
                    // Sets the bound image URL, marks it dirty and schedules a rebind.
                    ViewDataBinding cardBinding = cardHolder.binding;
                    // The card holder's binding must be exactly this implementation class, because
                    // its fields are written directly.
                    GenericBindingImpl cardBindingImpl = (GenericBindingImpl) cardBinding;
                    cardBindingImpl.imageUrl = imageUrl;
                    synchronized (cardBindingImpl) {
                        // The dirty flag is changed while holding the binding object's own
                        // monitor.
                        cardBindingImpl.dirtyFlags |= 1L;
                    }
                    cardBindingImpl.notifyPropertyChanged(40);
                    cardBindingImpl.requestRebind();
                    // The rebind scheduled above is then run at once, so the card shows the new
                    // URL before the next frame.
                    cardBinding.executePendingBindings();
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Inflated with attachToParent false, because RecyclerView attaches each row view
                // itself.
                ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_screen_info, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
                viewHolder = new InfoScreenViewHolder((ActionsBinding) inflated);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_info_extra_row, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
                viewHolder = new InfoViewHolder((TitleIconBaseBinding) inflated);
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int noId = IconTextIconBinding.INVALID_ID;
                DataBinderMapperImpl mapper = new DataBinderMapperImpl();
                ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.view_onboarding_screen, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
                viewHolder = new SlideHolder((IconTextIconBinding) inflated);
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_pro_screen_join, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
                viewHolder = new BindingHolder((IconTextBaseBinding) inflated);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");

                // In content mode the id from getItemViewType chooses the layout: the section
                // layout for SECTION and the image card for IMAGE.
                if (viewType == ContentType.SECTION.getId()) {
                    LayoutInflater sectionInflater = LayoutInflater.from(parent.getContext());
                    int noId = ItemSectionBinding2.DEFAULT_VALUE;
                    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
                    ViewDataBinding sectionBinding = DataBindingUtil.inflate(sectionInflater, R.layout.item_section, parent, false);
                    Intrinsics.checkNotNullExpressionValue(sectionBinding, "inflate(...)");
                    viewHolder = new SectionHolder((ItemSectionBinding2) sectionBinding);
                } else if (viewType == ContentType.IMAGE.getId()) {
                    LayoutInflater imageLayoutInflater = LayoutInflater.from(parent.getContext());
                    int noId = GenericBinding.DEFAULT_VALUE;
                    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
                    ViewDataBinding imageBinding = DataBindingUtil.inflate(imageLayoutInflater, R.layout.item_image_card, parent, false);
                    Intrinsics.checkNotNullExpressionValue(imageBinding, "inflate(...)");
                    viewHolder = new CardHolder((GenericBinding) imageBinding);
                } else {
                    // Any id other than the SECTION and IMAGE ids throws here.
                    throw new IllegalArgumentException("Unknown view type " + viewType);
                }
                break;
            }
        }
        return viewHolder;
    }
}
