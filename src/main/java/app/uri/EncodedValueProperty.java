/*
 * Property reference reading the encoded field of an EncodedValue, described by the JVM getter
 * descriptor getEncoded()Ljava/lang/String;.
 */
package app.uri;

import encoding.EncodedValue;
import reflect.PropertyReference;

public final class EncodedValueProperty extends PropertyReference {

    public static final EncodedValueProperty INSTANCE = new EncodedValueProperty();

    public EncodedValueProperty() {
        super(EncodedValue.class, "encoded", "getEncoded()Ljava/lang/String;");
    }

    public final Object get(Object obj) {
        return ((EncodedValue)obj).encoded;
    }
}
