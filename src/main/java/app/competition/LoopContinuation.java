/*
 * Holds the suspended state of DraftSessionSaver.saveAllSessions. Fields for a List, its Iterator,
 * a current Session and a Common entry give the call room to keep its place across suspensions.
 * invokeSuspend calls saveAllSessions on owner again with null and this object. service is a
 * separate mutable slot of the same type.
 */
package app.competition;

import app.model.Common;
import app.model2.Session;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoopContinuation extends ContinuationImpl {
    public DraftSessionSaver service;
    public List items;
    public Iterator iterator;
    public Session session;
    public Common entry;
    public Object result;
    public int label;
    public final DraftSessionSaver owner;

    public LoopContinuation(DraftSessionSaver owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        return owner.saveAllSessions(null, this);
    }
}
