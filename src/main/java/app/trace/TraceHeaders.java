package app.trace;


import kotlin.ranges.CharRange;

import validation.HeaderValidator;
import kotlin.collections.CollectionsKt;

public abstract class TraceHeaders {
    // Allowed characters: the char range 32..127
    public static final HeaderValidator traceHeaderValidator = new HeaderValidator("trace header", CollectionsKt.toList(new CharRange((char) 32, (char) 127)));
}
