/*
 * Holds one fixed table of twenty integer identifiers as a shared static array, read by index.
 */
package app.ride2;

public abstract class AttrIds {
    public static final int[] ids = {2130903104, 2130903106, 2130903110, 2130903179, 2130903199, 2130903381, 2130903739,
            2130903761, 2130904113, 2130904212, 2130904297, 2130904298, 2130904299, 2130904300, 2130904301, 2130904412,
            2130904477, 2130904478, 2130904479, 2130904480};
}
