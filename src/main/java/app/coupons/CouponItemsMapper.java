/*
 * Combines coupon categories, a set of category ids, a map of labels by id and two flags into one
 * row object per category. invoke copies its five arguments into a fresh instance and runs
 * invokeSuspend on it at once; that body never suspends and returns the finished list. Rows keep
 * the order and count of the categories.
 */
package app.coupons;

import app.coupons2.AvailableCoupon;
import app.coupons2.LoadingCoupon;
import app.coupons2.LockedCoupon;
import app.coupons2.RedeemedCoupon;
import app.model2.CouponCategory;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function6;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/**
 * Function6 gives five inputs plus the continuation as the last argument.
 */
public final class CouponItemsMapper extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public List items;
    public Set ids;
    /**
     * Keyed by category id; a present label marks that category as redeemed.
     */
    public Map labels;

    public boolean expanded;
    public boolean selected;

    public CouponItemsMapper(Continuation cont) {
        super(6, cont);
    }

    @Override
    public Object invoke(Object items, Object ids, Object labels,
            Object expanded, Object selected, Object cont) {

        List paramItems = (List)items;
        Set paramIds = (Set)ids;
        Map paramLabels = (Map)labels;
        boolean paramExpanded = (Boolean)expanded;
        boolean paramSelected = (Boolean)selected;
        Continuation continuation = (Continuation)cont;

        // A new instance per call keeps concurrent invocations from sharing the copied fields.
        CouponItemsMapper mapper = new CouponItemsMapper(continuation);
        mapper.items = paramItems;
        mapper.ids = paramIds;
        mapper.labels = paramLabels;
        mapper.expanded = paramExpanded;
        mapper.selected = paramSelected;

        return mapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // invoke passes Unit, so nothing is thrown on that path; the call only rethrows when the
        // result carries a failure.
        ResultKt.throwOnFailure(result);

        Iterable items = this.items;
        Set ids = this.ids;
        Map labels = this.labels;
        boolean expanded = this.expanded;
        boolean selected = this.selected;
        // The list is presized to the collection's size, or to 10 when items is not a collection.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));

        for (Iterator it = items.iterator(); it.hasNext(); ) {
            CouponCategory category = (CouponCategory)it.next();

            int categoryId = category.getId();
            // The id is boxed so the lookup matches the Integer keys in the set and in the map.
            boolean categorySelected = ids.contains(new Integer(categoryId));

            int categoryId2 = category.getId();
            String categoryLabel = (String)labels.get(new Integer(categoryId2));

            Object item;
            // Example: with both flags true, a category whose id 3 is not in ids and labels {3:
            // "X"} becomes RedeemedCoupon(category, "X"); if either flag is false every category
            // is locked.
            if (expanded && selected) {
                if (categorySelected) {
                    item = new LoadingCoupon(category);
                }

                else if (categoryLabel == null) {
                    item = new AvailableCoupon(category);
                }

                else {
                    item = new RedeemedCoupon(category, categoryLabel);
                }
            }

            else {
                item = new LockedCoupon(category);
            }
            list.add(item);
        }

        return list;
    }
}
