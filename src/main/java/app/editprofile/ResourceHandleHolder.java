/*
 * Holds a single UserProfileSource given at construction, exposed as a final field.
 */
package app.editprofile;

import app.auth.user.UserProfileSource;

public final class ResourceHandleHolder {
   public final UserProfileSource handle;

   public ResourceHandleHolder(UserProfileSource handle) {
      this.handle = handle;
   }
}
