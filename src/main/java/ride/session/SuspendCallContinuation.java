/*
 * Continuation that, when resumed, stores the resume value and calls ApiRepository.uploadPicture
 * again with itself as the continuation.
 */
package ride.session;

import app.repository.ApiRepository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link ApiRepository#uploadPicture}.
 */
public final class SuspendCallContinuation extends ContinuationImpl {
      public final ApiRepository delegate;

      public SuspendCallContinuation(ApiRepository delegate, Continuation continuation) {
         super(continuation);
         this.delegate = delegate;
      }

      public int state;
      public Object result;

      @Override
      public final Object invokeSuspend(Object result) {
          this.result = result;
          // Marks the call as resumed.
          state |= 0x80000000;
          // Passes null for the three value arguments and this object as the continuation,
          // returning whatever uploadPicture returns.
          return delegate.uploadPicture(null, null, null, this);
      }
   }
