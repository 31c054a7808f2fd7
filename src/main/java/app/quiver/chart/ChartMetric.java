/*
 * Turns a list of quiver insight rows into horizontal bar chart rows for one chosen metric, plus
 * the matching value text, legend and unit subtitle. createChartDataRows sorts the rows with
 * RowComparator in mode 0 so the largest metric value comes first, drops rows whose value is zero,
 * then keeps the top four. Each kept row's label is built from its size label, its model name and
 * either a percentage or formattedValue. getValue is the single place that maps a constant to a
 * row field, so sorting, filtering, bar lengths and value text all read the same figure. getLegend
 * and getSkeletonLegend supply legend entries only for BOARD_TYPE, whose bars are split by board
 * kind.
 */
package app.quiver.chart;

import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.Metric;
import com.zalbevio.woo.data.model.enums.QuiverGroupingType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.chart.ChartPalette;
import app.model2.TextResource;
import app.quiver4.QuiverInsightsRow;
import kotlin.enums.EnumEntries;
import formatting.DurationFormatter;
import legend.LegendItem;
import app.network.ErrorParser;
import permissions.DistanceUnit;
import com.zalbevio.woo.feature.component.StatFormat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntriesKt;

/**
 * Each constant carries a string resource id that serves as its title and, for the single-bar
 * metrics, as the bar's name.
 */
public enum ChartMetric {
   TOTAL_DURATION(R.string.metric_total_duration),
   BOARD_TYPE(R.string.metric_board_type),
   TOTAL_DISTANCE(R.string.stat_total_distance),
   TOTAL_HEIGHT(R.string.metric_total_height),
   MAX_HEIGHT(R.string.metric_max_height),
   MAX_JUMP_DISTANCE(R.string.profile_max_jump_distance),
   MAX_SPEED_500M(R.string.profile_max_speed_500m);

   /**
    * Built once from values(), so it lists the seven constants in declaration order.
    */
   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
   private final int title;

   private ChartMetric(int title) {
      this.title = title;
   }

   public static EnumEntries getEntries() {
      return entries;
   }

   /**
    * Returns at most four rows for every metric, except that TOTAL_DURATION adds a fifth merged
    * others row when more than four rows have a nonzero value. units only matters where
    * formattedValue is used, and grouping only decides which slot of the others label is filled.
    */
   public final List<HorizontalDataRow> createChartDataRows(List rows, QuiverGroupingType grouping, DistanceUnit units) {
      Intrinsics.checkNotNullParameter(rows, "rows");
      Intrinsics.checkNotNullParameter(grouping, "grouping");
      // Mode 0 sorts by this metric's value in descending order, so take(4) below picks the four
      // largest rows.
      Iterable sorted = CollectionsKt.sortedWith(rows, new RowComparator(this, 0));
      List filtered = new ArrayList();
      Iterator sortedIterator = sorted.iterator();

      // The outer loop runs only once: the inner loop drains the sorted rows, and every branch of
      // the switch then returns or throws.
      while(true) {
         while(sortedIterator.hasNext()) {
            Object element = sortedIterator.next();
            QuiverInsightsRow row = (QuiverInsightsRow)element;
            boolean nonZero = false;
            // Rows with a zero value for this metric are left out, so they never get a bar or a
            // ranking slot.
            if (!(this.getValue(row) == 0.0F)) {
               nonZero = true;
            }

            if (nonZero) {
               filtered.add(element);
            }
         }

         TextResource kiteLabel = null;
         Iterable topRows;
         List result;
         Iterator iterator;
         int index;
         switch(this) {
         case TOTAL_DURATION:
            // The first four rows get their own bar, the rest are merged into an "others" row
            topRows = CollectionsKt.take(filtered, 4);
            List others = CollectionsKt.drop(filtered, 4);
            // total sums every kept row, including the rows merged into others, so the top rows'
            // percentages plus the others percentage come to 100. Example: durations 50, 30, 10,
            // 5, 3 and 2 give a total of 100, so the top four show 50, 30, 10 and 5 percent, and
            // others shows 5 percent (3 + 2).
            iterator = filtered.iterator();

            float total;
            for(total = 0.0F; iterator.hasNext(); total += this.getValue((QuiverInsightsRow)iterator.next())) {
            }

            result = new ArrayList(CollectionsKt.collectionSizeOrDefault(topRows, 10));
            iterator = topRows.iterator();
            index = 0;

            float percent;
            boolean totalIsZero;
            while(true) {
               // Reset on each pass so that a row falls back to 100 only when total is zero.
               percent = 100.0F;
               if (!iterator.hasNext()) {
                  break;
               }

               Object element = iterator.next();
               int nextIndex = index + 1;
               // index counts from zero and picks the row's colour from ChartPalette.QuiverSmall,
               // so the first-ranked row gets the palette's first colour. The negative check
               // catches the counter wrapping past the int range.
               if (index < 0) {
                  ErrorParser.throwIndexOverflow();
               }

               QuiverInsightsRow row = (QuiverInsightsRow)element;
               if (total == 0.0F) {
                  totalIsZero = true;
               } else {
                  totalIsZero = false;
               }

               if (!totalIsZero) {
                  // The duration is scaled by 100 before dividing so the result is a percentage
                  // rather than a fraction: 30 out of a total of 100 gives 30.0.
                  percent = (float)(row.getTotalDuration() * 100) / total;
               }

               // The percentage, with one decimal and a trailing %, becomes the label's value text
               // in place of formattedValue.
               String percentText = StatFormat.decimal(1, percent);
               TextResource sizeLabel = row.getSizeLabel();
               TextResource modelLabel = new TextResource(row.getQuiverModel(), null, null);
               List bars = ErrorParser.listOf(new BarValue(new TextResource(R.string.metric_total_duration), row.getTotalDuration(), ChartPalette.QuiverSmall.get(index)));
               result.add(new HorizontalDataRow(new QuiverLabel(sizeLabel, modelLabel, percentText + "%"), bars));
               index = nextIndex;
            }

            // With four or fewer kept rows there is nothing to merge, so no others row is added.
            if (others.isEmpty()) {
               return result;
            }

            if (total == 0.0F) {
               totalIsZero = true;
            } else {
               totalIsZero = false;
            }

            percent = 100.0F;
            if (!totalIsZero) {
               int othersDuration = 0;

               Object other;
               for(Iterator othersIterator = others.iterator(); othersIterator.hasNext(); othersDuration += ((QuiverInsightsRow)other).getTotalDuration()) {
                  other = othersIterator.next();
               }

               // Uses the same scaling as the top rows: others durations of 3 + 2 against a total
               // of 100 give 5.0.
               percent = (float)(othersDuration * 100) / total;
            }

            String othersPercentText = StatFormat.decimal(1, percent);
            TextResource sizeOthers;
            // Only the label slot that matches the grouping reads others, and the other slot stays
            // null. A grouping that is neither SIZE nor KITE leaves both slots null.
            if (grouping == QuiverGroupingType.SIZE) {
               sizeOthers = new TextResource(R.string.general_others);
            } else {
               sizeOthers = null;
            }

            if (grouping == QuiverGroupingType.KITE) {
               kiteLabel = new TextResource(R.string.general_others);
            }

            QuiverLabel othersLabel = new QuiverLabel(sizeOthers, kiteLabel, othersPercentText + "%");
            TextResource othersName = new TextResource(R.string.general_others);
            int othersTotal = 0;

            Object other;
            for(iterator = others.iterator(); iterator.hasNext(); othersTotal += ((QuiverInsightsRow)other).getTotalDuration()) {
               other = iterator.next();
            }

            // The merged bar uses a fixed secondary colour rather than a palette slot, which keeps
            // it apart from the four ranked colours.
            List othersBars = ErrorParser.listOf(new BarValue(othersName, othersTotal, R.color.chart_secondary));
            return CollectionsKt.plus(result, new HorizontalDataRow(othersLabel, othersBars));
         case BOARD_TYPE:
            // The rows here are ranked by total duration. Each of the top four gets three bars,
            // one per board kind, coloured from ChartPalette.BoardTypes in the same order
            // getLegend uses, so the bar colours match the legend.
            topRows = CollectionsKt.take(filtered, 4);
            result = new ArrayList(CollectionsKt.collectionSizeOrDefault(topRows, 10));
            iterator = topRows.iterator();

            while(iterator.hasNext()) {
               QuiverInsightsRow row = (QuiverInsightsRow)iterator.next();
               BarValue[] bars = new BarValue[3];
               TextResource sizeLabel = row.getSizeLabel();
               TextResource modelLabel = new TextResource(row.getQuiverModel(), null, null);
               bars[0] = new BarValue(new TextResource(R.string.board_type_twintip), row.getDurationTwintip(), ChartPalette.BoardTypes.get(0));
               bars[1] = new BarValue(new TextResource(R.string.board_type_hydrofoil), row.getDurationHydrofoil(), ChartPalette.BoardTypes.get(1));
               bars[2] = new BarValue(new TextResource(R.string.board_type_directional), row.getDurationDirectional(), ChartPalette.BoardTypes.get(2));
               List barList = ErrorParser.listOfElements(bars);
               // The label gets null as its value text, because the three split bars carry the
               // figures.
               result.add(new HorizontalDataRow(new QuiverLabel(sizeLabel, modelLabel, null), barList));
            }

            return result;
         case TOTAL_DISTANCE:
         case TOTAL_HEIGHT:
         case MAX_HEIGHT:
         case MAX_JUMP_DISTANCE:
         case MAX_SPEED_500M:
            // These five metrics each draw one bar per row, named by the metric's own title and
            // labelled with formattedValue in the given units.
            topRows = CollectionsKt.take(filtered, 4);
            result = new ArrayList(CollectionsKt.collectionSizeOrDefault(topRows, 10));
            iterator = topRows.iterator();

            for(index = 0; iterator.hasNext(); ) {
               Object element = iterator.next();
               int nextIndex = index + 1;
               if (index < 0) {
                  ErrorParser.throwIndexOverflow();
               }

               QuiverInsightsRow row = (QuiverInsightsRow)element;
               QuiverLabel label = new QuiverLabel(row.getSizeLabel(), new TextResource(row.getQuiverModel(), null, null), this.formattedValue(row, units));
               List bars = ErrorParser.listOf(new BarValue(new TextResource(this.title), this.getValue(row), ChartPalette.QuiverSmall.get(index)));
               result.add(new HorizontalDataRow(label, bars));
               index = nextIndex;
            }

            return result;
         default:
            throw new NoWhenBranchMatchedException();
         }
      }
   }

   /**
    * Returns null when units is null, for every metric except TOTAL_DURATION, which is formatted
    * as a duration without needing units.
    */
   public final String formattedValue(QuiverInsightsRow row, DistanceUnit units) {
      Intrinsics.checkNotNullParameter(row, "row");
      float value = this.getValue(row);
      String formatted = null;
      switch(this) {
      case TOTAL_DURATION:
         formatted = DurationFormatter.formatDuration(0, value);
         break;
      case BOARD_TYPE:
      case TOTAL_DISTANCE:
      case TOTAL_HEIGHT:
      case MAX_HEIGHT:
      case MAX_JUMP_DISTANCE:
         if (units != null) {
            formatted = units.formatDistance(value);
         }
         break;
      case MAX_SPEED_500M:
         if (units != null) {
            formatted = units.formatSpeed(value, true, true);
         }
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return formatted;
   }

   /**
    * Only BOARD_TYPE returns a list: three items, each pairing a board kind name with the
    * BoardTypes colour at the same index. Every other metric returns null.
    */
   public final List<LegendItem> getLegend() {
      ArrayList<LegendItem> legend;
      switch(this) {
      case BOARD_TYPE:
         List names = ErrorParser.listOfElements(new TextResource[]{new TextResource(R.string.board_type_twintip), new TextResource(R.string.board_type_hydrofoil), new TextResource(R.string.board_type_directional)});
         Intrinsics.checkNotNullParameter(ChartPalette.BoardTypes, "colors");
         Iterable nameItems = (Iterable)names;
         legend = new ArrayList(CollectionsKt.collectionSizeOrDefault(nameItems, 10));
         Iterator iterator = nameItems.iterator();

         for(int index = 0; iterator.hasNext(); ) {
            Object name = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
               ErrorParser.throwIndexOverflow();
            }

            legend.add(new LegendItem(ChartPalette.BoardTypes.get(index), (TextResource)name));
            index = nextIndex;
         }
         break;
      default:
         legend = null;
      }

      return legend;
   }

   /**
    * Mirrors getLegend, but takes its colours from ChartPalette.SkeletonBoardTypes, so a
    * placeholder chart shows the same three entries in its own colours. Returns null for every
    * metric except BOARD_TYPE.
    */
   public final List<LegendItem> getSkeletonLegend() {
      ArrayList<LegendItem> legend;
      switch(this) {
      case BOARD_TYPE:
         List names = ErrorParser.listOfElements(new TextResource[]{new TextResource(R.string.board_type_twintip), new TextResource(R.string.board_type_hydrofoil), new TextResource(R.string.board_type_directional)});
         Intrinsics.checkNotNullParameter(ChartPalette.SkeletonBoardTypes, "colors");
         Iterable nameItems = (Iterable)names;
         legend = new ArrayList(CollectionsKt.collectionSizeOrDefault(nameItems, 10));
         Iterator iterator = nameItems.iterator();

         for(int index = 0; iterator.hasNext(); ) {
            Object name = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
               ErrorParser.throwIndexOverflow();
            }

            legend.add(new LegendItem(ChartPalette.SkeletonBoardTypes.get(index), (TextResource)name));
            index = nextIndex;
         }
         break;
      default:
         legend = null;
      }

      return legend;
   }

   /**
    * Returns a string resource id for the chart's unit line. The two duration-based metrics ignore
    * metric. The distance and speed metrics pick meters or feet, or km/h or mph, by metric, and
    * return null when metric is null or is another value.
    */
   public final Integer getSubtitle(Metric metric) {
      Integer subtitle = null;
      Integer result;
      switch(this) {
      case TOTAL_DURATION:
      case BOARD_TYPE:
         result = R.string.quiver_insights_distribution_in_duration;
         return result;
      case TOTAL_DISTANCE:
      case TOTAL_HEIGHT:
      case MAX_HEIGHT:
      case MAX_JUMP_DISTANCE:
         if (metric != null) {
            switch(metric) {
            case METRIC_SI:
               subtitle = R.string.units_metric_in_meters;
               break;
            case IMPERIAL_US:
               subtitle = R.string.units_imperial_in_feet;
            }
         }
         break;
      case MAX_SPEED_500M:
         if (metric != null) {
            switch(metric) {
            case METRIC_SI:
               subtitle = R.string.units_metric_in_kilometers_per_hour;
               break;
            case IMPERIAL_US:
               subtitle = R.string.units_imperial_in_miles_per_hour;
            }
         }
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      result = subtitle;
      return result;
   }

   public final int getTitle() {
      return this.title;
   }

   /**
    * BOARD_TYPE shares TOTAL_DURATION's field, so its rows are ranked and filtered by total
    * duration even though its bars split that time by board kind.
    */
   public final float getValue(QuiverInsightsRow row) {
      Intrinsics.checkNotNullParameter(row, "row");
      switch(this) {
      case TOTAL_DURATION:
      case BOARD_TYPE:
         return row.getTotalDuration();
      case TOTAL_DISTANCE:
         return row.getTotalDistance();
      case TOTAL_HEIGHT:
         return row.getTotalHeight();
      case MAX_HEIGHT:
         return row.getMaxHeight();
      case MAX_JUMP_DISTANCE:
         return row.getMaxJumpDistance();
      case MAX_SPEED_500M:
         return row.getMaxSpeed500m();
      default:
         throw new NoWhenBranchMatchedException();
      }
   }
}
