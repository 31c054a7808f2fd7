/*
 * Keeps the suspended state of UserRepository.updateProfile, holding an owner reference, the
 * resume result and the label; on resume it re-enters updateProfile with this frame.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public final UserRepository repository;
    public UserRepository owner;
    public Object result;
    public int label;

    public SaveContinuation(final UserRepository userRepository, Continuation $completion) {
        super($completion);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateProfile(null, null, this);
    }
}
