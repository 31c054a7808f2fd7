/*
 * Callback that disposes the stored ConnectionSession whenever it is invoked and returns Unit; the
 * Throwable it receives is never looked at, so both kind values behave the same.
 */
package net.jalvovia.engine;

import base.Unit;

import concurrency.ConnectionSession;

import functions.Callback;

import lang.FunctionBase;

public final class CancelHandleLambda extends FunctionBase implements Callback {
    public final int kind;
    public final ConnectionSession handle;

    public CancelHandleLambda(ConnectionSession connectionSession, int i) {
        super(1);
        this.kind = i;
        this.handle = connectionSession;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                ConnectionSession connectionSession = this.handle;
                // Disposal happens on every invocation, whether or not a failure was passed in.
                connectionSession.dispose();
                return Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) obj;
                ConnectionSession connectionSession2 = this.handle;
                connectionSession2.dispose();
                return Unit.INSTANCE;
        }
    }
}
