/*
 * Builds the hashtag picker's list from five inputs: the search query, the user's own tags, recent
 * tags, popular tags and a flag that suppresses the empty view. invoke copies these into a new
 * instance and runs invokeSuspend directly. The query comes first as a hashtag when it is not
 * blank. Each non-empty section follows with a header and tag rows, in the order mine, recent,
 * popular, and the mine section is skipped when the intent's search_is_add extra is true. The
 * result replaces the adapter's items, d() is called on the adapter, and the empty view is
 * toggled.
 */
package app.talvora;

import achievement.ui.MultiTypeAdapter;

import android.widget.LinearLayout;

import kotlin.coroutines.Continuation;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.hashtags.select.SelectHashtagActivity;

import app.binding.RefreshListBaseBinding;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function6;

import app.model2.HeaderItem;
import app.model2.Hashtag;
import app.model2.TextResource;

import views.ViewUtils;


import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class HashtagSectionsBuilder extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public final SelectHashtagActivity activity;
    /**
     * These are per-call inputs, set by invoke on a new instance before invokeSuspend reads them.
     */
    public String query;

    public List mineTags;

    public List recentTags;

    public List popularTags;

    public boolean hideEmptyState;

    /**
     * The arity of 6 covers the five inputs plus the continuation.
     */
    public HashtagSectionsBuilder(SelectHashtagActivity activity, Continuation<? super HashtagSectionsBuilder> continuation) {
        super(6, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object queryArg, Object mineArg, Object recentArg, Object popularArg, Object hideEmptyArg, Object continuationArg) {
        String query = (String) queryArg;
        List mine = (List) mineArg;
        List recent = (List) recentArg;
        List popular = (List) popularArg;
        boolean boolValue = ((Boolean) hideEmptyArg).booleanValue();
        Continuation continuation = (Continuation) continuationArg;
        // Using a new instance per call keeps one combination's inputs from overwriting another's
        // fields.
        HashtagSectionsBuilder hashtagSectionsBuilder = new HashtagSectionsBuilder(this.activity, continuation);
        hashtagSectionsBuilder.query = query;
        hashtagSectionsBuilder.mineTags = mine;
        hashtagSectionsBuilder.recentTags = recent;
        hashtagSectionsBuilder.popularTags = popular;
        hashtagSectionsBuilder.hideEmptyState = boolValue;
        Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension point, so all the work is done before invoke returns
        // Unit; the value invokeSuspend returns is dropped.
        hashtagSectionsBuilder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value is a failure.
        ResultKt.throwOnFailure(obj);
        String query = this.query;
        List mine = this.mineTags;
        List recent = this.recentTags;
        List popular = this.popularTags;
        boolean hideEmpty = this.hideEmptyState;
        ArrayList items = new ArrayList();
        // A blank query such as two spaces adds no row, while "cats" adds a cats hashtag ahead of
        // every section.
        if (!StringsKt.isBlank(query)) {
            items.add(new Hashtag(query));
        }
        if (!mine.isEmpty()) {
            int defaultValue = SelectHashtagActivity.defaultValue;
            // The extra defaults to false, so the mine section appears unless the launching intent
            // sets the extra to true.
            if (!this.activity.getIntent().getBooleanExtra("search_is_add", false)) {
                items.add(new HeaderItem(new TextResource(R.string.select_hashtag_section_mine), null, null, null, 14));
                // The list is presized to the source list's size, and each string becomes one
                // Hashtag row after the header.
                ArrayList mineItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(mine, 10));
                Iterator mineIterator = mine.iterator();
                while (mineIterator.hasNext()) {
                    mineItems.add(new Hashtag((String) mineIterator.next()));
                }
                items.addAll(mineItems);
            }
        }
        // An empty list yields neither a header nor rows, so a header never appears without tags
        // under it.
        if (!recent.isEmpty()) {
            items.add(new HeaderItem(new TextResource(R.string.select_hashtag_section_recent), null, null, null, 14));
            ArrayList recentItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(recent, 10));
            Iterator recentIterator = recent.iterator();
            while (recentIterator.hasNext()) {
                recentItems.add(new Hashtag((String) recentIterator.next()));
            }
            items.addAll(recentItems);
        }
        if (!popular.isEmpty()) {
            items.add(new HeaderItem(new TextResource(R.string.select_hashtag_section_popular), null, null, null, 14));
            ArrayList popularItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(popular, 10));
            Iterator popularIterator = popular.iterator();
            while (popularIterator.hasNext()) {
                popularItems.add(new Hashtag((String) popularIterator.next()));
            }
            items.addAll(popularItems);
        }
        // The adapter's own list is emptied and refilled in place rather than replaced.
        MultiTypeAdapter multiTypeAdapter = this.activity.adapter;
        ((List) multiTypeAdapter.items).clear();
        ((List) multiTypeAdapter.items).addAll(items);
        multiTypeAdapter.d();
        LinearLayout linearLayout = ((RefreshListBaseBinding) this.activity.getBinding()).emptyView;
        // The empty view shows only when there is nothing to list and it is not suppressed
        ViewUtils.showIf(linearLayout, !(!items.isEmpty() || hideEmpty));
        return Unit.INSTANCE;
    }
}
