/*
 * A shared, stateless placeholder row, added where a section's source data is null.
 */
package app.quavolix;

public final class EmptyItem extends SessionListItem {
  public static final EmptyItem INSTANCE = new EmptyItem();
}
