/*
 * Encodes the JSON array delimiters "[", "," and "]" once into byte arrays for a given charset, so
 * writers can emit them as raw bytes. UTF-8 takes StringUtilsKt.toBytes; any other charset goes
 * through a charset encoder.
 */
package json2;

import cm.EncoderUtils;
import java.nio.charset.Charset;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class JsonTokens
{
    public final byte[] closeBracket;
    public final byte[] comma;
    public final byte[] openBracket;

    public JsonTokens(Charset charset)
    {
        Intrinsics.checkNotNullParameter(charset, "charset");
        Charset utf8 = Charsets.UTF_8;
        byte[] array;
        // Each token gets a fresh encoder from newEncoder, so no encoder state is shared between
        // the three encodings.
        array = Intrinsics.areEqual(charset, utf8) ? StringsKt.encodeToByteArray("[") : EncoderUtils.encode(charset.newEncoder(), "[", 1);
        byte[] array2;
        array2 = Intrinsics.areEqual(charset, utf8) ? StringsKt.encodeToByteArray(",") : EncoderUtils.encode(charset.newEncoder(), ",", 1);
        byte[] array3;
        array3 = Intrinsics.areEqual(charset, utf8) ? StringsKt.encodeToByteArray("]") : EncoderUtils.encode(charset.newEncoder(), "]", 1);
        this.openBracket = array;
        this.comma = array2;
        this.closeBracket = array3;
    }
}
