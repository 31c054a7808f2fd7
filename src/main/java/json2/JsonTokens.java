/*
 * Encodes the JSON array delimiters "[", "," and "]" once into byte arrays for a given charset, so
 * writers can emit them as raw bytes. UTF-8 takes StringUtilsKt.toBytes; any other charset goes
 * through a charset encoder.
 */
package json2;

import app.core.Checks;
import cm.EncoderUtils;
import java.nio.charset.Charset;
import xp.Encodings;
import xp.StringUtilsKt;

public final class JsonTokens
{
    public final byte[] closeBracket;
    public final byte[] comma;
    public final byte[] openBracket;

    public JsonTokens(Charset charset)
    {
        Checks.checkNotNullParameter(charset, "charset");
        Charset utf8 = Encodings.UTF8;
        byte[] array;
        // Each token gets a fresh encoder from newEncoder, so no encoder state is shared between
        // the three encodings.
        array = Checks.areEqual(charset, utf8) ? StringUtilsKt.toBytes("[") : EncoderUtils.encode(charset.newEncoder(), "[", 1);
        byte[] array2;
        array2 = Checks.areEqual(charset, utf8) ? StringUtilsKt.toBytes(",") : EncoderUtils.encode(charset.newEncoder(), ",", 1);
        byte[] array3;
        array3 = Checks.areEqual(charset, utf8) ? StringUtilsKt.toBytes("]") : EncoderUtils.encode(charset.newEncoder(), "]", 1);
        this.openBracket = array;
        this.comma = array2;
        this.closeBracket = array3;
    }
}
