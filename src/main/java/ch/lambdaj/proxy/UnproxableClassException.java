/*
 * Unchecked exception saying that a final class cannot be proxied, with the class name in its
 * message.
 */
package ch.lambdaj.proxy;

public class UnproxableClassException extends RuntimeException {
    public UnproxableClassException(Class cls) {
        super("Unable to proxy the final class ".concat(cls.getName()));
    }
}
