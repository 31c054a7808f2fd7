/*
 * Holds the session sheet's three views, looked up once by id from the root. It is a plain holder
 * with no data-binding behaviour. inflate builds the layout without a parent, so the caller
 * attaches the root itself, as SessionSheet does by setting it as the dialog's content.
 */
package app.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;

/** The views of sheet_start_session. */
public final class SessionSheetBinding {
    public final View root;
    public final SwitchCompat safetyContactsSwitch;
    public final SwitchCompat liveSharingSwitch;
    public final MaterialButton startButton;

    public SessionSheetBinding(View root) {
        this.root = root;
        // findViewById gives null for an id the layout lacks, and nothing here checks for that.
        this.safetyContactsSwitch = root.findViewById(R.id.safety_contacts_switch);
        this.liveSharingSwitch = root.findViewById(R.id.live_sharing_switch);
        this.startButton = root.findViewById(R.id.start_button);
    }

    public static SessionSheetBinding inflate(LayoutInflater inflater) {
        return new SessionSheetBinding(inflater.inflate(R.layout.sheet_start_session, null, false));
    }

    public View getRoot() {
        return root;
    }
}
