/*
 * Renders the spot sheet from three observed data streams, with one Observer class for all three
 * and caseId choosing which stream it handles. Case 0 takes a Spot and fills the kiter and session
 * chips, the windrose radar chart, the country and the throne header. Case 1 takes a loading
 * Boolean and toggles the loader, the last-session chip and the empty container. Any other case
 * takes a SpotDetail and fills the last session, both ranks, the four thrones and their click
 * targets, the gallery header and preview, and the view-all button. Every branch writes through
 * the sheet's binding and tolerates a null value.
 */
package app.feature;

import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ExtendedImageView;
import com.zalbevio.woo.feature.component.StatisticChipView;
import com.zalbevio.woo.feature.map.spotpanel.general.GalleryPreviewView;

import app.binding.ImagePairBinding;
import app.binding.SpotPanelGeneralBinding;
import app.model2.GalleryImage;
import app.model2.GalleryPreview;
import app.model2.Rank;
import app.model2.Spot;
import app.model2.SpotDetail;
import com.github.mikephil.charting.data.BaseDataSet;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import app.spot.AxisLabelFormatter;


import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import app.network.ErrorParser;

import sorting.SortLambda;


import timber.log.Timber;

import views.ViewUtils;

import work.db.migration.WindroseValues;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.zalbevio.woo.feature.component.StatFormat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public final class SpotGeneralObserver implements Observer {
    public final int caseId;
    public final SpotGeneralSheet sheet;

    public SpotGeneralObserver(SpotGeneralSheet spotGeneralSheet, int i) {
        this.caseId = i;
        this.sheet = spotGeneralSheet;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(final Object obj) {
        SpotGeneralSheet spotGeneralSheet = this.sheet;
        // Fallback spot name used in the titles. It is a local, so it resets to empty on each call
        // and a previous spot's name never carries over.
        String defaultString = "";
        switch (this.caseId) {
            case 0: {
                // The value may be null. A null spot hides the root layout, shows 0 kiters and 0
                // sessions, and draws the chart from a null windrose.
                Spot spot = (Spot) obj;
                int defaultIndex = SpotGeneralSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(spotGeneralSheet, "this$0");
                ConstraintLayout rootLayout = ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).rootLayout;
                Intrinsics.checkNotNullExpressionValue(rootLayout, "spotInfoLayout");
                ViewUtils.setHidden(rootLayout, spot == null);
                Integer totalKiters;
                // A null spot or a null count both become 0, so the chip never shows "null".
                if (spot == null || (totalKiters = spot.getTotalKiters()) == null) {
                    totalKiters = 0;
                }
                StatisticChipView kitersChip = ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).statsChipA;
                int kitersLabel;
                // The singular label is used only for exactly 1. For example, 0 kiters shows "0"
                // with the plural label.
                if (totalKiters.intValue() == 1) {
                    kitersLabel = R.string.general_kiter;
                } else {
                    kitersLabel = R.string.general_kiters;
                }
                kitersChip.setLabel(kitersLabel);
                StatisticChipView kitersValueChip = ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).statsChipA;
                kitersValueChip.setValue(String.valueOf(totalKiters.intValue()));
                Integer totalSessions;
                // Same null-to-0 and singular-only-for-1 rule as the kiter chip, applied to
                // sessions on statsChipC.
                if (spot == null || (totalSessions = spot.getTotalSessions()) == null) {
                    totalSessions = 0;
                }
                StatisticChipView sessionsChip = ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).statsChipC;
                int sessionsLabel;
                if (totalSessions.intValue() == 1) {
                    sessionsLabel = R.string.general_session;
                } else {
                    sessionsLabel = R.string.general_sessions;
                }
                sessionsChip.setLabel(sessionsLabel);
                StatisticChipView sessionsValueChip = ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).statsChipC;
                sessionsValueChip.setValue(String.valueOf(totalSessions.intValue()));
                Map windrose;
                if (spot != null) {
                    windrose = spot.getWindrose();
                } else {
                    windrose = null;
                }
                Timber.Forest.d("Windrose: " + windrose);
                Context requireContext = spotGeneralSheet.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // WindroseValues supplies the evenValues and unevenValues maps keyed by
                // WindroseGroup, which are read below. The same object also formats the chart's
                // x-axis labels.
                WindroseValues windroseValues = new WindroseValues(windrose, requireContext);
                ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).radarChart.getXAxis().setValueFormatter(new AxisLabelFormatter(windroseValues, 1));
                // Largest value of the windrose, used for missing values and the axis maximum
                int defaultNumber;
                // Finds the largest windrose value by compareTo. The result is cast to Integer, so
                // the map's values must be Integers. For example, values 3, 7 and 2 give 7. A null
                // map or an empty map gives 0.
                if (windrose != null) {
                    Collection values = windrose.values();
                    if (values != null) {
                        Iterator valueIterator = values.iterator();
                        Comparable maxValue;
                        if (!valueIterator.hasNext()) {
                            maxValue = null;
                        } else {
                            maxValue = (Comparable) valueIterator.next();
                            while (valueIterator.hasNext()) {
                                Comparable candidate = (Comparable) valueIterator.next();
                                if (maxValue.compareTo(candidate) < 0) {
                                    maxValue = candidate;
                                }
                            }
                        }
                        Integer maxNumber = (Integer) maxValue;
                        if (maxNumber != null) {
                            defaultNumber = maxNumber;
                        } else {
                            defaultNumber = 0;
                        }
                    } else {
                        defaultNumber = 0;
                    }
                } else {
                    defaultNumber = 0;
                }
                // A maximum of 0 becomes 1. The y-axis then still has a positive range, and
                // missing points are drawn at 1 instead of 0.
                if (defaultNumber == 0) {
                    defaultNumber = 1;
                }
                // Orders the groups with the SortLambda comparator. That order decides the order
                // of the datasets added to the chart.
                Iterable sortedWith = ArraysKt.sortedWith(WindroseGroup.values(), new SortLambda(28));
                // collectionSizeOrDefault gives the iterable's size when it is a Collection and 10
                // otherwise, as a capacity hint only.
                ArrayList windroseDataList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedWith, 10));
                for (WindroseGroup windroseGroup : (Iterable<WindroseGroup>) sortedWith) {
                    List evenList = (List) ((Map) windroseValues.evenValues).get(windroseGroup);
                    // A group missing from either map gets an empty list, so it adds a dataset
                    // with no entries instead of failing.
                    if (evenList == null) {
                        evenList = CollectionsKt.emptyList();
                    }
                    List unevenList = (List) ((Map) windroseValues.unevenValues).get(windroseGroup);
                    if (unevenList == null) {
                        unevenList = CollectionsKt.emptyList();
                    }
                    windroseDataList.add(new WindroseData(windroseGroup, evenList, unevenList));
                }
                ArrayList dataSetGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(windroseDataList, 10));
                Iterator dataIterator = windroseDataList.iterator();
                while (dataIterator.hasNext()) {
                    WindroseData windroseData = (WindroseData) dataIterator.next();
                    Iterable evenValues = windroseData.valuesEven;
                    ArrayList evenEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(evenValues, 10));
                    Iterator evenIterator = evenValues.iterator();
                    while (evenIterator.hasNext()) {
                        Integer num = (Integer) evenIterator.next();
                        // A null value is drawn at the windrose maximum. For example, with a
                        // maximum of 7, even values 3, null and 5 become entries 3, 7 and 5.
                        evenEntries.add(new RadarEntry(num != null ? num.intValue() : defaultNumber));
                    }
                    Iterable unevenValues = windroseData.valuesUneven;
                    ArrayList unevenEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(unevenValues, 10));
                    Iterator unevenIterator = unevenValues.iterator();
                    while (unevenIterator.hasNext()) {
                        Integer num = (Integer) unevenIterator.next();
                        unevenEntries.add(new RadarEntry(num != null ? num.intValue() : defaultNumber));
                    }
                    // Each group yields two datasets, even then uneven, and both are labelled with
                    // the group's enum name.
                    Iterable setList = ErrorParser.asList(new RadarDataSet[]{new RadarDataSet(evenEntries, windroseData.group.name()), new RadarDataSet(unevenEntries, windroseData.group.name())});
                    Iterator setIterator = setList.iterator();
                    while (setIterator.hasNext()) {
                        // Both datasets of a group get the group's palette color as line and fill
                        // color, at full fill alpha, with values drawn. The fill drawable is
                        // cleared so the plain color is used.
                        RadarDataSet chartDataSet = (RadarDataSet) setIterator.next();
                        WindroseGroup group = windroseData.group;
                        Context colorContext = spotGeneralSheet.requireContext();
                        Intrinsics.checkNotNullExpressionValue(colorContext, "requireContext(...)");
                        int color = ContextCompat.getColor(colorContext, group.getColor());
                        chartDataSet.setColor(color);
                        chartDataSet.fillColor = color;
                        chartDataSet.fillDrawable = null;
                        chartDataSet.drawValues = true;
                        chartDataSet.fillAlpha = 255;
                    }
                    dataSetGroups.add(setList);
                }
                // Flattening gives one list with two datasets per group, in sorted group order and
                // with even before uneven. Two groups give four datasets.
                ArrayList flatten = (ArrayList) CollectionsKt.flatten(dataSetGroups);
                // Pads the axis top above the maximum. A maximum of 12 gives 14.0, 7 gives 7.5,
                // and an all-zero windrose (raised to 1) gives 1.5.
                float f = defaultNumber > 10 ? 2.0f : 0.5f;
                ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).radarChart.getYAxis().setAxisMaximum(defaultNumber + f);
                List dataSets = CollectionsKt.toList(flatten);
                RadarData chartData = new RadarData(dataSets);
                // Turns off highlighting on every dataset, so touching the chart marks no point.
                Iterator highlightIterator = chartData.dataSets.iterator();
                while (highlightIterator.hasNext()) {
                    ((BaseDataSet) ((IDataSet) highlightIterator.next())).highlightEnabled = false;
                }
                ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).radarChart.setData(chartData);
                ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).radarChart.invalidate();
                TextView textView = ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).valueText3;
                String country;
                if (spot != null) {
                    country = spot.getCountry();
                } else {
                    country = null;
                }
                // A null spot or null country clears the text, since TextView shows empty text for
                // null.
                textView.setText(country);
                if (spot != null) {
                    String name = spot.getName();
                    if (name != null) {
                        defaultString = name;
                    }
                }
                ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).headerChart3.setTitle(spotGeneralSheet.getString(R.string.sheet_spot_general_throne_of_x, defaultString));
                return;
            }
            case 1: {
                // Only an exact TRUE counts as loading for the last-session chip's flag. A null
                // value is treated like false there.
                Boolean loading = (Boolean) obj;
                int defaultIndex = SpotGeneralSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(spotGeneralSheet, "this$0");
                ProgressBar loader = ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).loadingBar;
                Intrinsics.checkNotNullExpressionValue(loader, "loader");
                ViewUtils.setVisible(loader, loading);
                StatisticChipView lastSessionView = ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).statsChipB;
                Intrinsics.checkNotNullExpressionValue(lastSessionView, "lastSessionView");
                ViewUtils.setVisibleFlag(lastSessionView, Intrinsics.areEqual(loading, Boolean.TRUE));
                FrameLayout detailsLayout = ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).emptyContainer;
                Intrinsics.checkNotNullExpressionValue(detailsLayout, "detailsLayout");
                ViewUtils.setHidden(detailsLayout, loading);
                return;
            }
            default: {
                // A null detail shows the empty description, hides the content, and drives every
                // field below to its empty state.
                SpotDetail spotDetail = (SpotDetail) obj;
                int defaultIndex = SpotGeneralSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(spotGeneralSheet, "this$0");
                TextView emptyDescription = ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).titleText;
                Intrinsics.checkNotNullExpressionValue(emptyDescription, "emptyDescription");
                ViewUtils.setVisible(emptyDescription, spotDetail == null);
                LinearLayout spotContent = ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).contentLayout;
                Intrinsics.checkNotNullExpressionValue(spotContent, "spotContent");
                ViewUtils.setHidden(spotContent, spotDetail == null);
                ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).scrollView.scrollTo(0, 0);
                // lastSession is in seconds and is multiplied by 1000 for timeAgo. For example, 60
                // becomes 60000 ms. A missing value shows a dash.
                Long lastSession = spotDetail != null ? spotDetail.getLastSession() : null;
                StatisticChipView lastSessionChip = ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).statsChipB;
                String timeAgo;
                if (lastSession == null) {
                    timeAgo = "—";
                } else {
                    Context timeContext = spotGeneralSheet.requireContext();
                    Intrinsics.checkNotNullExpressionValue(timeContext, "requireContext(...)");
                    timeAgo = StatFormat.timeAgo(timeContext, lastSession.longValue() * 1000, true);
                }
                lastSessionChip.setValue(timeAgo);
                Rank localRank = spotDetail != null ? spotDetail.getLocalRank() : null;
                TextView rankLocalPosition = ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).valueText4;
                TextView rankLocalTotal = ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).valueText5;
                Intrinsics.checkNotNullExpressionValue(rankLocalPosition, "rankLocalPosition");
                Intrinsics.checkNotNullExpressionValue(rankLocalTotal, "rankLocalTotal");
                // updateRankText receives a null rank when the detail or its rank is absent.
                spotGeneralSheet.updateRankText(localRank, rankLocalPosition, rankLocalTotal);
                Rank globalRank = spotDetail != null ? spotDetail.getGlobalRank() : null;
                TextView rankGlobalPosition = ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).valueText1;
                TextView rankGlobalTotal = ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).valueText2;
                Intrinsics.checkNotNullExpressionValue(rankGlobalPosition, "rankGlobalPosition");
                Intrinsics.checkNotNullExpressionValue(rankGlobalTotal, "rankGlobalTotal");
                spotGeneralSheet.updateRankText(globalRank, rankGlobalPosition, rankGlobalTotal);
                ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).throneView3.bind(ThroneTitle.MAYOR, spotDetail != null ? spotDetail.getMayor() : null);
                ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).throneView2.bind(ThroneTitle.KING, spotDetail != null ? spotDetail.getKing() : null);
                ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).throneView4.bind(ThroneTitle.QUEEN, spotDetail != null ? spotDetail.getQueen() : null);
                ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).throneView1.bind(ThroneTitle.CONQUEROR, spotDetail != null ? spotDetail.getConqueror() : null);
                ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).throneView3.setOnClickListener(new ThroneClickListener(spotDetail, spotGeneralSheet, 0));
                ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).throneView2.setOnClickListener(new ThroneClickListener(spotDetail, spotGeneralSheet, 1));
                ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).throneView4.setOnClickListener(new ThroneClickListener(spotDetail, spotGeneralSheet, 2));
                ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).throneView1.setOnClickListener(new ThroneClickListener(spotDetail, spotGeneralSheet, 3));
                GalleryPreview pictures = spotDetail != null ? spotDetail.getPictures() : null;
                // The count comes from the reported total, not from the image list size, and is 0
                // when there are no pictures.
                int pictureCount = pictures != null ? pictures.getTotal() : 0;
                // The name comes from the sheet's current spot, not from the detail, with an empty
                // string if it is missing.
                Spot spot = spotGeneralSheet.getSpotData();
                if (spot != null) {
                    String name = spot.getName();
                    if (name != null) {
                        defaultString = name;
                    }
                }
                // The singular string is used only for a count of exactly 1. For example, a total
                // of 5 for spot name X formats the plural string with 5 and X.
                String string = pictureCount == 1 ? spotGeneralSheet.getString(R.string.sheet_spot_general_x_image_of_x, Integer.valueOf(pictureCount), defaultString) : spotGeneralSheet.getString(R.string.sheet_spot_general_x_images_of_x, Integer.valueOf(pictureCount), defaultString);
                ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).headerChart.setTitle(string);
                GalleryPreviewView galleryPreview = ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).galleryPreview;
                GalleryPreview galleryPictures = spotDetail != null ? spotDetail.getPictures() : null;
                List images = galleryPictures != null ? galleryPictures.getImages() : null;
                GalleryImage firstImage;
                String firstUrl;
                // getOrNull returns null past the end of the list, so fewer than four images leave
                // the later URLs null. Only the first four images are ever read.
                if (images != null && (firstImage = (GalleryImage) CollectionsKt.getOrNull(images, 0)) != null) {
                    firstUrl = firstImage.getUrl();
                } else {
                    firstUrl = null;
                }
                GalleryImage secondImage;
                String secondUrl;
                if (images != null && (secondImage = (GalleryImage) CollectionsKt.getOrNull(images, 1)) != null) {
                    secondUrl = secondImage.getUrl();
                } else {
                    secondUrl = null;
                }
                GalleryImage thirdImage;
                String thirdUrl;
                if (images != null && (thirdImage = (GalleryImage) CollectionsKt.getOrNull(images, 2)) != null) {
                    thirdUrl = thirdImage.getUrl();
                } else {
                    thirdUrl = null;
                }
                GalleryImage fourthImage;
                String fourthUrl;
                if (images != null && (fourthImage = (GalleryImage) CollectionsKt.getOrNull(images, 3)) != null) {
                    fourthUrl = fourthImage.getUrl();
                } else {
                    fourthUrl = null;
                }
                ImagePairBinding previewBinding = galleryPreview.binding;
                Space rowTwoLeft = previewBinding.rowTwoLeft;
                Intrinsics.checkNotNullExpressionValue(rowTwoLeft, "rowTwoLeft");
                // The row-two spacers are visible only when there is a third URL and no fourth,
                // which is the three-image layout.
                ViewUtils.setVisible(rowTwoLeft, thirdUrl != null && fourthUrl == null);
                Space rowTwoRight = previewBinding.rowTwoRight;
                Intrinsics.checkNotNullExpressionValue(rowTwoRight, "rowTwoRight");
                ViewUtils.setVisible(rowTwoRight, thirdUrl != null && fourthUrl == null);
                ExtendedImageView first = previewBinding.first;
                Intrinsics.checkNotNullExpressionValue(first, "first");
                // An image view is hidden when its URL is null or blank, so a blank URL is treated
                // like a missing one.
                ViewUtils.setHidden(first, firstUrl == null || StringsKt.isBlank(firstUrl));
                ExtendedImageView second = previewBinding.second;
                Intrinsics.checkNotNullExpressionValue(second, "second");
                ViewUtils.setHidden(second, secondUrl == null || StringsKt.isBlank(secondUrl));
                ExtendedImageView third = previewBinding.third;
                Intrinsics.checkNotNullExpressionValue(third, "third");
                ViewUtils.setHidden(third, thirdUrl == null || StringsKt.isBlank(thirdUrl));
                ExtendedImageView fourth = previewBinding.fourth;
                Intrinsics.checkNotNullExpressionValue(fourth, "fourth");
                ViewUtils.setHidden(fourth, fourthUrl == null || StringsKt.isBlank(fourthUrl));
                // Posts the image load to the current thread's looper. It runs after this
                // onChanged returns and the visibility changes above are applied.
                new Handler().post(new GalleryPreviewLoader(galleryPreview, firstUrl, secondUrl, thirdUrl, fourthUrl, 0));
                // Extra images are only logged. The preview still shows at most the four URLs read
                // above.
                if ((images != null ? images.size() : 0) > galleryPreview.getMaxImages()) {
                    Timber.Forest.e("Cannot render that many images ("
                            + String.valueOf(images != null ? Integer.valueOf(images.size()) : null) + ")! Ignoring...");
                }
                MaterialButton galleryViewAll = ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).actionButton;
                Intrinsics.checkNotNullExpressionValue(galleryViewAll, "galleryViewAll");
                // Compares the reported total with the preview capacity. If getMaxImages returned
                // 4, a total of 10 would show the button and a total of 4 would hide it.
                ViewUtils.setVisible(galleryViewAll, pictureCount > ((SpotPanelGeneralBinding) spotGeneralSheet.getBinding()).galleryPreview.getMaxImages());
                return;
            }
        }
    }
}
