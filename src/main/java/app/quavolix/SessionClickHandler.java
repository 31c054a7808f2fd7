package app.quavolix;

import app.model.DraftSession;
import app.model.GarminActivity;

public interface SessionClickHandler {

    /** A draft of the list was tapped: its save details show. */
    void onDraftClick(DraftSession draft);

    /** A Garmin session of the list was tapped: its save details show. */
    void onGarminClick(GarminActivity garmin);
}
