package ride.session;

import app.repository.ApiRepository;

import cn.d_2;

import en.c_2;

/**
 * Continuation for {@link ApiRepository#uploadPicture}.
 */
public final class SuspendCallContinuation extends c_2 {
      public final ApiRepository delegate;

      public SuspendCallContinuation(ApiRepository delegate, d_2 continuation) {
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
          return delegate.uploadPicture(null, null, null, this);
      }
   }
