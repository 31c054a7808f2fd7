/*
 * Property reference over the encoded field of an EncodedValue, used by PathSegments to build its
 * segmentsState view.
 */
package app.uri;

import encoding.EncodedValue;
import reflect.PropertyReference;

public final class EncodedProperty extends PropertyReference {

    public static final EncodedProperty INSTANCE = new EncodedProperty();

    public EncodedProperty() {
        super(EncodedValue.class, "encoded", "getEncoded()Ljava/lang/String;");
    }

    public final Object get(Object obj) {
        return ((EncodedValue)obj).encoded;
    }
}
