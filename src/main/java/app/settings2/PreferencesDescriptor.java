/*
 * Holds one static p0_2 built from the STRING and MESSAGE f2_2 values and
 * PreferencesDefaultValues.create().
 */
package app.settings2;

import androidx.datastore.preferences.protobuf.f2_2;
import androidx.datastore.preferences.protobuf.p0_2;

public abstract class PreferencesDescriptor {

    public static final p0_2 schema =
           new p0_2(
                   f2_2.STRING,
                   f2_2.MESSAGE,
                   PreferencesDefaultValues.create());
}
