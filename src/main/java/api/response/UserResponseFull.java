/*
 * Holds a user's public details as kotlinx.serialization decodes them. The generated serializer
 * passes seen0, a bitmask of the fields it read, and the constructor refuses any object that is
 * missing one of the nine fields. toString shows only the id, the email and the names.
 */
package api.response;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** A user's details as the backend answers them: name, pictures, gender, birthday and nationality. */
@kotlinx.serialization.Serializable
public final class UserResponseFull extends UserResponse {
  public static final UserResponseFullCompanion Companion = new UserResponseFullCompanion();
  public final String id;
  public final String email;
  public final String firstName;
  public final String lastName;
  public final String picture;
  public final String coverPicture;
  public final String gender;
  public final Long birthday;
  public final String nationality;

  public UserResponseFull(final int seen0, final Long birthday, final String id, final String email, final String firstName, final String lastName, final String picture, final String coverPicture, final String gender, final String nationality) {
    super();
    // all nine fields are required
    if (0x1FF != (seen0 & 0x1FF)) {
      // 0x1FF sets the low nine bits, one for each field. With seen0 = 0x0FF the ninth bit is
      // clear, so this call throws a missing-field exception built from the serializer's
      // descriptor.
      PluginExceptionsKt.throwMissingFieldException(seen0, 0x1FF, UserResponseFullSerializer.descriptor);
      throw null;
    }
    this.id = id;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.picture = picture;
    this.coverPicture = coverPicture;
    this.gender = gender;
    this.birthday = birthday;
    this.nationality = nationality;
  }

  @Override
  public String toString() {
    return "Full(id=" + this.id + ", email=" + this.email + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ')';
  }
}
