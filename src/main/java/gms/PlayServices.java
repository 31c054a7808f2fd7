package gms;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/** The Play services version the location client is built against (read before the client is made). */
public final class PlayServices {
    public static final int VERSION_CODE = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private PlayServices() {
    }
}
