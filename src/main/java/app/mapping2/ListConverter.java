/*
 * Declares a single conversion that turns a TextValue into a raw List.
 */
package app.mapping2;

import java.util.List;

import wrapper.TextValue;

public interface ListConverter {

    List convert(TextValue textValue);
}
