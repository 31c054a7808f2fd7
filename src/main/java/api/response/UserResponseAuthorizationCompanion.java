/*
 * Returns the shared UserResponseAuthorizationSerializer instance used for
 * UserResponseAuthorization.
 */
package api.response;

public final class UserResponseAuthorizationCompanion {
  public final kotlinx.serialization.KSerializer serializer() {
    return UserResponseAuthorizationSerializer.INSTANCE;
  }
}
