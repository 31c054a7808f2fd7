/*
 * Coroutine body of arity two that turns a byte channel into a sequence of decoded values. create
 * copies the channel, type info and format into a new instance bound to the given continuation.
 * invoke builds that instance and runs invokeSuspend with Unit. invokeSuspend wraps the channel as
 * a char source, finds a deserializer for the mapped type, and checks the first token to decide
 * between array-wrapped and whitespace-separated input. It then returns the matching iterator as a
 * sequence.
 */
package json2;

import app.core.Checks;
import app.interop.InteropUtils;
import aq.CoroutineScope;
import am.TypeInfo;
import cn.Continuation;
import dn.CoroutineSingletons;
import en.SuspendLambda;
import io.ktor.utils.io.o_2;
import java.util.Iterator;
import jn.Function2;
import kotlin.NoWhenBranchMatchedException;
import mc.TypeInfoMapper;
import qq.TypeDeserializer;
import uq.ArrayWrapping;
import uq.JsonFormat;
import vq.ArrayWrappedIterator;
import vq.CharLexer;
import vq.ReaderSource;
import wp.IteratorWrapper;
import wp.SequenceUtils;
import wp.WhitespaceSeparatedIterator;
import ym.SyncPreferencesBlock;
import ym.Unit;

public final class JsonStreamDecoder extends SuspendLambda implements Function2 {
    public final o_2 channel;
    public final JsonFormat format;
    public final TypeInfo typeInfo;

    public JsonStreamDecoder(TypeInfo typeInfo, o_2 byteReadChannel, Continuation continuation, JsonFormat jsonFormat) {
        super(2, continuation);
        this.channel = byteReadChannel;
        this.typeInfo = typeInfo;
        this.format = jsonFormat;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        JsonFormat jsonFormat = this.format;
        return new JsonStreamDecoder(
                this.typeInfo,
                this.channel,
                continuation,
                jsonFormat);
    }

    @Override // jn.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((JsonStreamDecoder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.a1(obj);
        SyncPreferencesBlock adapterState = io.ktor.utils.io.jvm.javaio.d_2.a;
        o_2 byteReadChannel = this.channel;
        Checks.checkNotNullParameter(byteReadChannel, "<this>");
        // The channel is wrapped in an h_2 instance, which then feeds ReaderSource and the
        // CharLexer.
        io.ktor.utils.io.jvm.javaio.h_2 reader = new io.ktor.utils.io.jvm.javaio.h_2(byteReadChannel, null);
        TypeInfo mappedTypeInfo = TypeInfoMapper.map(this.typeInfo);
        JsonFormat jsonFormat = this.format;
        // The deserializer is looked up for the mapped type info, not for the raw typeInfo field.
        TypeDeserializer serializerForTypeInfo = InteropUtils.serializerForTypeInfo(
                jsonFormat.type,
                mappedTypeInfo);
        // This is a fixed local, so the first switch only ever runs the AUTO_DETECT branch.
        ArrayWrapping arrayWrapping = ArrayWrapping.AUTO_DETECT;
        Checks.checkNotNullParameter(arrayWrapping, "format");
        ReaderSource readerSource = new ReaderSource(reader);
        // The lexer reads through a 16384-char buffer.
        CharLexer charLexer = new CharLexer(readerSource, new char[16384]);
        // Decide whether the stream is a single wrapping array or whitespace-separated values
        ArrayWrapping resolvedWrapping;
        switch (arrayWrapping) {
            case WHITESPACE_SEPARATED:
                resolvedWrapping = ArrayWrapping.WHITESPACE_SEPARATED;
                break;
            case ARRAY_WRAPPED: {
                boolean z = false;
                if (charLexer.peekChar() == 8) {
                    charLexer.consume((byte) 8);
                    z = true;
                }
                if (!z) {
                    charLexer.expect((byte) 8, true);
                    throw null;
                }
                resolvedWrapping = ArrayWrapping.ARRAY_WRAPPED;
                break;
            }
            case AUTO_DETECT: {
                boolean z = false;
                // If the next token code is 8, it is consumed and the stream counts as
                // array-wrapped; otherwise nothing is consumed and whitespace-separated is chosen.
                // Consuming first means the array iterator starts after the opening token.
                if (charLexer.peekChar() == 8) {
                    charLexer.consume((byte) 8);
                    z = true;
                }
                resolvedWrapping = z ? ArrayWrapping.ARRAY_WRAPPED : ArrayWrapping.WHITESPACE_SEPARATED;
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        Iterator iterator;
        // resolvedWrapping is never AUTO_DETECT by this point, so that case only guards the rule
        // that detection runs first.
        switch (resolvedWrapping) {
            case WHITESPACE_SEPARATED:
                iterator = new WhitespaceSeparatedIterator(jsonFormat, charLexer, serializerForTypeInfo);
                break;
            case ARRAY_WRAPPED:
                iterator = new ArrayWrappedIterator(jsonFormat, charLexer, serializerForTypeInfo);
                break;
            case AUTO_DETECT:
                throw new IllegalStateException("AbstractJsonLexer.determineFormat must be called beforehand.".toString());
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The only read shown here is the peek and possible consume of the first token. Decoding
        // each element is left to the chosen iterator.
        return SequenceUtils.asSequence(new IteratorWrapper(iterator, 1));
    }
}
