/*
 * A z_2 subclass whose constructor always starts from
 * PreferencesMessageDefaults.defaultInstance().
 */
package app.settings2;

import androidx.datastore.preferences.protobuf.z_2;

public final class PreferencesMessage extends z_2 {
    public PreferencesMessage() {
        super(PreferencesMessageDefaults.defaultInstance());
    }
}
