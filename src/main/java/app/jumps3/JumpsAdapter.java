/*
 * Shows a session's jumps in a RecyclerView as section headers and jump rows. Observers fill
 * items, set showTricks and highlight, and then request a full refresh. getItemViewType maps each
 * item to a JumpViewType id, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it. Depending on showTricks, jump rows appear either as stat detail rows or as best-trick
 * rows, and every jump row forwards long presses to the listener.
 */
package app.jumps3;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.BestTrickView;

import androidx.core.content.ContextCompat;


import app.binding.BestTrickBinding;
import app.binding.ItemSectionBinding2;
import app.binding.TextStatsBaseBinding;
import app.binding.BestTrickBinding3;


import java.util.ArrayList;


import app.model2.Air;
import app.model2.AirListItem;
import app.model2.HeaderItem;
import app.model2.ListItem2;

import permissions.DistanceUnit;


import app.ui.holder.SectionHolder;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.zalbevio.woo.feature.component.StatFormat;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class JumpsAdapter extends RecyclerView.Adapter {
    /**
     * When true, detail rows become clickable and report taps through onJumpClick.
     */
    public boolean highlight;
    public final JumpsListener listener;
    /**
     * When true, every jump item uses the trick layout instead of the detail layout.
     */
    public boolean showTricks;
    /**
     * Mixed list of HeaderItem and AirListItem entries; the observer replaces its contents and
     * then calls notifyDataSetChanged.
     */
    public final ArrayList items = new ArrayList();

    public JumpsAdapter(JumpsListener jumpsListener) {
        Intrinsics.checkNotNullParameter(jumpsListener, "listener");
        this.listener = jumpsListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // getOrNull returns null for a position outside the list, and that case falls through to
        // type 0.
        ListItem2 listItem2 = (ListItem2) CollectionsKt.getOrNull(this.items, position);
        if (listItem2 instanceof HeaderItem) {
            return JumpViewType.SECTION.getId();
        }
        if ((listItem2 instanceof AirListItem) && this.showTricks) {
            return JumpViewType.TRICK.getId();
        }
        if (listItem2 instanceof AirListItem) {
            return JumpViewType.DETAIL.getId();
        }
        // Type 0 has no layout, so onCreateViewHolder throws for it.
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItem2 listItem2 = (ListItem2) CollectionsKt.getOrNull(this.items, position);
        // Both the holder type and the item type are checked, so a mismatched pair is left unbound
        // rather than cast wrongly.
        if ((holder instanceof SectionHolder) && (listItem2 instanceof HeaderItem)) {
            ((SectionHolder) holder).bindSection((HeaderItem) listItem2);
            return;
        }
        boolean isDetailHolder = holder instanceof JumpDetailViewHolder;
        JumpsListener jumpsListener = this.listener;
        if (isDetailHolder && (listItem2 instanceof AirListItem)) {
            JumpDetailViewHolder detailHolder = (JumpDetailViewHolder) holder;
            AirListItem jump = (AirListItem) listItem2;
            boolean highlight = this.highlight;
            Intrinsics.checkNotNullParameter(jumpsListener, "listener");
            // Each stat falls back on its own: when air is missing the height text is null, and
            // airtime, impact and time all show zero.
            Air air = jump != null ? jump.air : null;
            TextStatsBaseBinding binding = detailHolder.binding;
            binding.numberText.setText(String.valueOf(jump != null ? Integer.valueOf(jump.number) : null));
            DistanceUnit distanceUnit = detailHolder.getDistanceUnit();
            binding.heightText.setText(distanceUnit != null ? distanceUnit.formatDistance(air != null ? air.getHeight() : null, true) : null);
            Float airtime = air != null ? air.getAirtime() : null;
            binding.airtimeText.setText(StatFormat.airtime(airtime != null ? airtime : 0.0F));
            Float impact = air != null ? air.getCrashPower() : null;
            binding.impactText.setText(StatFormat.impact(impact != null ? impact : 0.0F));
            Long timestamp = air != null ? air.getTimestamp() : null;
            binding.timeText.setText(StatFormat.duration(timestamp != null ? timestamp : 0L));
            boolean highlighted = jump != null && jump.highlighted;
            // Height defaults to 0, so a jump with no data gets the plain card colour. For
            // example, 12.3 is not below 5 or 10 but is below 15, so it gets jump_10m. A
            // highlighted jump gets colorPrimary whatever its height.
            float height = 0.0F;
            if (jump != null) {
                Air jumpAir = jump.air;
                if (jumpAir != null) {
                    Float jumpHeight = jumpAir.getHeight();
                    if (jumpHeight != null) {
                        height = jumpHeight;
                    }
                }
            }
            // Background shade steps up with the jump height in 5 m bands
            int backgroundColor = highlighted ? R.color.colorPrimary
                    : height < 5.0F ? R.color.background_card
                    : height < 10.0F ? R.color.jump_5m
                    : height < 15.0F ? R.color.jump_10m
                    : height < 20.0F ? R.color.jump_15m : R.color.jump_20m;
            // Highlighted rows switch to light text and icons on the primary background.
            int iconColor = highlighted ? R.color.text_light : R.color.colorPrimary;
            int textColor = highlighted ? R.color.text_light : R.color.text_dark;
            View view = detailHolder.itemView;
            // These colours go through binding variables, and executePendingBindings applies them
            // at once instead of on the next frame.
            binding.setBackgroundColor(ContextCompat.getColor(view.getContext(), backgroundColor));
            binding.setIconColor(ContextCompat.getColor(view.getContext(), iconColor));
            binding.setTextColor(ContextCompat.getColor(view.getContext(), textColor));
            binding.setClickable(highlight);
            binding.executePendingBindings();
            View root = binding.getRoot();
            // Holders are recycled, so the click listener is cleared explicitly when highlighting
            // is off; otherwise an earlier listener would still fire.
            if (highlight) {
                root.setOnClickListener(v -> jumpsListener.onJumpClick(jump));
            } else {
                root.setOnClickListener(null);
            }
            // Long press works whatever the highlight flag is, and mode 1 selects the listener's
            // detail branch.
            root.setOnLongClickListener(new JumpLongClickListener(jumpsListener, jump, 1));
        } else if ((holder instanceof BestTrickViewHolder) && (listItem2 instanceof AirListItem)) {
            BestTrickViewHolder trickHolder = (BestTrickViewHolder) holder;
            AirListItem jump = (AirListItem) listItem2;
            Intrinsics.checkNotNullParameter(jumpsListener, "listener");
            BestTrickBinding binding = trickHolder.binding;
            binding.bestTrickView.bind(jump != null ? Integer.valueOf(jump.number) : null, jump != null ? jump.air : null);
            boolean highlighted = jump != null && jump.highlighted;
            // Trick rows keep their background and show highlighting by tinting the text and icon
            // with the primary colour.
            int textColor = highlighted ? R.color.colorPrimary : R.color.text_dark;
            int iconColor = highlighted ? R.color.colorPrimary : R.color.icon_grey;
            BestTrickView bestTrickView = binding.bestTrickView;
            int color = ContextCompat.getColor(bestTrickView.getContext(), textColor);
            // Colours are set directly on the nested view's inner binding rather than through
            // data-binding variables.
            BestTrickBinding3 trickBinding = bestTrickView.binding;
            trickBinding.nameText.setTextColor(color);
            ColorStateList colorStateList = ContextCompat.getColorStateList(bestTrickView.getContext(), iconColor);
            trickBinding.icon.setImageTintList(colorStateList);
            trickBinding.valueText.setTextColor(color);
            binding.executePendingBindings();
            // Mode 0 selects the listener's trick branch.
            binding.getRoot().setOnLongClickListener(new JumpLongClickListener(jumpsListener, jump, 0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        if (viewType == JumpViewType.SECTION.getId()) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            ItemSectionBinding2 itemSectionBinding = (ItemSectionBinding2) DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.item_section, recyclerView, false);
            return new SectionHolder(itemSectionBinding);
        }
        if (viewType == JumpViewType.DETAIL.getId()) {
            TextStatsBaseBinding textStatsBaseBinding = (TextStatsBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.item_jump_detail, recyclerView, false);
            return new JumpDetailViewHolder(textStatsBaseBinding);
        }
        if (viewType == JumpViewType.TRICK.getId()) {
            BestTrickBinding bestTrickBinding = (BestTrickBinding) DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.item_jump_best_trick, recyclerView, false);
            return new BestTrickViewHolder(bestTrickBinding);
        }
        // Reached for type 0 or for any id not in JumpViewType.
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }
}
