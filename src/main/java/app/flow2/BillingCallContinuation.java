/*
 * Holds the state for resuming a suspended acknowledgePurchase call. On resume it saves the
 * outcome and re-enters BillingRepository.acknowledgePurchase, passing itself.
 */
package app.flow2;

import kotlin.coroutines.Continuation;

import com.zalbevio.woo.data.repository.billing.BillingRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BillingCallContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final BillingRepository repository;

    public BillingCallContinuation(BillingRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the top bit of label marks the re-entered call as a resume rather than a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return BillingRepository.acknowledgePurchase(repository, null, this);
    }
}
