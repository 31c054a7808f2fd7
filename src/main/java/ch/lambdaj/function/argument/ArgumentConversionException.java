/*
 * Unchecked exception for a failed argument conversion, carrying a message and the underlying
 * cause.
 */
package ch.lambdaj.function.argument;

public class ArgumentConversionException extends RuntimeException {
    public ArgumentConversionException(String str, Exception exc) {
        super(str, exc);
    }
}
