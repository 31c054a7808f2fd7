/*
 * Packs several two-argument function bodies into one Function2 class. kind chooses the body that
 * invoke runs, and receiver and ignoreCase hold its captured values. Kind 0 formats a stat or
 * distance value. Kind 1 computes a retry delay from a base delay function and an optional
 * Retry-After header. Kinds 2 and 3 search text from a start index through findMatch, and any
 * other kind adds an element to a coroutine context. receiver is cast without checks, so each kind
 * must be paired with the receiver type it expects.
 */
package app.ui.holder;

import views.ViewUtils;

import com.zalbevio.woo.feature.component.JumpsFilterView;

import java.util.Iterator;
import java.util.List;

import io.ktor.client.plugins.HttpRequestRetry;

import permissions.DistanceUnit;
import util.DistanceUnitsKt;
import com.zalbevio.woo.feature.component.StatFormat;

// Several two-argument lambdas in one class; kind selects the body.
public final class FilterLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Type depends on kind: a JumpsFilterView for 0, a Function2 giving the base delay for 1, a
     * char array for 2, a List of strings for 3.
     */
    public final Object receiver;
    /**
     * Means case-insensitive matching for kinds 2 and 3. Kind 0 uses it to choose score
     * formatting, and kind 1 uses it to enable Retry-After handling.
     */
    public final boolean ignoreCase;

    public FilterLambda(Object boxedArg, boolean ignoreCase, int kind) {
        super(2);
        this.kind = kind;
        this.receiver = boxedArg;
        this.ignoreCase = ignoreCase;
    }

    /**
     * Sets the same fields as the other constructor, with the first two parameters swapped.
     */
    public FilterLambda(boolean ignoreCase, Object boxedArg, int kind) {
        super(2);
        this.kind = kind;
        this.ignoreCase = ignoreCase;
        this.receiver = boxedArg;
    }

    /**
     * Returns a Pair of match index and match length, or null when nothing is found. Kind 2 looks
     * for any char of the receiver array; other kinds look for any string of the receiver list.
     */
    public final kotlin.Pair findMatch(int startIndex, CharSequence input) {
        kotlin.Pair result = null;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 2: {
                char[] chars = (char[]) receiver;
                // Each char match has length 1. For example, chars comma and semicolon in "a;b"
                // from 0 give Pair(1, 1).
                int index = kotlin.text.StringsKt.indexOfAny(input, chars, startIndex, this.ignoreCase);
                if (index >= 0) {
                    result = new kotlin.Pair(index, 1);
                }
                return result;
            }
            default: {
                List strings = (List) receiver;
                boolean ignoreCase = this.ignoreCase;
                kotlin.Pair match;
                search:
                {
                    // With exact case and one candidate, a plain indexOf finds the match. Its pair
                    // carries the string, which is turned into its length below.
                    if (!ignoreCase && strings.size() == 1) {
                        String single = (String) kotlin.collections.CollectionsKt.singleOrNull(strings);
                        int index = kotlin.text.StringsKt.indexOf(input, single, startIndex, false);
                        if (index >= 0) {
                            match = new kotlin.Pair(index, single);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative start is clamped to 0. Positions run up to input.length()
                        // inclusive, so an empty candidate can match at the very end.
                        startIndex = startIndex < 0 ? 0 : startIndex;
                        kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(startIndex, input.length());
                        boolean isString = input instanceof String;
                        int step = range.getStep();
                        int last = range.getLast();
                        if (isString) {
                            // With IntRange's step of 1, the scan runs only when startIndex is at
                            // most input.length(); a start past the end gives null.
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    Iterator iterator = strings.iterator();
                                    Object found;
                                    String candidate;
                                    // At each position the candidates are tried in list order and
                                    // the first that matches wins, not the longest. For example,
                                    // ["ab", "abc"] in "xabc" from 0 gives index 1 with "ab", so
                                    // length 2. An empty list never matches.
                                    do {
                                        if (!iterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = iterator.next();
                                        candidate = (String) found;
                                    } while (!kotlin.text.StringsKt.regionMatches(candidate, 0, (String) input, startIndex, candidate.length(), ignoreCase));
                                    String matched = (String) found;
                                    if (matched != null) {
                                        match = new kotlin.Pair(startIndex, matched);
                                        break search;
                                    }
                                    // The scan stops after the last position, so the earliest
                                    // position with any match is returned.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                Iterator iterator = strings.iterator();
                                Object found;
                                String candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator.next();
                                    candidate = (String) found;
                                } while (!kotlin.text.StringsKt.regionMatches(candidate, 0, input, startIndex, candidate.length(), ignoreCase));
                                String matched = (String) found;
                                if (matched != null) {
                                    match = new kotlin.Pair(startIndex, matched);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                if (match != null) {
                    Integer length = ((String) match.getSecond()).length();
                    result = new kotlin.Pair(match.getFirst(), length);
                }
                return result;
            }
        }
    }

    /**
     * arg1 and arg2 are cast to the types each body needs, so a wrong argument type fails with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Long retryAfterMillis = null;
        Object result = null;
        Object receiver = this.receiver;
        boolean flag = this.ignoreCase;
        switch (this.kind) {
            case 0: {
                int value = ((Number) arg1).intValue();
                boolean fast = (Boolean) arg2;
                // With the flag set the value is shown as a score, and fast makes no difference.
                if (flag) {
                    if (fast) {
                        result = StatFormat.score(value);
                    } else {
                        result = StatFormat.score(value);
                    }
                } else {
                    // Otherwise the value is read as tenths: 125 becomes 12.5, formatted in the
                    // view's distance unit. With no unit the result is null.
                    DistanceUnit distanceUnit = DistanceUnitsKt.distanceUnitOf((JumpsFilterView) receiver);
                    if (distanceUnit != null) {
                        result = distanceUnit.formatDistance(value / 10.0F, fast);
                    }
                }
                return result;
            }
            case 1: {
                HttpRequestRetry.DelayContext retryContext = (HttpRequestRetry.DelayContext) arg1;
                int retryCount = ((Number) arg2).intValue();
                long delay;
                // With the flag set, a numeric Retry-After header in seconds can raise the delay.
                // A base of 2000 ms and a header of 5 give max(2000, 5000) = 5000 ms.
                if (flag) {
                    io.ktor.client.statement.HttpResponse response = retryContext.getResponse();
                    if (response != null) {
                        io.ktor.http.Headers headers = response.getHeaders();
                        if (headers != null) {
                            String retryAfter = headers.get("Retry-After");
                            if (retryAfter != null) {
                                // A non-numeric header such as a date yields null, and the base
                                // delay is used unchanged.
                                Long seconds = kotlin.text.StringsKt.toLongOrNull(retryAfter);
                                if (seconds != null) {
                                    retryAfterMillis = seconds * 1000;
                                    result = retryAfterMillis;
                                }
                            }
                        }
                    }
                    // result is non-null only after a header parsed, so retryAfterMillis is
                    // unboxed only then; otherwise the base delay is compared with 0.
                    delay = Math.max(((Number) ((kotlin.jvm.functions.Function2) receiver).invoke(retryContext, Integer.valueOf(retryCount))).longValue(),
                            result != null ? retryAfterMillis.longValue() : 0L);
                } else {
                    delay = ((Number) ((kotlin.jvm.functions.Function2) receiver).invoke(retryContext, retryCount)).longValue();
                }
                return delay;
            }
            case 2: {
                // Both search kinds take the text as arg1 and the start index as arg2. findMatch
                // picks the char or string search by kind.
                int startIndex = ((Number) arg2).intValue();
                return findMatch(startIndex, (CharSequence) arg1);
            }
            case 3: {
                int startIndex = ((Number) arg2).intValue();
                return findMatch(startIndex, (CharSequence) arg1);
            }
            default:
                // Any other kind merges the element into the context, replacing an element with
                // the same key.
                return ((kotlin.coroutines.CoroutineContext) arg1).plus((kotlin.coroutines.CoroutineContext.Element) arg2);
        }
    }
}
