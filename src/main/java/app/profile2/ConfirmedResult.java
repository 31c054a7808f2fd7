/*
 * Singleton ConfirmEvent that signals the details were confirmed; ConfirmUserObserver finishes the
 * screen with RESULT_OK when it arrives. Any ConfirmedResult equals it and hashes to the same
 * fixed value.
 */
package app.profile2;

public final class ConfirmedResult extends ConfirmEvent {
    public static final ConfirmedResult INSTANCE = new ConfirmedResult();

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        if (!(another instanceof ConfirmedResult)) return false;
        ConfirmedResult other = (ConfirmedResult)another;
        return true;
    }

    @Override
    public int hashCode() {
        return 1635148642;
    }

    @Override
    public String toString() {
        return "Confirmed";
    }
}
