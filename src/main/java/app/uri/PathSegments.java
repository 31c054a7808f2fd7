/*
 * Holds a mutable list of URI path segments plus an absolute flag, seeded from an optional
 * PathSpec and refilled by parsing an encoded path string. The constructor builds two mapped views
 * over the same segments list, one through the decoded property and one through the encoded
 * property, and keeps the latter as segmentsState. parse wraps the PATH encoding in a function and
 * hands it to parseInto, which clears the list and then refills it one piece at a time.
 */
package app.uri;

import app.core.Checks;
import app.mapping.MappedList;

import collections.ListUtilsKt;
import encoding.Encoding;
import functions.DispatchFunction;
import text.StringUtilsKt;
import util.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PathSegments {

    public final ArrayList segments;
    public boolean absolute;
    public final MappedList segmentsState;

    public PathSegments(PathSpec spec) {
        List specSegments;
        ArrayList items;
        if (spec != null && (specSegments = spec.segments) != null) {
            items = ListUtilsKt.toMutableList(specSegments);
        } else {
            items = new ArrayList();
        }
        this.segments = items;
        Encoding decoder = Encoding.PATH;
        ViewUtils.mappedList(this.segments, DecodedProperty.INSTANCE, new DispatchFunction(decoder,18));
        this.segmentsState = ViewUtils.mappedList(this.segments, EncodedProperty.INSTANCE, new DispatchFunction(decoder,19));
        // A null spec gives an empty segment list with absolute false.
        this.absolute = spec != null ? spec.absolute : false;
    }

    // Drops a leading slash, records a trailing slash in absolute and splits the rest on '/'.
    public final void parseInto(String segments, DispatchFunction decoder) {
        String string;
        this.segments.clear();
        if(Checks.areEqual(segments, "")) {
            absolute = false;
        }else if(Checks.areEqual(segments, "/")) {
            absolute = true;
        }else {
            string = StringUtilsKt.removePrefix("/", segments);
            absolute = StringUtilsKt.endsWith(string, '/');
            String trimmed = absolute ? StringUtilsKt.removeSuffix("/", string) : string;
            // For "/a/b/" the leading slash goes, absolute becomes true, "a/b" remains, and "a"
            // and "b" are each passed through decoder before being added.
            Iterator iterator = StringUtilsKt.splitOnChars(0, 6, trimmed, new char[]{'/'}).iterator();
            while(iterator.hasNext()) {
                this.segments.add(decoder.invoke(iterator.next()));
            }
        }
    }

    public final void parse(String path) {
        Checks.checkNotNullParameter(path, "encoded");
        Encoding decoder = Encoding.PATH;
        DispatchFunction function = new DispatchFunction(decoder, 21);
        this.parseInto(path, function);
    }
}
