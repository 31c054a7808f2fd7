/*
 * A Runnable and zero-argument function that performs one sessionDao action on a captured session,
 * chosen by mode: mode 0 deletes the session by its id, and every other mode saves it. run and
 * invoke both call invokeAction, and invoke then returns Unit whatever the mode.
 */
package app.repository;

import app.model2.Session;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreActionRunnable extends Lambda implements Function0, Runnable {
    /**
     * 0 means delete; 1, 2 and any other value, such as 7, all mean save.
     */
    public final int mode;
    public final SessionRepository repository;
    public final Session session;

    public StoreActionRunnable(final SessionRepository sessionRepository, final Session session, final int id) {
        super(0);
        this.repository = sessionRepository;
        this.session = session;
        this.mode = id;
    }

    /**
     * Runs on the calling thread and does not catch what sessionDao throws.
     */
    public final void invokeAction() {
        switch (this.mode) {
            case 0:
                this.repository.sessionDao.deleteById(this.session.getId());
                return;
            case 1:
                this.repository.sessionDao.save(this.session);
                return;
            case 2:
                this.repository.sessionDao.save(this.session);
                return;
            default:
                this.repository.sessionDao.save(this.session);
                return;
        }
    }

    @Override
    public final void run() {
        this.invokeAction();
    }

    /**
     * Every branch does the same thing, so invoke gives Unit after invokeAction for any mode.
     */
    @Override
    public final Object invoke() {
        final Unit instance = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                this.invokeAction();
                return instance;
            case 1:
                this.invokeAction();
                return instance;
            case 2:
                this.invokeAction();
                return instance;
            default:
                this.invokeAction();
                return instance;
        }
    }
}
