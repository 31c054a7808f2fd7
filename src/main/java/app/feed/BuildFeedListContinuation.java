/*
 * Assembles the feed's item list from a feed event, a list of extra items and a flag that hides
 * the pro banner, then publishes it to the view model's feedItems. invoke copies its three
 * arguments into the fields of a fresh instance and runs invokeSuspend at once, which reads those
 * fields back. The list is built in a fixed order: an upcoming WooWorlds banner, an active one, a
 * wrap-up one, the event, the extra items, a pro banner slotted at position 6, and a load-more
 * item last. The banner buttons carry FeedRefreshAction indices 0 to 5.
 */
package app.feed;

import androidx.lifecycle.MutableLiveData;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.feed.FeedViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import app.configuresession.callbacks.SheetOptionsProvider;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import app.network.ErrorParser;
import app.model2.FeedEvent;
import app.model2.LoadMoreItem;
import app.model2.ProBanner;
import app.model2.TextResource;
import app.model2.WooWorld;
import app.model2.WooWorldLookup;
import app.model2.WooWorldsBanner;
import app.sheet.SheetItem;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.model2.DateHelpers;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the feed list: WooWorlds banners, the event item, the extra items, an optional pro
 * banner and a load-more item, and publishes it when it changed.
 */
public final class BuildFeedListContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    /**
     * Holds the first invoke argument for invokeSuspend; extraItems and proHidden hold the second
     * and third.
     */
    public FeedEvent scope;
    public List extraItems;

    public boolean proHidden;

    /**
     * The 4 passed to super is the number of arguments invoke takes, counting the continuation.
     */
    public BuildFeedListContinuation(FeedViewModel viewModel, Continuation $completion) {
        super(4, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        FeedEvent event = (FeedEvent) p0;
        List items = (List) p1;
        boolean hidden = (Boolean) p2;
        Continuation completion = (Continuation) p3;
        // Each call gets its own instance, so concurrent builds do not share the argument fields.
        // The instance is run directly, and Unit is returned without suspending.
        BuildFeedListContinuation intercepted = new BuildFeedListContinuation(viewModel, completion);
        intercepted.scope = event;
        intercepted.extraItems = items;
        intercepted.proHidden = hidden;
        Unit u = Unit.INSTANCE;
        intercepted.invokeSuspend(u);
        return u;
    }

    public final FeedViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the value it is resumed with is a failure result, before any list is built.
        ResultKt.throwOnFailure($result);
        FeedEvent event = this.scope;
        List extra = this.extraItems;
        boolean hidden = this.proHidden;
        FeedViewModel model = this.viewModel;
        ArrayList items = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // now is in epoch seconds and is compared with each world's window bounds after they are
        // converted the same way.
        long now = DateHelpers.epochSeconds(calendar);
        Iterator iterator = WooWorldLookup.getWooWorlds().iterator();
        Object found;
        // Takes the first world whose upcoming window holds now, with both bounds included. For
        // upcomingStart 100, start 200 and now 200 that world matches, while now 201 does not.
        // With no match, found stays null and no upcoming banner is added.
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            WooWorld world = (WooWorld) found;
            if (now >= DateHelpers.epochSeconds(world.getUpcomingStart())
                    && now <= DateHelpers.epochSeconds(world.getStart())) {
                break;
            }
        }

        WooWorld upcoming = (WooWorld) found;
        if (upcoming != null) {
            TextResource title = new TextResource(R.string.feed_discover_woo_worlds_x_title_upcoming, upcoming.getLabel());
            TextResource description = new TextResource(R.string.feed_discover_woo_worlds_x_x_description_upcoming, ErrorParser.listOf(new String[]{upcoming.getLabel(), upcoming.getPricePool()}));
            // Indices 0 and 1 select which coroutine FeedRefreshAction launches for these two
            // buttons.
            SheetItem[] actions = new SheetItem[]{new SheetItem(new TextResource(R.string.feed_discover_woo_worlds_learn_more), new FeedRefreshAction(model, 0)), new SheetItem(new TextResource(R.string.feed_discover_woo_worlds_register_team), new FeedRefreshAction(model, 1))};
            List actionList = ErrorParser.listOf(actions);
            // The last argument is false for the upcoming and wrap-up banners and true only for
            // the active one.
            items.add(new WooWorldsBanner(title, description, actionList, false));
        }

        // The active world comes from WooWorldLookup directly rather than from a time window, so
        // it can appear alongside an upcoming or wrap-up banner.
        WooWorld active = WooWorldLookup.getCurrentWooWorld();
        if (active != null) {
            TextResource title = new TextResource(R.string.feed_discover_woo_worlds_x_title_active, active.getLabel());
            TextResource description = new TextResource(R.string.feed_discover_woo_worlds_x_description_active, active.getPricePool());
            SheetItem[] actions = new SheetItem[]{new SheetItem(new TextResource(R.string.feed_discover_woo_worlds_learn_more), new FeedRefreshAction(model, 2)), new SheetItem(new TextResource(R.string.feed_discover_woo_worlds_live_leaderboards), new FeedRefreshAction(model, 3))};
            List actionList = ErrorParser.listOf(actions);
            items.add(new WooWorldsBanner(title, description, actionList, true));
        }

        // The clock is read again, so the wrap-up check uses a fresh time rather than the one
        // taken for the upcoming check.
        Calendar calendar1 = Calendar.getInstance();
        now = DateHelpers.epochSeconds(calendar1);
        Iterator iterator1 = WooWorldLookup.getWooWorlds().iterator();
        Object foundEnded;
        // Same first-match search, this time over the window from end to wrapUpEnd, both bounds
        // included.
        while (true) {
            if (!iterator1.hasNext()) {
                foundEnded = null;
                break;
            }
            foundEnded = iterator1.next();
            WooWorld world = (WooWorld) foundEnded;
            if (now >= DateHelpers.epochSeconds(world.getEnd())
                    && now <= DateHelpers.epochSeconds(world.getWrapUpEnd())) {
                break;
            }
        }

        WooWorld end = (WooWorld) foundEnded;
        if (end != null) {
            TextResource title = new TextResource(R.string.feed_discover_woo_worlds_x_title_wrapup, end.getLabel());
            TextResource description = new TextResource(R.string.feed_discover_woo_worlds_x_description_wrapup, end.getPricePool());
            SheetItem[] actions = new SheetItem[2];
            actions[0] = new SheetItem(new TextResource(R.string.feed_discover_woo_worlds_learn_more), new FeedRefreshAction(model, 4));
            // The year of the world's end calendar is the value formatted into the winners label.
            Integer year = end.getEnd().get(Calendar.YEAR);
            SheetItem winnersSheet = new SheetItem(new TextResource(R.string.feed_discover_woo_worlds_x_winners, year), new FeedRefreshAction(model, 5));
            actions[1] = winnersSheet;
            List actionList = ErrorParser.listOf(actions);
            items.add(new WooWorldsBanner(title, description, actionList, false));
        }

        // The event goes after all banners and ahead of the extra items, whether or not any banner
        // was added.
        items.add(event);

        items.addAll(extra);

        // Only a list of more than six items gets the pro banner, and it is inserted at index 6 so
        // that six items precede it. With one banner, the event and five extras there are seven
        // items, so the banner becomes the seventh and pushes the last extra to eighth. With
        // exactly six items nothing is inserted, and proHidden true always suppresses it.
        if (items.size() > 6 && !hidden) {
            TextResource title = new TextResource(R.string.feed_discover_pro_title);
            TextResource description = new TextResource(R.string.feed_discover_pro_description);
            SheetItem proAction = new SheetItem(new TextResource(R.string.feed_discover_pro_action), SheetOptionsProvider.INSTANCE);
            // premium is true only when premiumFlow holds Boolean.TRUE; null or false both give
            // false.
            boolean premium = Intrinsics.areEqual(model.billingRepository.premiumFlow.getValue(), Boolean.TRUE);
            items.add(6, new ProBanner(title, description, ErrorParser.singletonList(proAction), premium));
        }

        // The load-more item is appended after the pro banner, so it stays last.
        if (model.hasMorePages) {
            items.add(new LoadMoreItem());
        }
        MutableLiveData feedItems = model.feedItems;
        // List.equals compares element by element, so rebuilding an identical list does not notify
        // feedItems observers. MutableLiveData.setValue must run on the main thread.
        if (!Intrinsics.areEqual(items, feedItems.getValue())) {
            feedItems.setValue(items);
        }
        return Unit.INSTANCE;
    }
}
