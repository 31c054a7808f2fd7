/*
 * Maps an email to a Missing, Invalid or Valid singleton and returns at the first check that
 * fails.
 */
package app.validation;

import app.core.f_2;

import util.ComparableUtils;

import xp.q_2;

public final class EmailValidator {

    public static ComparableUtils validate (String email) {
        f_2.V(email, "email");
        if (q_2.K1(email)) {
            return MissingEmailState.INSTANCE;
        }
        else if (email.length() < 6) {
            return InvalidEmailState.INSTANCE;
        }
        else if (!q_2.u1(email, "@", false)) {
            return InvalidEmailState.INSTANCE;
        }
        else if (!q_2.u1(email, ".", false)) {
            return InvalidEmailState.INSTANCE;
        }
        else {
            return ValidEmailState.INSTANCE;
        }

    }
}
