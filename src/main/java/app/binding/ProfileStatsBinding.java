/*
 * Data binding for a scrolling stats layout that nests seven item_section bindings among its
 * cards, statistic views, best-trick, top-five and trick list views, a breakdown bar chart and an
 * empty-state block. The included layout bindings are listed in sIncludes and the plain views in
 * viewIds, and mapBindings fills all 25 slots before the constructor casts them. Every lifecycle
 * call made on this binding is forwarded to the seven sections in one fixed order: execution,
 * pending checks, invalidation and lifecycle owner. Own work here is only flag bookkeeping.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.github.mikephil.charting.charts.BarChart;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.BestTrickView;
import com.zalbevio.woo.feature.component.StatisticsBigView;
import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsPartView;
import com.zalbevio.woo.feature.component.tricktionary.TricktionaryView;
import com.zalbevio.woo.feature.component.tricktopfive.TopFiveTrickView;
import com.zalbevio.woo.feature.profile.stats.ProfileStatsViewModel;
import com.zalbevio.woo.BR;

public final class ProfileStatsBinding extends ProfileStatsBindingBase {

 /**
  * Sized for 25 binding slots, the same count the constructor passes to mapBindings.
  */
 public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);

  static {
    String[] includes0 = { 
                                             "item_section",
                                             "item_section",
                                             "item_section",
                                             "item_section",
                                             "item_section",
                                             "item_section",
                                             "item_section" };
    int[] layouts0 = new int[] {
                                             R.layout.item_section,
                                             R.layout.item_section,
                                             R.layout.item_section,
                                             R.layout.item_section,
                                             R.layout.item_section,
                                             R.layout.item_section,
                                             R.layout.item_section };
    // Slot 1 is the layout holding the includes. Its seven item_section includes fill slots 2
    // through 8 in the order listed.
    sIncludes.setIncludes(1, includes0, new int[] { 2, 3, 4, 5, 6, 7, 8 }, layouts0);

  }

 public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 1 << 8.
   */
  public long dirtyFlags = -1;

  static {
    // Plain views found by id fill slots 9-24; slot 0 is the root, and slots 1-8 come from tags
    // and includes.
    viewIds.put(R.id.stats_overall_layout, 9);
viewIds.put(R.id.stats_overall_view, 10);
viewIds.put(R.id.stats_big_air_layout, 11);
viewIds.put(R.id.stats_big_air_view, 12);
viewIds.put(R.id.stats_freeride_layout, 13);
viewIds.put(R.id.stats_freeride_view, 14);
viewIds.put(R.id.stats_freestyle_layout, 15);
viewIds.put(R.id.stats_freestyle_view, 16);
viewIds.put(R.id.best_trick_view, 17);
viewIds.put(R.id.top_five_trick_view, 18);
viewIds.put(R.id.tricktionary_view, 19);
viewIds.put(R.id.breakdown_layout, 20);
viewIds.put(R.id.breakdown_statistic_view, 21);
viewIds.put(R.id.breakdown_chart, 22);
viewIds.put(R.id.empty_layout, 23);
viewIds.put(R.id.empty_description, 24);

  }

  public ProfileStatsBinding(View root) {
    this(root, mapBindings(null, root, 25, sIncludes, viewIds));
  }

  private ProfileStatsBinding(View root, Object[] bindings) {
    // Each cast has to match what the layout puts at that slot; a mismatch throws
    // ClassCastException while the binding is built.
    super(null, root, (ItemSectionBinding3) bindings[6], (BestTrickView) bindings[17], (BarChart) bindings[22],
        (CardView) bindings[20], (ItemSectionBinding3) bindings[8], (SessionStatisticsPartView) bindings[21],
        (CoordinatorLayout) bindings[0], (TextView) bindings[24], (LinearLayout) bindings[23],
        (CardView) bindings[11], (ItemSectionBinding3) bindings[3], (StatisticsBigView) bindings[12],
        (CardView) bindings[13], (ItemSectionBinding3) bindings[4], (StatisticsBigView) bindings[14],
        (CardView) bindings[15], (ItemSectionBinding3) bindings[5], (StatisticsBigView) bindings[16],
        (CardView) bindings[9], (ItemSectionBinding3) bindings[2], (StatisticsBigView) bindings[10],
        (TopFiveTrickView) bindings[18], (ItemSectionBinding3) bindings[7], (TricktionaryView) bindings[19]);

    // Links each included section to this binding as its container, so a rebind the section
    // requests is routed through this binding.
    setContainedBinding(bestTrickSection);
    setContainedBinding(breakdownSection);
    // Clears the binding tags used to locate the root and the content layout.
    coordinatorLayout.setTag(null);
    LinearLayout contentLayout = (LinearLayout)bindings[1];
    contentLayout.setTag(null);
    setContainedBinding(statsBigAirSection);
    setContainedBinding(statsFreerideSection);
    setContainedBinding(statsFreestyleSection);
    setContainedBinding(statsOverallSection);
    setContainedBinding(tricktionarySection);

    // Stores this binding on the root view so it can be looked up from that view.
    root.setTag(R.id.dataBinding, this);
    // Runs only after every section field is assigned, since invalidateAll calls into each
    // section.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // The flags are cleared without being inspected; all remaining work is done by the included
      // bindings.
      dirtyFlags = 0;
    }
    // Runs each section's own pending bindings in a fixed order, from the overall stats down to
    // the breakdown.
    executeBindingsOn(statsOverallSection);
    executeBindingsOn(statsBigAirSection);
    executeBindingsOn(statsFreerideSection);
    executeBindingsOn(statsFreestyleSection);
    executeBindingsOn(bestTrickSection);
    executeBindingsOn(tricktionarySection);
    executeBindingsOn(breakdownSection);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any section makes the whole screen pending, checked in the same order the
    // sections are executed.
    if(statsOverallSection.hasPendingBindings()) {
      return true;
    }
    if(statsBigAirSection.hasPendingBindings()) {
      return true;
    }
    if(statsFreerideSection.hasPendingBindings()) {
      return true;
    }
    if(statsFreestyleSection.hasPendingBindings()) {
      return true;
    }
    if(bestTrickSection.hasPendingBindings()) {
      return true;
    }
    if(tricktionarySection.hasPendingBindings()) {
      return true;
    }
    if(breakdownSection.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 8 (value 256) lies above bits 0-6, which onFieldChange sets one per section.
      dirtyFlags = 1 << 8;
    }
    // Each section is invalidated before this binding requests its own rebind, so the next pass
    // refreshes all of them.
    statsOverallSection.invalidateAll();
    statsBigAirSection.invalidateAll();
    statsFreerideSection.invalidateAll();
    statsFreestyleSection.invalidateAll();
    bestTrickSection.invalidateAll();
    tricktionarySection.invalidateAll();
    breakdownSection.invalidateAll();
    requestRebind();
  }

  // Each included section marks its own dirty bit.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field n sets bit 1 << n. For example, local field 3 with fieldId 0 ORs in 0x8. Any
    // other fieldId, or a local id outside 0-6, changes nothing and returns false.
    switch (localFieldId) {
      case 0 :
      if (fieldId == 0) {
        synchronized (this) {
          dirtyFlags |= 0x1;
        }
        return true;
      }
      return false;
      case 1 :
      if (fieldId == 0) {
        synchronized (this) {
          dirtyFlags |= 0x2;
        }
        return true;
      }
      return false;
      case 2 :
      if (fieldId == 0) {
        synchronized (this) {
          dirtyFlags |= 0x4;
        }
        return true;
      }
      return false;
      case 3 :
      if (fieldId == 0) {
        synchronized (this) {
          dirtyFlags |= 0x8;
        }
        return true;
      }
      return false;
      case 4 :
      if (fieldId == 0) {
        synchronized (this) {
          dirtyFlags |= 0x10;
        }
        return true;
      }
      return false;
      case 5 :
      if (fieldId == 0) {
        synchronized (this) {
          dirtyFlags |= 0x20;
        }
        return true;
      }
      return false;
      case 6 :
      if (fieldId == 0) {
        synchronized (this) {
          dirtyFlags |= 0x40;
        }
        return true;
      }
      return false;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Forwards the owner so LiveData observed inside the sections follows the same lifecycle as
    // this binding.
    super.setLifecycleOwner(lifecycleOwner);
    statsOverallSection.setLifecycleOwner(lifecycleOwner);
    statsBigAirSection.setLifecycleOwner(lifecycleOwner);
    statsFreerideSection.setLifecycleOwner(lifecycleOwner);
    statsFreestyleSection.setLifecycleOwner(lifecycleOwner);
    bestTrickSection.setLifecycleOwner(lifecycleOwner);
    tricktionarySection.setLifecycleOwner(lifecycleOwner);
    breakdownSection.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object object) {
    if (BR.viewModel != variableId) {
      return false;
    }
    // Only the type is checked here: an object of the wrong type throws ClassCastException, and
    // the view model is not stored.
    ProfileStatsViewModel varObj = (ProfileStatsViewModel)object;
    return true;
  }
}
