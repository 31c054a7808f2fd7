package pages;

import app.configuresession.callbacks.SheetOptionsProvider;

/** The profile's tabs: statistics, achievements and sessions (the options holder's case 23 makes them). */
public final class ProfilePages {

    public static final SheetOptionsProvider FRAGMENT_LIST = SheetOptionsProvider.OPTION_23;

    private ProfilePages() {
    }
}
