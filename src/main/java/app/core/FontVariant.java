/*
 * Two shared style options, REGULAR and BOLD, created once when the class loads and holding no
 * data of their own.
 */
package app.core;

import style.StyleOption;

public final class FontVariant extends StyleOption
{
    public static final FontVariant REGULAR;
    public static final FontVariant BOLD;

    static
    {
        REGULAR = new FontVariant();
        BOLD = new FontVariant();
    }
}
