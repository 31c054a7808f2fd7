/*
 * One LiveData observer class whose type code, fixed at construction, decides how a posted value
 * updates the jumps activity. Type 0 swaps the shown fragment for a ViewMode. Type 1 retitles the
 * toolbar for the selected jump item and then notifies the activity. Type 2 refreshes the filter's
 * result count, and any other type rescales the filter slider from the current session's jumps.
 * Each branch casts the posted value to the type it expects, so an instance only works on LiveData
 * of that type; any other value fails with a ClassCastException.
 */
package app.jumps2;

import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;

import app.binding.JumpsToolbarBinding;
import app.sydarel.JumpsDetailFragment;
import app.jumps3.JumpsFragment;
import app.model2.Air;
import app.model2.AirListItem;
import app.model2.Session;

import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.GameType;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.sessiondetail.jumps.JumpsActivity;
import com.zalbevio.woo.feature.sessiondetail.jumps.JumpsViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

public final class JumpsObserver implements Observer {
    public final int type;
    public final JumpsActivity activity;

    public JumpsObserver(JumpsActivity jumpsActivity, int type) {
        this.type = type;
        this.activity = jumpsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        final JumpsActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                final ViewMode viewMode = (ViewMode)obj;
                if (viewMode == ViewMode.LIST) {
                    JumpsActivity.showFragment(activity, Reflection.getOrCreateKotlinClass(JumpsFragment.class));
                }
                else if (viewMode == ViewMode.DETAIL) {
                    JumpsActivity.showFragment(activity, Reflection.getOrCreateKotlinClass(JumpsDetailFragment.class));
                }
                else {
                    // Only a null value reaches this branch, since LIST and DETAIL are the only
                    // constants; the shown fragment is left unchanged.
                    Timber.Forest.w("Unhandled showing for state: " + viewMode);
                }
                return;
            }
            case 1: {
                final AirListItem airListItem = (AirListItem)obj;
                // run stays null when the item or its air is missing, and a null run selects the
                // shorter title format below.
                Object run = null;
                if (airListItem != null) {
                    final Air air = airListItem.air;
                    if (air != null) {
                        run = air.getRun();
                    }
                }
                // A cleared selection restores the plain jumps title.
                if (airListItem == null) {
                    final ToolbarView toolbar = activity.getToolbar();
                    if (toolbar != null) {
                        toolbar.setTitle(R.string.jumps_title);
                    }
                }
                else {
                    final int number = airListItem.jumpNumber;
                    if (run == null) {
                        final ToolbarView toolbar = activity.getToolbar();
                        if (toolbar != null) {
                            final String string = activity.getString(R.string.jump_analytics_jump_x, number);
                            toolbar.setTitle(string);
                        }
                    }
                    else {
                        final ToolbarView toolbar = activity.getToolbar();
                        if (toolbar != null) {
                            // Both the run and the jump number are passed to the format string;
                            // the resource decides their wording and order.
                            final String string = activity.getString(R.string.jump_analytics_run_x_jump_x, run, number);
                            toolbar.setTitle(string);
                        }
                    }
                }
                // Called on every change, including a cleared selection, and only after the title
                // has been set.
                activity.onSelectedJumpChanged();
                return;
            }
            case 2: {
                final List list = (List)obj;
                int selectFilterCount = 0;
                // The count comes from the view model's listItems, not from the posted list, and
                // covers only AirListItem entries, so other row kinds are left out; a null list
                // gives 0.
                final Iterable items = (List)((JumpsViewModel)activity.getViewModel()).listItems.getValue();
                if (items != null) {
                    final ArrayList<Object> list2 = new ArrayList<Object>();
                    for (final Object next : items) {
                        if (next instanceof AirListItem) {
                            list2.add(next);
                        }
                    }
                    selectFilterCount = list2.size();
                }
                ((JumpsToolbarBinding)activity.getBinding()).jumpsFilter.setResultCount(selectFilterCount);
                return;
            }
            default: {
                final Session session = (Session)obj;

                // Lowest jump value of the current session, rounded down
                final JumpsToolbarBinding jumpsToolbarBinding = (JumpsToolbarBinding)activity.getBinding();
                final JumpsViewModel model = (JumpsViewModel)activity.getViewModel();
                final LiveData sessionData = model.session;
                final Session current = (Session)sessionData.getValue();
                Iterable airs;
                Air minAir;
                // Linear scan for the air with the smallest selector key. Ties keep the earliest
                // air, because the minimum is only replaced when it is strictly greater than the
                // new key. No session or a null air list leaves minAir null.
                if (current != null && (airs = current.getAirs()) != null) {
                    final Iterator iterator = airs.iterator();
                    Object min;
                    if (!iterator.hasNext()) {
                        min = null;
                    }
                    else {
                        min = iterator.next();
                        if (iterator.hasNext()) {
                            final JumpsSelector selector = model.jumpValueSelector;
                            Comparable minValue = (Comparable)selector.invoke(min);
                            do {
                                final Object next = iterator.next();
                                final Comparable value = (Comparable)selector.invoke(next);
                                if (minValue.compareTo(value) > 0) {
                                    min = next;
                                    minValue = value;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    minAir = (Air)min;
                }
                else {
                    minAir = null;
                }
                final Session minSession = (Session)sessionData.getValue();
                // n2 starts at 0 and is only overwritten by the maximum branch further down, so a
                // missing max air or value yields 0.
                float n2 = 0.0f;
                double floor;
                // Freestyle uses whole score units; otherwise height is multiplied by 10 so the
                // slider works in tenths. For example, a lowest height of 2.34 gives floor(23.4) =
                // 23, and a lowest score of 7.6 gives 7.
                if (minSession != null && minSession.isFreestyle()) {
                    Float score;
                    float floatValue;
                    if (minAir != null && (score = minAir.getScore()) != null) {
                        floatValue = score;
                    }
                    else {
                        floatValue = 0.0f;
                    }
                    floor = Math.floor(floatValue);
                }
                else {
                    Float height;
                    float floatValue;
                    if (minAir != null && (height = minAir.getHeight()) != null) {
                        floatValue = height;
                    }
                    else {
                        floatValue = 0.0f;
                    }
                    floor = Math.floor(floatValue * 10);
                }
                // A missing air or value falls back to 0, so a session with no airs sets the
                // minimum to 0.
                jumpsToolbarBinding.jumpsFilter.setMinimum((int)(float)floor);

                // Highest jump value of the current session, rounded up
                final JumpsToolbarBinding jumpsToolbarBinding2 = (JumpsToolbarBinding)activity.getBinding();
                final JumpsViewModel model2 = (JumpsViewModel)activity.getViewModel();
                final LiveData sessionData2 = model2.session;
                final Session current2 = (Session)sessionData2.getValue();
                Iterable airs2;
                Air maxAir;
                if (current2 != null && (airs2 = current2.getAirs()) != null) {
                    final Iterator iterator = airs2.iterator();
                    Object max;
                    if (!iterator.hasNext()) {
                        max = null;
                    }
                    else {
                        max = iterator.next();
                        if (iterator.hasNext()) {
                            final JumpsSelector selector = model2.jumpValueSelector;
                            Comparable maxValue = (Comparable)selector.invoke(max);
                            do {
                                final Object next = iterator.next();
                                final Comparable value = (Comparable)selector.invoke(next);
                                // Mirrors the minimum scan: the maximum is only replaced when it
                                // is strictly smaller, so the first of equal values is kept.
                                if (maxValue.compareTo(value) < 0) {
                                    max = next;
                                    maxValue = value;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    maxAir = (Air)max;
                }
                else {
                    maxAir = null;
                }
                final Session maxSession = (Session)sessionData2.getValue();
                double ceil;
                if (maxSession != null && maxSession.isFreestyle()) {
                    if (maxAir != null) {
                        final Float score = maxAir.getScore();
                        if (score != null) {
                            n2 = score;
                        }
                    }
                    ceil = Math.ceil(n2);
                }
                else {
                    if (maxAir != null) {
                        final Float height = maxAir.getHeight();
                        if (height != null) {
                            n2 = height;
                        }
                    }
                    // Rounding up keeps the top value inside the range. The same height of 2.34
                    // gives ceil(23.4) = 24 here, against 23 for the minimum.
                    ceil = Math.ceil(n2 * 10);
                }
                jumpsToolbarBinding2.jumpsFilter.setMaximum((int)(float)ceil);

                final JumpsToolbarBinding jumpsToolbarBinding3 = (JumpsToolbarBinding)activity.getBinding();
                // Freestyle mode is taken from the observed session's game type, while the bounds
                // above read the view model's session; a null session turns freestyle off.
                final GameType gameType = session != null ? session.getGameType() : null;
                jumpsToolbarBinding3.jumpsFilter.setFreestyle(gameType == GameType.FREESTYLE);
                return;
            }
        }
    }
}
