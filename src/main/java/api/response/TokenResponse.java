package api.response;

import account.Session;
import datetime.Timestamp;

import java.time.Clock;
import java.time.DateTimeException;
import java.time.Instant;
import kotlin.time.DurationKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@qq.h_2
public final class TokenResponse
extends Response {
  public static final TokenResponseCompanion Companion = new TokenResponseCompanion();
  public final String accessToken;
  public final String refreshToken;
  public final long expires;
  public final UserResponseAuthorization user;
  
  public TokenResponse(final int seen0, final String accessToken, final String refreshToken, final long expires, final UserResponseAuthorization user) {
    super();
    // all four fields are required
    if (15 != (seen0 & 0xF)) {
      PluginExceptionsKt.throwMissingFieldException(seen0, 15, TokenResponseSerializer.descriptor);
      throw null;
    }
    this.accessToken = accessToken;
    this.refreshToken = refreshToken;
    this.expires = expires;
    this.user = user;
  }
  
  public final Session toSession() {
    final Instant current = Clock.systemUTC().instant();
    ie.f_2.U(current, "instant(...)");
    final jq.e_2 now = new jq.e_2(current);
    // expires is a lifetime in milliseconds, counted from now
    final long millis = DurationKt.toDuration(this.expires, yp.d_2.MILLISECONDS);
    final long seconds = yp.b_2.f(millis);
    final int nanos = yp.b_2.g(millis);
    jq.e_2 expires;
    try {
      final Instant instant = now.E.plusSeconds(seconds).plusNanos((long)nanos);
      ie.f_2.U(instant, "plusNanos(...)");
      expires = new jq.e_2(instant);
    }
    catch (final Exception e1) {
      if (!(e1 instanceof ArithmeticException) && !(e1 instanceof DateTimeException)) {
        throw e1;
      }
      // out of range: clamp to the earliest or latest instant
      if (millis <= 0) {
        expires = jq.e_2.F;
      }
      else {
        expires = jq.e_2.G;
      }
    }
    return new Session(this.accessToken, this.refreshToken, new Timestamp(expires));
  }
  
  @Override
  public String toString() {
    return "TokenResponse(access=" + this.accessToken + ", refresh=" + this.refreshToken + ", expires=" + this.expires + ", user=" + this.user + ')';
  }
  
  @Override
  public int hashCode() {
    int result = this.accessToken.hashCode() * 31;
    result = (result + this.refreshToken.hashCode()) * 31;
    result = (result + Long.hashCode(this.expires)) * 31;
    return this.user.hashCode() + result;
  }
  
  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TokenResponse)) {
      return false;
    }
    final TokenResponse token = (TokenResponse) other;
    if (!ie.f_2.K(this.accessToken, token.accessToken)) {
      return false;
    }
    if (!ie.f_2.K(this.refreshToken, token.refreshToken)) {
      return false;
    }
    if (this.expires != token.expires) {
      return false;
    }
    if (!ie.f_2.K(this.user, token.user)) {
      return false;
    }
    return true;
  }
}
