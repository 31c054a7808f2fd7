/*
 * Two boolean flags, set either directly or from a sub-response code, where only code 2 sets
 * isSupported and isEnabled stays false.
 */
package billing;

public final class StateFlags {
    public boolean isSupported;
    public boolean isEnabled;

    public StateFlags(int subResponseCode) {
        switch (subResponseCode){
            case 2:
                isSupported = true;
                break;
        }
    }

    public StateFlags(boolean isSupported,boolean isEnabled) {
        this.isSupported = isSupported;
        this.isEnabled = isEnabled;
    }
}
