/*
 * Keeps the state of a suspended DraftSubmitter.submit call for Kotlin coroutines. The L$, I$ and
 * Z$ fields carry submit's local values across suspension, and label records where it stopped. On
 * resumption, invokeSuspend saves the value in result, sets the top bit of label and calls submit
 * again with this object as its continuation.
 */
package app.state;

import com.zalbevio.woo.data.model.BoardType;

import comparison.ComparableUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class BoardLoadContinuation extends ContinuationImpl {

    public DraftSubmitter L$0;
    public ComparableUtils L$1;
    public String L$2;
    public List L$3;
    public String L$4;
    public BoardType L$5;
    public int I$0;
    public boolean Z$0;
    public /* synthetic */ Object result;
    public int label;
    public final /* synthetic */ DraftSubmitter repository;

    public BoardLoadContinuation(DraftSubmitter workoutRepository, Continuation continuation) {
        super(continuation);
        this.repository = workoutRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.submit(null, null, null, null, 0, null, null, false, this);
    }
}
