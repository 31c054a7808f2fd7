/*
 * Holds one static java.util.logging Logger, looked up by a fixed name when the class loads and
 * shared by all users.
 */
package filesystem;

import java.util.logging.Logger;

public abstract class OkioLogger {
    public static final Logger logger = Logger.getLogger("okio.Okio");
}
