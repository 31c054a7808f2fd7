/*
 * Holds one shared boxed Boolean constant whose value is false.
 */
package ui.attrs;

public abstract class DefaultFlags {

    public static final Boolean FALSE_FLAG = false;
}
