/*
 * Holds the user and password of a URI's user-info part as EncodedValue objects, each defaulting
 * to EncodedValue.EMPTY. parse replaces both from an encoded string, splitting it at the colon and
 * decoding each side with the USER_INFO encoding.
 */
package app.uri;

import app.core.Checks;

import encoding.EncodedValue;
import encoding.Encoding;
import functions.DispatchFunction;
import text.StringUtilsKt;

import java.util.List;

public final class UserInfo {

    public EncodedValue user;
    public EncodedValue password;

    public UserInfo(UserInfoSpec parts) {
        EncodedValue userValue;
        EncodedValue passwordValue;
        if(parts == null || (userValue = parts.user) == null) {
            userValue = EncodedValue.EMPTY;
        }
        this.user = userValue;
        if(parts == null || (passwordValue = parts.password) == null) {
            passwordValue = EncodedValue.EMPTY;
        }
        this.password = passwordValue;
    }

    public final void parse(String encoded) {
        Checks.checkNotNullParameter(encoded, "encoded");
        Encoding decoder = Encoding.USER_INFO;
        DispatchFunction decoder2 = new DispatchFunction(decoder,22);
        // An empty input resets both fields to EMPTY without splitting.
        if ((encoded.length() == 0 ? 1 : 0) != 0) {
            EncodedValue f = EncodedValue.EMPTY;
            EncodedValue f2 = EncodedValue.EMPTY;
            user = f;
            password = f2;
        } else {
            List list = StringUtilsKt.splitOnStrings(encoded, new String[]{":"},2,2);
            // The user is assigned before the piece count is checked, so an input that throws
            // still replaces user while password keeps its earlier value.
            user = (EncodedValue) decoder2.invoke(list.get(0));
            int size = list.size();
            EncodedValue decoded2;
            if (size != 1) {
                if (size != 2) {
                    throw new IllegalArgumentException("invalid user info string " + encoded);
                }
                decoded2 = (EncodedValue) decoder2.invoke(list.get(1));
            } else {
                // With no colon, as in "guest", only the user is set and the password becomes
                // EMPTY.
                decoded2 = EncodedValue.EMPTY;
            }
            password = decoded2;
        }
    }
}
