/*
 * Holds one shared validator that checks trace header values against a fixed list of allowed
 * characters.
 */
package app.trace;

import lists.ListUtilsKt;

import ranges.CharRange;

import validation.HeaderValidator;

public abstract class TraceHeaders {
    // Allowed characters: the char range 32..127
    public static final HeaderValidator traceHeaderValidator = new HeaderValidator("trace header", ListUtilsKt.toList(new CharRange((char) 32, (char) 127)));
}
