/*
 * Supplies a JsonConverter for a data format when that format is JSON. For any other format it
 * returns null, meaning unsupported. The format itself must be non-null.
 */
package json2;

import app.stream.StreamListener;
import qq.DataFormat;
import uq.JsonFormat;
import kotlin.jvm.internal.Intrinsics;

public final class JsonConverterFactory
{
    public StreamListener createDecoder(DataFormat dataFormat)
    {
        Intrinsics.checkNotNullParameter(dataFormat, "format");
        if (!(dataFormat instanceof JsonFormat))
        {
            return null;
        }
        return new JsonConverter((JsonFormat) dataFormat);
    }
}
