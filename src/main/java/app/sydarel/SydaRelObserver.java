/*
 * Handles observer callbacks for the jump detail screen by updating the fragment's bound views.
 * One class covers four sources. The session source toggles the map and the 3D visualization
 * according to firmware support. The jump-list source narrows the list to the selected jump's run.
 * The selected-jump source fills the statistic rows and relaunches the chart coroutine, and the
 * dialog source closes the child sheet. Each branch reads views through fragment.getBinding(), so
 * the binding must exist whenever the observer fires.
 */
package app.sydarel;

import androidx.lifecycle.Observer;

import app.binding.SessionSummaryBinding;
import app.binding.WebViewBinding2;
import app.core.Checks;
import app.model2.Air;
import app.model2.AirListItem;
import app.model2.ListItem2;
import app.model2.Session;
import app.ui.holder.MetricType;


import com.zalbevio.bluetooth.bluetooth.model.WooHardwareVersion;
import com.zalbevio.woo.feature.component.threedimensional.ThreeDimensionalView;
import com.zalbevio.woo.feature.sessiondetail.jumps.JumpsViewModel;

import comparison.ComparableUtils;

import kotlinx.coroutines.Job;

import static com.zalbevio.bluetooth.bluetooth.model.WooHardwareVersion.Companion;

import scopes.LifecycleScopes;

import permissions.DistanceUnit;

import views.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import com.zalbevio.woo.feature.component.StatFormat;
import app.dialogs.SheetController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Observer shared by the jump detail screen; {@code kind} selects which data source it handles:
 * 0 the session, 1 the jump list, 2 the selected jump, anything else the dialog state.
 */
public final class SydaRelObserver implements Observer {
    /**
     * Set once at construction, so an instance always handles the same source.
     */
    public final int kind;
    public final JumpsDetailFragment fragment;

    public SydaRelObserver(JumpsDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        // Starts true and is cleared only in the session branch, when the firmware lacks
        // visualization support.
        boolean supported = true;
        // Shared scratch value: it holds the firmware version string in case 0 and the selected
        // jump's run in case 1.
        Object found = null;
        JumpsDetailFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                Session session = (Session) value;
                int defaultState = JumpsDetailFragment.DEFAULT_STATE;
                // A null session passes null rather than false, so the map's visibility follows
                // whatever ViewUtils does with null.
                ViewUtils.setVisible(((SessionSummaryBinding) fragment.getBinding()).mapLayout, session != null ? Boolean.valueOf(session.hasAirsWithData()) : null);
                if (session != null) {
                    found = session.getFirmwareVersion();
                }

                // A null version, for example when there is no session, counts as unsupported,
                // just like a version without analytics visualization.
                WooHardwareVersion version = Companion.fromString((String) found);
                if (version == null || !version.isAnalyticsVisualizationSupported()) {
                    supported = false;
                }

                // The unsupported notice and the 3D view are driven by the same flag in opposite
                // directions, so the notice shows only when the 3D view does not. Tap and drag
                // highlighting on the chart follows the same flag further down.
                ViewUtils.setHidden(((SessionSummaryBinding) fragment.getBinding()).visualizationUnsupported, supported);
                ViewUtils.setVisible(((SessionSummaryBinding) fragment.getBinding()).threeDimensionalView, supported);
                if (supported) {
                    ThreeDimensionalView threeDimensionalView = ((SessionSummaryBinding) fragment.getBinding()).threeDimensionalView;
                    WebViewBinding2 webViewBinding = threeDimensionalView.webViewBinding;
                    // The asset page loads only while the WebView has no URL yet, so later session
                    // updates do not reload it; loading is set to true before the load starts.
                    if (webViewBinding.webView.getUrl() == null) {
                        Boolean loading = Boolean.TRUE;
                        threeDimensionalView.loading.setValue(loading);
                        webViewBinding.webView.loadUrl("file:///android_asset/woo_three_d.html");
                    }
                }

                ((SessionSummaryBinding) fragment.getBinding()).lineChart.setHighlightPerDragEnabled(supported);
                ((SessionSummaryBinding) fragment.getBinding()).lineChart.setHighlightPerTapEnabled(supported);
                break;
            }
            case 1: {
                // Value is the full item list; a null list ends up as an empty list.
                List items = (List) value;
                int defaultState = JumpsDetailFragment.DEFAULT_STATE;
                List jumps;
                if (items != null) {
                    ArrayList airItems = new ArrayList();

                    // Keeps only AirListItem entries in their original order and drops every other
                    // kind of item.
                    for (ListItem2 item : (Iterable<ListItem2>) items) {
                        AirListItem airItem;
                        if (item instanceof AirListItem) {
                            airItem = (AirListItem) item;
                        } else {
                            airItem = null;
                        }

                        if (airItem != null) {
                            airItems.add(airItem);
                        }
                    }

                    jumps = airItems;
                } else {
                    jumps = null;
                }

                if (jumps == null) {
                    jumps = CollectionsKt.emptyList();
                }

                // The selected jump comes from JumpsViewModel, not from the list being filtered.
                AirListItem selected = (AirListItem) ((JumpsViewModel) fragment.jumpsViewModel.get()).selectedItem.getValue();
                if (selected != null) {
                    Air selectedAir = selected.air;
                    if (selectedAir != null) {
                        found = selectedAir.getRun();
                    }
                }

                // Only show the jumps of the selected jump's run
                if (found != null) {
                    // For example, with jumps in runs A, A and B and the selected jump in run A,
                    // the two run-A jumps remain. With no selection, or a selected run of null,
                    // the whole list is shown.
                    ArrayList sameRun = new ArrayList();

                    for (Object jump : jumps) {
                        Air jumpAir = ((AirListItem) jump).air;
                        // Jumps without an air record are left out, and Intrinsics.areEqual
                        // compares the runs with null-safe equality.
                        if (jumpAir != null && Intrinsics.areEqual(jumpAir.getRun(), selected.air.getRun())) {
                            sameRun.add(jump);
                        }
                    }

                    jumps = sameRun;
                }

                ((SessionSummaryBinding) fragment.getBinding()).jumpList.setJumps(jumps);
                break;
            }
            case 2: {
                // A null item clears every statistic: each value becomes null and its row is
                // hidden.
                AirListItem item = (AirListItem) value;
                int defaultState = JumpsDetailFragment.DEFAULT_STATE;
                Air air;
                if (item != null) {
                    air = item.air;
                } else {
                    air = null;
                }

                ((SessionSummaryBinding) fragment.getBinding()).statisticsView.bind(air);
                Float boardAngle;
                if (air != null) {
                    boardAngle = air.getBoardAngle();
                } else {
                    boardAngle = null;
                }

                SessionSummaryBinding boardAngleBinding = (SessionSummaryBinding) fragment.getBinding();
                String boardAngleText = StatFormat.angle(boardAngle);
                boardAngleBinding.boardAngleProperty.setValue(boardAngleText);
                ((SessionSummaryBinding) fragment.getBinding()).boardAngleProperty.setMetric(MetricType.BOARD_ANGLE, boardAngle);
                // Each row is hidden exactly when its raw value is null, whatever the formatted
                // text turns out to be.
                ViewUtils.setHidden(((SessionSummaryBinding) fragment.getBinding()).boardAngleProperty, boardAngle == null);
                Float carve;
                if (air != null) {
                    carve = air.getCarve();
                } else {
                    carve = null;
                }

                SessionSummaryBinding carveBinding = (SessionSummaryBinding) fragment.getBinding();
                String carveText = StatFormat.angle(carve);
                carveBinding.carveProperty.setValue(carveText);
                ViewUtils.setHidden(((SessionSummaryBinding) fragment.getBinding()).carveProperty, carve == null);
                Float carveVelocity;
                if (air != null) {
                    carveVelocity = air.getCarveVelocity();
                } else {
                    carveVelocity = null;
                }

                SessionSummaryBinding carveVelocityBinding = (SessionSummaryBinding) fragment.getBinding();
                String carveVelocityText = StatFormat.angle(carveVelocity);
                if (carveVelocityText != null) {
                    // "/s" is appended only when the formatted angle is non-null.
                    carveVelocityText = carveVelocityText.concat("/s");
                } else {
                    carveVelocityText = null;
                }

                carveVelocityBinding.carveVelocityProperty.setValue(carveVelocityText);
                ViewUtils.setHidden(((SessionSummaryBinding) fragment.getBinding()).carveVelocityProperty, carveVelocity == null);
                Air takeoffAir;
                Float takeoffSpeed;
                // Takeoff speed and distance read item.air again instead of the air local; the
                // result is the same.
                if (item != null && (takeoffAir = item.air) != null) {
                    takeoffSpeed = takeoffAir.getTakeoffSpeed();
                } else {
                    takeoffSpeed = null;
                }

                SessionSummaryBinding takeoffBinding = (SessionSummaryBinding) fragment.getBinding();
                DistanceUnit takeoffUnit = fragment.getDistanceUnit();
                String takeoffText;
                // Without a distance unit from the fragment the text is null, yet the row still
                // shows when a speed exists, because hiding depends on the raw value.
                if (takeoffUnit != null) {
                    takeoffText = takeoffUnit.formatWithUnit(takeoffSpeed, true, true);
                } else {
                    takeoffText = null;
                }

                takeoffBinding.takeoffSpeedProperty.setValue(takeoffText);
                ((SessionSummaryBinding) fragment.getBinding()).takeoffSpeedProperty.setMetric(MetricType.TAKEOFF_SPEED, takeoffSpeed);
                ViewUtils.setHidden(((SessionSummaryBinding) fragment.getBinding()).takeoffSpeedProperty, takeoffSpeed == null);
                Air distanceAir;
                Float jumpDistance;
                if (item != null && (distanceAir = item.air) != null) {
                    jumpDistance = distanceAir.getJumpDistance();
                } else {
                    jumpDistance = null;
                }

                SessionSummaryBinding distanceBinding = (SessionSummaryBinding) fragment.getBinding();
                DistanceUnit distanceUnit = fragment.getDistanceUnit();
                String distanceText;
                if (distanceUnit != null) {
                    distanceText = distanceUnit.formatDistance(jumpDistance, true);
                } else {
                    distanceText = null;
                }

                distanceBinding.jumpDistanceProperty.setValue(distanceText);
                ViewUtils.setHidden(((SessionSummaryBinding) fragment.getBinding()).jumpDistanceProperty, jumpDistance == null);
                SessionSummaryBinding clickBinding = (SessionSummaryBinding) fragment.getBinding();
                // The click listener is rebuilt on every selection, so it always carries the
                // current item.
                JumpDistanceSheetListener clickListener = new JumpDistanceSheetListener(26, item, fragment);
                clickBinding.jumpDistanceProperty.setOnClickListener(clickListener);
                // The list's selection is set only when it has none, so a selection the list
                // already holds is not replaced.
                if (((SessionSummaryBinding) fragment.getBinding()).jumpList.getSelected() == null) {
                    ((SessionSummaryBinding) fragment.getBinding()).jumpList.setSelected(item);
                }

                fragment.showLocation(item);
                // The previous chart coroutine goes to ComparableUtils.log with the reason
                // "Redrawing" before a new LocationUpdateCoroutine takes its place in chartJob.
                Job chartJob = fragment.chartJob;
                if (chartJob != null) {
                    ComparableUtils.log(chartJob, "Redrawing");
                }

                fragment.chartJob = Checks.launch(LifecycleScopes.scopeOf(fragment), null, null, new LocationUpdateCoroutine(item, fragment, null), 3);
                break;
            }
            default: {
                // Any non-null state, true or false, ends the sheet's delete loading and dismisses
                // the sheet; null does nothing.
                Boolean shown = (Boolean) value;
                int defaultState = JumpsDetailFragment.DEFAULT_STATE;
                if (shown != null) {
                    SheetController manager = fragment.getChildFragment();
                    if (manager != null) {
                        manager.setDeleteLoading(false);
                    }

                    // The controller is fetched again before dismissing, and each step is skipped
                    // when the call returns null.
                    SheetController currentManager = fragment.getChildFragment();
                    if (currentManager != null) {
                        currentManager.dismiss();
                    }
                }
            }
        }
    }
}
