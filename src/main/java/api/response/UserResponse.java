package api.response;

/**
 * Base of the user objects the sign-in backend answers with: the signed-in user with its settings
 * (UserResponseAuthorization) or a user's public details (UserResponseFull).
 */
@kotlinx.serialization.Serializable
public abstract class UserResponse extends Response {
  public UserResponse() {
    super();
  }
}
