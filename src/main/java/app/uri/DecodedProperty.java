/*
 * Property reference that reads the decoded string field of an EncodedValue; get throws
 * ClassCastException for any other object.
 */
package app.uri;

import encoding.EncodedValue;
import reflect.PropertyReference;

public final class DecodedProperty extends PropertyReference {

    public static final DecodedProperty INSTANCE = new DecodedProperty();

    public DecodedProperty() {
        super(EncodedValue.class, "decoded", "getDecoded()Ljava/lang/String;");
    }

    public final Object get(Object obj) {
        return ((EncodedValue)obj).decoded;
    }
}
