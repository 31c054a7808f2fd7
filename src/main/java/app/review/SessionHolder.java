/*
 * Wraps a single UserProfileSource given at construction and has no behavior.
 */
package app.review;

import app.auth.user.UserProfileSource;

public final class SessionHolder {

  public final UserProfileSource delegate;

  public SessionHolder(UserProfileSource delegate) {
    this.delegate = delegate;
  }

}
