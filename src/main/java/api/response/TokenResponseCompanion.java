/*
 * Returns the shared TokenResponseSerializer instance used for TokenResponse.
 */
package api.response;

public final class TokenResponseCompanion {
  public final kotlinx.serialization.KSerializer serializer() {
    return TokenResponseSerializer.INSTANCE;
  }
}
