/*
 * Holds the suspended state of JsonConverter.convert. On resume, it stores the result and sets the
 * sign bit of label. It then re-enters convert with null arguments, so convert must read its state
 * from this object.
 */
package json2;

import cn.Continuation;
import en.ContinuationImpl;

public final class ConverterContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public final JsonConverter converter;

    public ConverterContinuation(JsonConverter jsonConverter, Continuation continuation) {
        super(continuation);
        this.converter = jsonConverter;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.converter.convert(null, null, null, this);
    }
}
