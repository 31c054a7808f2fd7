/*
 * Holds the authenticated user's profile as decoded by UserResponseAuthorizationSerializer. It has
 * twelve fields, of which id, email, the two names and isDemoUser come from non-nullable elements.
 * toUser maps it into a FilterSelection, converting gender through Gender.fromKey and the birthday
 * into a Timestamp, and leaves the nullable values null when they were not given.
 */
package api.response;

import app.model3.FilterSelection;
import result.Timestamp;
import com.zalbevio.woo.data.model.Gender;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class UserResponseAuthorization
extends UserResponse {
  public static final UserResponseAuthorizationCompanion Companion = new UserResponseAuthorizationCompanion();
  public final String id;
  public final String email;
  public final String firstName;
  public final String lastName;
  public final String picture;
  public final String coverPicture;
  public final String safetyCode;
  public final String featureSensorDumpMemory;
  public final String gender;
  public final Long birthday;
  public final String nationality;
  public final boolean isDemoUser;
  
  public UserResponseAuthorization(final int seen0, final String id, final String email, final String firstName, final String lastName, final String picture, final String coverPicture, final String safetyCode, final String featureSensorDumpMemory, final String gender, final Long birthday, final String nationality, final boolean isDemoUser) {
    super();
    // all twelve fields are required
    if (4095 != (seen0 & 0xFFF)) {
      // Example: every bit except 0x800 (is_demo_user) gives 2047, which does not equal 4095, so
      // construction fails.
      PluginExceptionsKt.throwMissingFieldException(seen0, 4095, UserResponseAuthorizationSerializer.descriptor);
      throw null;
    }
    this.id = id;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.picture = picture;
    this.coverPicture = coverPicture;
    this.safetyCode = safetyCode;
    this.featureSensorDumpMemory = featureSensorDumpMemory;
    this.gender = gender;
    this.birthday = birthday;
    this.nationality = nationality;
    this.isDemoUser = isDemoUser;
  }
  
  /**
   * safetyCode, featureSensorDumpMemory and isDemoUser are not passed on to the FilterSelection.
   */
  public final FilterSelection toUser() {
    // Stays null when no birthday was decoded.
    Timestamp birthday = null;
    Gender from;
    // A null gender skips fromKey and yields a null Gender.
    if (this.gender != null) {
      from = Gender.fromKey(this.gender);
    }
    else {
      from = null;
    }
    final String id = this.id;
    final String email = this.email;
    final String firstName = this.firstName;
    final String lastName = this.lastName;
    final String picture = this.picture;
    final String coverPicture = this.coverPicture;
    final String nationality = this.nationality;
    final Long birthday2 = this.birthday;
    if (birthday2 != null) {
      // birthday is given in epoch milliseconds
      final long longValue = birthday2;
      // Example: 86400000 becomes the instant one day after the Unix epoch.
      birthday = new Timestamp(kotlinx.datetime.Instant.Companion.fromEpochMilliseconds(longValue));
    }
    // Arguments are positional, so their order must follow the FilterSelection constructor's
    // parameters.
    return new FilterSelection(id, email, firstName, lastName, picture, coverPicture, from, nationality, birthday);
  }
}
