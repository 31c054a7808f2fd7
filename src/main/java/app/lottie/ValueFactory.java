/*
 * Single-method contract turning a b_2 reader and a float scale into an object.
 */
package app.lottie;

public interface ValueFactory {
            Object create(com.airbnb.lottie.parser.moshi.b_2 reader, float scale);
        }
