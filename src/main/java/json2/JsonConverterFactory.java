/*
 * Supplies a JsonConverter for a data format when that format is JSON. For any other format it
 * returns null, meaning unsupported. The format itself must be non-null.
 */
package json2;

import app.core.Checks;
import app.stream.StreamListener;
import qq.DataFormat;
import uq.JsonFormat;

public final class JsonConverterFactory
{
    public StreamListener createDecoder(DataFormat dataFormat)
    {
        Checks.checkNotNullParameter(dataFormat, "format");
        if (!(dataFormat instanceof JsonFormat))
        {
            return null;
        }
        return new JsonConverter((JsonFormat) dataFormat);
    }
}
