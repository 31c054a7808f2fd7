/*
 * Each method is a static step that generated-style hashCode and toString bodies call in a chain,
 * plus a few string and number helpers. The many names forward to a few bodies. Hash steps go to
 * addInt, hashBoolean or addObject. Text steps go to the two append overloads. The builder, concat
 * and join names go to builderOf, concat(String, int) and joinWith. A hash chain passes each
 * step's result in as the next step's hash. A text chain reuses one StringBuilder, so only the
 * last returned string is the full text.
 */
package util;

import java.util.Objects;

/**
 * The small steps that the data classes' hashCode and toString share, one method per step.
 * A hash step folds one field into the running hash: (hash + field's hash) * multiplier, null counting as 0.
 * A text step appends a value and a closing text to a builder and returns the text.
 */
public final class HashUtils {

    private HashUtils() {
    }

    // -- Hash steps.

    public static int addInt(int value, int hash, int multiplier) {
        // Integer.hashCode is the value itself, so addInt(5, 7, 31) = (7 + 5) * 31 = 372. Large
        // values wrap around in int arithmetic without error.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return addInt(value, hash, multiplier);
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return addInt(value, hash, multiplier);
    }

    public static int hashCombine(int value, int hash, int multiplier) {
        return addInt(value, hash, multiplier);
    }

    public static int mixHash(int value, int hash, int multiplier) {
        return addInt(value, hash, multiplier);
    }

    public static int hashBoolean(boolean value, int hash, int multiplier) {
        // Boolean.hashCode is 1231 for true and 1237 for false, so hashBoolean(true, 0, 31) =
        // 38161.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(boolean value, int hash, int multiplier) {
        return hashBoolean(value, hash, multiplier);
    }

    public static int combineHashBoolean(boolean value, int hash, int multiplier) {
        return hashBoolean(value, hash, multiplier);
    }

    public static int addObject(Object value, int hash, int multiplier) {
        // Objects.hashCode gives 0 for null, so a null field adds nothing but the hash is still
        // multiplied.
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int combine(Object value, int hash, int multiplier) {
        return addObject(value, hash, multiplier);
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return addObject(value, hash, multiplier);
    }

    public static int combineObject(Object value, int hash, int multiplier) {
        return addObject(value, hash, multiplier);
    }

    public static int combineString(Object value, int hash, int multiplier) {
        return addObject(value, hash, multiplier);
    }

    public static int hashString(Object value, int hash, int multiplier) {
        return addObject(value, hash, multiplier);
    }

    public static int hashList(Object value, int hash, int multiplier) {
        return addObject(value, hash, multiplier);
    }

    // -- Text steps: the builder gets the value, then the end, and gives its text.

    public static String append(StringBuilder builder, Object value, String end) {
        // append(Object) writes "null" for a null value. The builder keeps what was added, so a
        // later step on the same builder goes on after this text.
        builder.append(value);
        builder.append(end);
        // toString copies the text so far, so each call returns the whole text built up to now,
        // e.g. "Point(x=3, " after appending 3 and ", " to "Point(x=".
        return builder.toString();
    }

    /**
     * Gives the same text as the Object overload. Java picks the overload by the argument's static
     * type, so a boxed Integer goes to the other one.
     */
    public static String append(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return append(builder, value, end);
    }

    public static String appendStrings(StringBuilder builder, Object value, String end) {
        return append(builder, value, end);
    }

    public static String appendStringSuffix(StringBuilder builder, Object value, String end) {
        return append(builder, value, end);
    }

    public static String appendText(StringBuilder builder, Object value, String end) {
        return append(builder, value, end);
    }

    public static String appendTo(StringBuilder builder, Object value, String end) {
        return append(builder, value, end);
    }

    public static String appendValue(StringBuilder builder, Object value, String end) {
        return append(builder, value, end);
    }

    public static String finish(StringBuilder builder, Object value, String end) {
        return append(builder, value, end);
    }

    public static String concat(StringBuilder builder, Object value, String end) {
        return append(builder, value, end);
    }

    public static String appendTail(StringBuilder builder, Object value, String end) {
        return append(builder, value, end);
    }

    public static String appendTail(StringBuilder builder, int value, String end) {
        return append(builder, value, end);
    }

    public static String appendEnd(StringBuilder builder, int value, String end) {
        return append(builder, value, end);
    }

    public static String appendInt(StringBuilder builder, int value, String end) {
        return append(builder, value, end);
    }

    public static String appendIntSuffix(StringBuilder builder, int value, String end) {
        return append(builder, value, end);
    }

    public static String appendIntTail(StringBuilder builder, int value, String end) {
        return append(builder, value, end);
    }

    public static String appendIntValue(StringBuilder builder, int value, String end) {
        return append(builder, value, end);
    }

    public static String appendIntAndString(StringBuilder builder, int value, String end) {
        return append(builder, value, end);
    }

    /** A builder started with the texts and numbers in turn, for the caller to go on with. */
    public static StringBuilder builderOf(String first, int second, String third, int fourth, String fifth) {
        // For example, builderOf("Size(w=", 4, ", h=", 2, ")") holds "Size(w=4, h=2)". The caller
        // may append more before calling toString.
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    public static StringBuilder builder(String first, int second, String third, int fourth, String fifth) {
        return builderOf(first, second, third, fourth, fifth);
    }

    public static String concat(String first, int second) {
        // Java string concatenation turns a null first into "null", so concat(null, 5) is "null5".
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatInt(String first, int second) {
        return concat(first, second);
    }

    public static String format(String first, int second) {
        return concat(first, second);
    }

    public static String formatMessage(String first, int second) {
        return concat(first, second);
    }

    /** The two parts joined by the separator; a missing part is left out with its separator. */
    public static String joinWith(String first, String separator, String second) {
        // An empty or null first returns second alone, or "" when both are missing, so
        // joinWith("", " - ", "B") is "B".
        if (first == null || first.isEmpty()) return second != null ? second : "";
        // With both parts present the result is, for example, joinWith("A", " - ", "B") = "A - B".
        // With a missing second it is just "A".
        if (second == null || second.isEmpty()) return first;
        return first + separator + second;
    }

    public static String join(String first, String separator, String second) {
        return joinWith(first, separator, second);
    }

    // -- Numbers.

    /** The value at fraction of the way from start to end, offset by base: (end - start) * fraction + base. */
    public static float interpolate(float end, float start, float fraction, float base) {
        // For example, end 10, start 2, fraction 0.5 and base 2 give 8 * 0.5 + 2 = 6. With base
        // equal to start this is plain linear interpolation.
        return (end - start) * fraction + base;
    }

    // -- Elements whose type the program no longer has: the caller throws right after.

    public static void checkElement(Object element) {
    }

    public static void checkItem(Object element) {
    }

    public static void requireType(Object element) {
    }
}
