/*
 * Returns the shared UserResponseFullSerializer instance used for UserResponseFull.
 */
package api.response;

public final class UserResponseFullCompanion {
  public final kotlinx.serialization.KSerializer serializer() {
    return UserResponseFullSerializer.INSTANCE;
  }
}
