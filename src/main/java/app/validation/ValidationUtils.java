/*
 * Final class with no members, so it has no behaviour to call.
 */
package app.validation;

public final class ValidationUtils {

}
