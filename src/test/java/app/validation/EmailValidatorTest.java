package app.validation;

import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The email rule the sign-in, registration and profile forms rest on: the first failing check decides. */
public class EmailValidatorTest {

    @Test
    public void blankIsMissingAndMalformedIsInvalid() {
        assertSame(MissingEmailState.INSTANCE, EmailValidator.validate("   "));
        assertSame(InvalidEmailState.INSTANCE, EmailValidator.validate("a@b.c"));
        assertSame(InvalidEmailState.INSTANCE, EmailValidator.validate("rider.example.com"));
        assertSame(InvalidEmailState.INSTANCE, EmailValidator.validate("rider@example"));
    }
}
