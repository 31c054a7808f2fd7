/*
 * Maps an email to a Missing, Invalid or Valid singleton and returns at the first check that
 * fails.
 */
package app.validation;


import util.ComparableUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EmailValidator {

    public static ComparableUtils validate (String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        if (StringsKt.isBlank(email)) {
            return MissingEmailState.INSTANCE;
        }
        else if (email.length() < 6) {
            return InvalidEmailState.INSTANCE;
        }
        else if (!StringsKt.contains(email, "@", false)) {
            return InvalidEmailState.INSTANCE;
        }
        else if (!StringsKt.contains(email, ".", false)) {
            return InvalidEmailState.INSTANCE;
        }
        else {
            return ValidEmailState.INSTANCE;
        }

    }
}
