/*
 * One Comparator class serves many element types and picks its rule from kind, which is fixed at
 * construction. Each case casts both arguments to that kind's type, so a comparator given elements
 * of another type fails with ClassCastException. Cases 3 to 7, 10 to 12 and 18 pass b before a and
 * so sort descending; the other cases sort ascending. Any kind outside 0 to 20 falls through to
 * the comparison by version.
 */
package app.onboarding;

import com.zalbevio.woo.data.model.GameType;

import io.sentry.f_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.Date;

import app.model.BigAir;
import app.model.Freeride;
import app.model.Freestyle;
import app.model.Fused;
import app.model.GarminActivity;

import app.util.convert.Converter;

import app.model2.Comment;

import naming.Named;

import labels.Resolved;

import app.core.Checks;
import kotlin.jvm.internal.Intrinsics;

public final class SlideComparator implements Comparator
{
    /**
     * Selects the switch branch in compare; the no-argument constructor sets it to 13.
     */
    public int kind;

    public SlideComparator(int kind) {
        this.kind = kind;
    }

    public SlideComparator() {
        this(13);
        this.kind = 13;
    }

    @Override
    public final int compare(Object a, Object b)
    {
        int kind = this.kind;
        switch (kind) {
            case 0: return comparison.ComparableUtils.compare((int) ((OnboardingSlide) a).order, (int) ((OnboardingSlide) b).order);
            case 1: return comparison.ComparableUtils.compare((String) ((GameType) a).name(), (String) ((GameType) b).name());
            // Display name and number are joined into one string, so kites with the same name are
            // ordered by the number as text: "Kite 10" sorts before "Kite 9" because '1' is less
            // than '9'.
            case 2: return comparison.ComparableUtils.compare((String) (((app.quiver4.QuiverKite) a).getDisplayName(false, true) + " " + ((app.quiver4.QuiverKite) a).getNumber()), (String) (((app.quiver4.QuiverKite) b).getDisplayName(false, true) + " " + ((app.quiver4.QuiverKite) b).getNumber()));
            case 3: return comparison.ComparableUtils.compare(((BigAir)b).common.name, ((BigAir)a).common.name);
            case 4: return comparison.ComparableUtils.compare(((Fused)b).common.name, ((Fused)a).common.name);
            case 5: return comparison.ComparableUtils.compare(((Freestyle)b).common.name, ((Freestyle)a).common.name);
            case 6: return comparison.ComparableUtils.compare(((Freeride)b).common.name, ((Freeride)a).common.name);
            case 7: return comparison.ComparableUtils.compare(((GarminActivity)b).recordedAt, ((GarminActivity)a).recordedAt);
            case 8: return comparison.ComparableUtils.compare(((Comment) a).getCreated(), ((Comment) b).getCreated());
            case 9: return comparison.ComparableUtils.compare(charsets.CharsetUtils.name((Charset) a), charsets.CharsetUtils.name((Charset) b));
            case 10: return comparison.ComparableUtils.compare((Float) ((common.Pair) b).second, (Float) ((common.Pair) a).second);
            case 11: return comparison.ComparableUtils.compare(((content.Entry)b).rank, ((content.Entry)a).rank);
            case 12: return comparison.ComparableUtils.compare(((Constructor) b).getParameterTypes().length, ((Constructor) a).getParameterTypes().length);
            case 13: return ((Date) ((f_2) a).E.clone()).compareTo((Date) ((f_2) b).E.clone());
            case 14: return comparison.ComparableUtils.compare((String) ((Method) a).getName(), ((Method) b).getName());
            case 15: return comparison.ComparableUtils.compare((String) ((Resolved)((Named) a)).label(), ((Resolved)((Named) b)).label());
            // a's key is cast to Comparable while b's is cast to String; case 17 applies the
            // identical rule.
            case 16: return comparison.ComparableUtils.compare((Comparable) nodes.Nodes.wrap((tree.Node) a).key(), (String) nodes.Nodes.wrap((tree.Node) b).key());
            case 17: return comparison.ComparableUtils.compare((Comparable) nodes.Nodes.wrap((tree.Node) a).key(), (String) nodes.Nodes.wrap((tree.Node) b).key());
            case 18: return comparison.ComparableUtils.compare((Comparable) ((Converter) b).value, (Comparable) ((Converter) a).value);
            case 19: return comparison.ComparableUtils.compare((String) ((common.Pair) a).first, (String) ((common.Pair) b).first);
            // Both arguments are cast to String, which selects the private two-string overload
            // below rather than this method.
            case 20: return compare((String) a, (String) b);
        }

        // Default for every kind without its own case.
        return comparison.ComparableUtils.compare(((versioning.Versioned) a).version, ((versioning.Versioned) b).version);
    }

    /**
     * Compares strings from index 4 onward, character by character, and returns only -1, 0 or 1.
     * For example "ab12x" against "zz12y" first differs at index 4, so it returns -1; "abcdE"
     * against "wxyzE" returns 0. Strings of five characters or fewer are ordered by length alone.
     */
    private int compare(String a, String b)
    {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        int min = Math.min(a.length(), b.length());
        // The first four characters are not compared.
        for (int i = 4; i < min; i++) {
            char charA = a.charAt(i);
            char charB = b.charAt(i);
            if (charA != charB) {
                // Only the sign of Checks.compareChars is used, so the result is always -1 or 1.
                return (Checks.compareChars(charA, charB) < 0) ? -1 : 1;
            }
        }
        if (a.length() == b.length()) {
            return 0;
        }
        // When one string is a prefix of the other from index 4 on, the shorter string sorts
        // first.
        return (a.length() < b.length()) ? -1 : 1;
    }
}
