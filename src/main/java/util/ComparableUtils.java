package util;

/** The result of checking an email address: the base of the missing, invalid and valid states. */
public abstract class ComparableUtils {

    public ComparableUtils() {
    }
}
