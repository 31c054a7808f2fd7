/*
 * Holds fixed, ordered lists of Android color resource IDs, one list per chart, picked by enum
 * constant. Callers read one entry by position with get, or the whole list with getColors. Each
 * Skeleton constant has the same number of entries as the constant it is named after (3, 7, 2 and
 * 7), so an index that is valid for one is valid for the other.
 */
package app.chart;

import com.zalbevio.woo.R;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ChartPalette {

    /**
     * Entries are R.color resource IDs, not resolved color values, so they must go through a
     * Resources lookup before drawing. Order matters because get reads by position.
     */
    BoardTypes(new int[]{
            R.color.chart_primary_6,
            R.color.chart_primary_4,
            R.color.chart_primary_1
    }),

    SkeletonBoardTypes(new int[]{
            R.color.chart_skeleton_4,
            R.color.chart_skeleton_3,
            R.color.chart_skeleton_1
    }),

    QuiverSmall(new int[]{
            R.color.chart_primary_7,
            R.color.chart_primary_6,
            R.color.chart_primary_4,
            R.color.chart_primary_1,
            R.color.chart_secondary
    }),

    KiteBrands(new int[]{
            R.color.chart_primary_7,
            R.color.chart_primary_6,
            R.color.chart_primary_5,
            R.color.chart_primary_4,
            R.color.chart_primary_3,
            R.color.chart_primary_2,
            R.color.chart_primary_1,
            R.color.chart_secondary
    }),

    Windrose(new int[]{
           R.color.colorPrimary,
            R.color.chart_secondary
    }),

    WindDirection(new int[]{
            R.color.chart_primary_1,
            R.color.chart_primary_3,
            R.color.chart_primary_5,
            R.color.chart_primary_6,
            R.color.chart_primary_7,
            R.color.chart_accent_1,
            R.color.chart_secondary
    }),

    SkeletonWindDirection(new int[]{
            R.color.chart_skeleton_1,
            R.color.chart_skeleton_2,
            R.color.chart_skeleton_3,
            R.color.chart_skeleton_4,
            R.color.chart_skeleton_5,
            R.color.chart_skeleton_6,
            R.color.chart_skeleton_7
    }),

    MaxHeight(new int[]{
            R.color.colorPrimary,
            R.color.chart_primary_6
    }),

    JumpDistribution(new int[]{
            R.color.colorPrimary,
            R.color.chart_primary_6
    }),

    SkeletonJumpDistribution(new int[]{
            R.color.chart_skeleton_1,
            R.color.chart_skeleton_4
    }),

    KiteSizes(new int[]{
            R.color.chart_accent_1,
            R.color.chart_accent_2,
            R.color.chart_primary_7,
            R.color.chart_primary_6,
            R.color.chart_primary_4,
            R.color.chart_primary_3,
            R.color.chart_primary_1
    }),

    SkeletonKiteSizes(new int[]{
            R.color.chart_skeleton_6,
            R.color.chart_skeleton_5,
            R.color.chart_skeleton_4,
            R.color.chart_skeleton_3,
            R.color.chart_skeleton_2,
            R.color.chart_skeleton_1,
            R.color.chart_skeleton_7
    });

    /**
     * Built once from values(), so getEntries lists the constants in declaration order, with
     * BoardTypes first.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int[] colors;

    ChartPalette(int[] colors) {
        this.colors = colors;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * There is no bounds check and no wrap-around. BoardTypes holds 3 IDs, so get(2) returns
     * chart_primary_1 and get(3) throws ArrayIndexOutOfBoundsException.
     */
    public final int get(final int index) {
        return colors[index];
    }

    /**
     * Returns the constant's own array, so writing into it changes the palette for every later
     * caller.
     */
    public final int[] getColors() {
        return this.colors;
    }
}
