/*
 * Serializable wrapper around a string that may be null, equal to another TextValue when the
 * strings match, with two null values counted as equal.
 */
package wrapper;

import java.io.Serializable;

public final class TextValue implements Serializable {

  public final String value;

  public TextValue(String value) {
    this.value = value;
  }

  public final boolean equals(Object other) {

    if (!(other instanceof TextValue)) return false;
    TextValue otherT = (TextValue) other;
    return value == null ? otherT.value == null : value.equals(otherT.value);
  }

  public final int hashCode() {
    // Null hashes to 0, which keeps hashCode consistent with equals treating two null values as
    // equal.
    return value == null ? 0 : value.hashCode();
  }
}
