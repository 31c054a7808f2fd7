/*
 * Turns a non-2xx HTTP response into a readable message: buildErrorMessage checks the status code
 * and, on failure, joins the URL, the code and the error body that readErrorStream collects. close
 * disconnects the wrapped connection, so an instance fits try-with-resources.
 */
package app.network;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import log.Logger;

public final class ConnectionErrorReader implements Closeable
{
    public final HttpURLConnection connection;
    public static String readErrorStream(HttpURLConnection connection)
    {
        try
        {
            InputStream stream = connection.getErrorStream();
            // No charset is given, so the body is decoded with the platform default charset.
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            String line;
            StringBuilder result = new StringBuilder();
            try
            {
                while(((line = reader.readLine()) != null))
                {
                    result.append(line).append('\n');
                }
            }
            finally
            {
                try
                {
                    reader.close();
                }
                catch(Exception e)
                {
                }
            }
            return result.toString();
        }
        catch(Throwable thrown)
        {
            // passes checked exceptions on without declaring them
            throw rethrow(thrown);
        }
    }

    // returns null for a 2xx response, otherwise a description of the failure
    public final String buildErrorMessage()
    {
    	boolean status;
    	try
    	{
    		// Integer division keeps the hundreds digit: 204 / 100 = 2 counts as success, while
    		// 302 / 100 = 3 and -1 / 100 = 0 do not.
    		status = connection.getResponseCode() / 100 == 2;
    	}
    	catch(IOException e)
    	{
    		// An unreadable status counts as a failure; the message below then asks for the code
    		// again, and if that throws, the catch returns the exception's message.
    		status = false;
    	}
        try
        {
        	return status ? null :
        			"Unable to fetch " + this.connection.getURL() +
                        ". Failed with " + this.connection.getResponseCode() + '\n' + readErrorStream(this.connection);
        }
        catch(IOException e)
    	{
    		Logger.error("get error failed ", e);
    		return e.getMessage();
    	}
    }

    public ConnectionErrorReader(HttpURLConnection connection)
    {
        this.connection = connection;
    }

    @Override
    public final void close()
    {
        connection.disconnect();
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is unchecked under erasure,
     * so any Throwable leaves unchanged; the return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
