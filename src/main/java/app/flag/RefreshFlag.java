/*
 * Holds an on/off setting as a volatile int of 1 or 0, with a listener that the constructor always
 * sets to NoOpListener.INSTANCE. set stores the boolean as that int and toString reads it back, so
 * any nonzero value prints as true.
 */
package app.flag;


import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class RefreshFlag {

    // Looked up by name through an AtomicIntegerFieldUpdater.
    public volatile int a;

    public final FlagListener listener;

    static {
        AtomicIntegerFieldUpdater.newUpdater(RefreshFlag.class, "a");
    }

    public RefreshFlag() {
        FlagListener ops = NoOpListener.INSTANCE;
        this.listener = ops;
        this.a = 0;
    }

    public final void set(boolean enable) {
        this.a = (enable ? 1 : 0);
        FlagListener listener = this.listener;
        if (listener != NoOpListener.INSTANCE) {
            // Event text for any listener other than the no-op one.
            String event = "set(" + enable + ")";
        }
    }

    @Override
    public final String toString() {

        return String.valueOf(this.a != 0);
    }
}
