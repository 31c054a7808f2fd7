/*
 * Unchecked exception for a failed reflective call. Its message names the method, the target
 * object and the cause's localized message.
 */
package ch.lambdaj.function.argument;

import java.lang.reflect.Method;

public class InvocationException extends RuntimeException {
    public InvocationException(Exception exc, Method method, Object obj) {
        super("Failed invocation of " + method + " on object " + obj + " caused by: " + exc.getLocalizedMessage(), exc);
    }
}
