/*
 * A coroutine body that turns a Drafts summary and the $g6Sessions activity list into the flat
 * list of SessionListItem rows. Draft sections come first, in the order big air, fused, freestyle,
 * freeride; each section is headed by a SectionItem carrying its count. The activity section
 * always follows last. A null input yields an EmptyItem placeholder and an empty input yields an
 * explanatory TextItem. The body never suspends; it returns the finished ArrayList in one pass.
 */
package app.quavolix;


import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.savesession.list.ListSessionsViewModel;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.competition.Drafts;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.BigAir;
import app.model.Freeride;
import app.model.Freestyle;
import app.model.Fused;
import app.model.GarminActivity;

import kotlinx.coroutines.CoroutineScope;



import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class BuildItemsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  public final List $g6Sessions;
  public final Drafts $summary;
  public final ListSessionsViewModel this$0;

  public BuildItemsContinuation(Drafts drafts, ListSessionsViewModel listSessionsViewModel, List list, Continuation continuation) {
    super(2, continuation);
    this.$summary = drafts;
    this.this$0 = listSessionsViewModel;
    this.$g6Sessions = list;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // Each launch gets a fresh instance that carries the same captured summary, ViewModel and
    // list.
    return new BuildItemsContinuation(this.$summary, this.this$0, this.$g6Sessions, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The scope argument is only cast; the body runs with Unit as its resume value.
    return ((BuildItemsContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows at once if the coroutine was resumed with a failure, before any row is built.
    ResultKt.throwOnFailure(obj);
    ArrayList arrayList = new ArrayList();
    // Matches both a null summary and a summary whose four draft lists are all empty. Both cases
    // get the draft header without a count; the row below it then tells the two cases apart.
    if (this.$summary == null || (this.$summary.freeride.isEmpty() && this.$summary.bigAir.isEmpty()
        && this.$summary.freestyle.isEmpty() && this.$summary.fused.isEmpty())) {
      arrayList.add(new SectionItem(R.string.drafts_sessions_from_woo, null, null));
      if (this.$summary == null) {
        arrayList.add(EmptyItem.INSTANCE);
      } else {
        arrayList.add(new TextItem(new Integer(R.drawable.ic_woo_round), R.string.drafts_empty_description_woo));
      }
    } else {
      // Each draft kind is sorted with its own SessionOrder variant (3 to 6), and an empty kind
      // adds no header. Example: two BigAir drafts produce SectionItem(game_type_big_air, null,
      // "2"), followed by two DraftItem rows in sorted order.
      List sortedWith = CollectionsKt.sortedWith(this.$summary.bigAir, new SessionOrder(3));
      if (!sortedWith.isEmpty()) {
        String num = new Integer(sortedWith.size()).toString();
        arrayList.add(new SectionItem(R.string.game_type_big_air, null, num));
        // Presized to the sorted list's length, so adding one row per draft never resizes the
        // list.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedWith, 10));
        for (BigAir bigAir : (Iterable<BigAir>) sortedWith) {
          arrayList2.add(new DraftItem(bigAir));
        }
        arrayList.addAll(arrayList2);
      }
      List sortedWith2 = CollectionsKt.sortedWith(this.$summary.fused, new SessionOrder(4));
      if (!sortedWith2.isEmpty()) {
        Intrinsics.areEqual(this.this$0.isPremium.getValue(), Boolean.TRUE);
        String num2 = new Integer(sortedWith2.size()).toString();
        arrayList.add(new SectionItem(R.string.game_type_big_air_analytics_plus, null, num2));
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedWith2, 10));
        Iterator<Fused> it = sortedWith2.iterator();
        while (it.hasNext()) {
          arrayList3.add(new DraftItem(it.next()));
        }
        arrayList.addAll(arrayList3);
      }
      List sortedWith3 = CollectionsKt.sortedWith(this.$summary.freestyle, new SessionOrder(5));
      if (!sortedWith3.isEmpty()) {
        String num3 = new Integer(sortedWith3.size()).toString();
        arrayList.add(new SectionItem(R.string.game_type_freestyle, null, num3));
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedWith3, 10));
        Iterator<Freestyle> it2 = sortedWith3.iterator();
        while (it2.hasNext()) {
          arrayList4.add(new DraftItem(it2.next()));
        }
        arrayList.addAll(arrayList4);
      }
      List sortedWith4 = CollectionsKt.sortedWith(this.$summary.freeride, new SessionOrder(6));
      if (!sortedWith4.isEmpty()) {
        // The freeride title is the plus variant only when isPremium holds exactly TRUE. A null or
        // FALSE value picks the plain title.
        int i = Intrinsics.areEqual(this.this$0.isPremium.getValue(), Boolean.TRUE) ? R.string.game_type_freeride_plus : R.string.game_type_freeride;
        String num4 = new Integer(sortedWith4.size()).toString();
        arrayList.add(new SectionItem(i, null, num4));
        ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedWith4, 10));
        Iterator<Freeride> it3 = sortedWith4.iterator();
        while (it3.hasNext()) {
          arrayList5.add(new DraftItem(it3.next()));
        }
        arrayList.addAll(arrayList5);
      }
    }
    // This header is always added. Its count is null while $g6Sessions is null, so no number
    // shows; an empty list shows "0".
    arrayList.add(new SectionItem(R.string.drafts_sessions_from, new Integer(R.drawable.logo_garmin), this.$g6Sessions == null ? null : new Integer(this.$g6Sessions.size()).toString()));
    // Null gives the EmptyItem placeholder, and empty gives a TextItem without an icon. Otherwise
    // there is one GarminItem per activity, sorted with SessionOrder(7).
    if (this.$g6Sessions == null) {
      arrayList.add(EmptyItem.INSTANCE);
    } else if (this.$g6Sessions.isEmpty()) {
      arrayList.add(new TextItem(null, R.string.drafts_empty_description_garmin));
    } else {
      List sortedWith5 = CollectionsKt.sortedWith(this.$g6Sessions, new SessionOrder(7));
      ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedWith5, 10));
      Iterator it4 = sortedWith5.iterator();
      while (it4.hasNext()) {
        arrayList6.add(new GarminItem((GarminActivity) it4.next()));
      }
      arrayList.addAll(arrayList6);
    }
    return arrayList;
  }
}
