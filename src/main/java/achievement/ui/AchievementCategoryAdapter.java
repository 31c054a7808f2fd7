/*
 * Shows one row per achievement category in a RecyclerView. updateItems turns a title-to-category
 * map into (title, category) pairs, drops categories without items, sorts the rest with
 * SortComparator(19), replaces the row list and redraws every row. onCreateViewHolder inflates
 * item_achievement_category into an AchievementCategoryHolder, and onBindViewHolder copies one
 * pair into that row's AchievementCategoryView. The titleVisible flag is shared by all rows and
 * changes only through updateItems, so a new value reaches rows when they are next bound.
 */
package achievement.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.achievement.AchievementCategoryView;

import app.binding.AchievementCategoryBaseBinding;
import app.binding.AchievementCategoryBinding;
import app.model2.AchievementCategory;
import app.model2.TextResource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import recycler.BaseHolder;
import recycler.ItemAdapter;

import kotlin.Pair;


import app.compare.SortComparator;

import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class AchievementCategoryAdapter extends ItemAdapter {
    /**
     * Each element is a kotlin Pair of (String title, AchievementCategory). onBindViewHolder casts
     * elements that way, so any other element type fails there with a ClassCastException.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * When false, bound rows hide the title layout and the progress bar with GONE rather than
     * INVISIBLE, so those views take no space.
     */
    public boolean titleVisible = true;

    @Override // recycler.ItemAdapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // recycler.ItemAdapter
    public final void onBindViewHolder(BaseHolder holder, int position) {
        AchievementCategoryHolder categoryHolder = (AchievementCategoryHolder) holder;
        Pair pair = (Pair) this.items.get(position);
        String title = (String) pair.getFirst();
        AchievementCategory category = (AchievementCategory) pair.getSecond();
        boolean titleVisible = this.titleVisible;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(category, "achievementCategory");
        AchievementCategoryBaseBinding binding = categoryHolder.binding;
        final AchievementCategoryView achievementCategoryView = binding.categoryView;
        achievementCategoryView.getClass();
        AchievementCategoryBinding categoryBinding = achievementCategoryView.binding;
        categoryBinding.titleText.setText(title);
        TextResource label = category.getLabel();
        // Stays null when the category has no label, which clears any text a recycled row still
        // showed.
        String labelText = null;
        if (label != null) {
            Context context = achievementCategoryView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            labelText = label.resolve(context);
        }
        categoryBinding.labelText.setText(labelText);
        Integer max = categoryD(category);
        // A null max becomes 0. For example, max null and progress 5 give a bar whose max is 0.
        int maxIntValue = max != null ? max.intValue() : 0;
        ProgressBar progressBar = categoryBinding.progressBar;
        // The max is set before the progress because ProgressBar limits the progress to the
        // current max.
        progressBar.setMax(maxIntValue);
        Integer progress = category.getProgress();
        // A null progress makes the bar invisible but keeps its space, and the bar's value is then
        // set to 0.
        ViewUtils.setInvisible(progressBar, progress == null);
        progressBar.setProgress(progress != null ? progress.intValue() : 0);
        final MultiTypeAdapter multiTypeAdapter = achievementCategoryView.categoryAdapter;
        multiTypeAdapter.getClass();
        multiTypeAdapter.listener = title;
        ((List) multiTypeAdapter.items).clear();
        List list = (List) multiTypeAdapter.items;
        Collection items = category.getItems();
        if (items == null) {
            items = CollectionsKt.emptyList();
        }
        list.addAll(items);
        AchievementCategoryBinding titleBinding = binding.categoryView.binding;
        LinearLayout titleLayout = titleBinding.titleLayout;
        Intrinsics.checkNotNullExpressionValue(titleLayout, "titleLayout");
        // This runs after the progress handling above, so titleVisible decides the final
        // visibility of the progress bar.
        ViewUtils.setVisibleOrGone(titleLayout, titleVisible);
        ProgressBar progressBar2 = titleBinding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar2, "progressBar");
        ViewUtils.setVisibleOrGone(progressBar2, titleVisible);
        // Applies pending data-binding changes at once, so the row holds these values before
        // RecyclerView lays it out.
        binding.executePendingBindings();
    }

    /**
     * Returns the category's max unchanged. Null means no max was given, and the caller maps that
     * to 0.
     */
    private static Integer categoryD(AchievementCategory category) {
        return category.getMax();
    }

    @Override // recycler.ItemAdapter
    public final BaseHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToParent is false because RecyclerView adds the view itself. The parent is passed
        // only so the layout params resolve.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.item_achievement_category, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        return new AchievementCategoryHolder((AchievementCategoryBaseBinding) inflated);
    }

    /**
     * Replaces all rows with the map's entries, ordered by SortComparator(19) instead of the map's
     * order. Keys must be Strings and values AchievementCategory, as the casts require. For
     * example, {A: three items, B: empty list, C: null items} leaves only the pair for A.
     */
    public final void updateItems(Map map, boolean titleVisible) {
        this.titleVisible = titleVisible;
        ArrayList arrayList = new ArrayList(map.size());
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            arrayList.add(new Pair(next.getKey(), next.getValue()));
        }
        // Only categories that have items are kept
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            Collection items = ((AchievementCategory) ((Pair) obj).getSecond()).getItems();
            if (!(items == null || items.isEmpty())) {
                arrayList2.add(obj);
            }
        }
        List listSortedWith = CollectionsKt.sortedWith(arrayList2, new SortComparator(19));
        // The same list object is cleared and refilled, and notifyDataSetChanged then rebinds
        // every row.
        this.items.clear();
        this.items.addAll(listSortedWith);
        notifyDataSetChanged();
    }
}
