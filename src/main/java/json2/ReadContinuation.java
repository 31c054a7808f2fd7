package json2;

import cn.Continuation;
import en.ContinuationImpl;
import io.ktor.utils.io.r_2;
import java.nio.charset.Charset;
import qq.TypeDeserializer;

/**
 * Suspension state for JsonConverter.read. The fields keep the deserializer, charset, channel,
 * tokens and in-flight values alive across a suspension.
 */
public final class ReadContinuation extends ContinuationImpl {
    public Object savedInput;
    public Object savedValue;
    public TypeDeserializer deserializer;
    public Charset charset;
    public r_2 channel;
    public JsonTokens tokens;
    public Object result;

    public int label;
    public final JsonConverter converter;

    public ReadContinuation(JsonConverter jsonConverter, Continuation continuation) {
        super(continuation);
        this.converter = jsonConverter;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters read with every data argument null. read must
        // therefore restore the channel, charset, deserializer and tokens from this continuation
        // instead of from its parameters.
        this.label |= Integer.MIN_VALUE;
        return JsonConverter.read(this.converter, null, null, null, null, this);
    }
}
