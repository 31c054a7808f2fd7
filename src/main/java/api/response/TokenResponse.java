/*
 * Holds the token pair, lifetime and user returned after authentication, decoded by
 * TokenResponseSerializer through its seen-mask constructor. toSession turns it into a Token whose
 * expiry is the current UTC time plus the lifetime. When that sum leaves the supported range, the
 * expiry is clamped to the earliest or latest representable instant. equals and hashCode compare
 * all four fields.
 */
package api.response;

import app.model3.Token;
import result.Timestamp;

import java.time.Clock;
import java.time.DateTimeException;
import java.time.Instant;
import kotlin.time.DurationKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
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
  
  /**
   * The expiry depends on when this is called, so two calls on the same response can give
   * different Tokens.
   */
  public final Token toSession() {
    final Instant current = Clock.systemUTC().instant();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(current, "instant(...)");
    final kotlinx.datetime.Instant now = new kotlinx.datetime.Instant(current);
    // expires is a lifetime in milliseconds, counted from now
    final long millis = this.expires;
    // floorDiv and floorMod split the lifetime so the nanosecond part is never negative. For
    // example, 3600500 gives 3600 s plus 500000000 ns, and -1500 gives -2 s plus 500000000 ns,
    // that is -1.5 s.
    final long seconds = Math.floorDiv(millis, 1000L);
    // The remainder is at most 999, so the int product stays at or below 999000000.
    final int nanos = (int) Math.floorMod(millis, 1000L) * 1000000;
    kotlinx.datetime.Instant expires;
    try {
      final Instant instant = kotlinx.datetime.ConvertersKt.toJavaInstant(now).plusSeconds(seconds).plusNanos((long)nanos);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instant, "plusNanos(...)");
      expires = new kotlinx.datetime.Instant(instant);
    }
    catch (final Exception e1) {
      // Other exceptions propagate unchanged.
      if (!(e1 instanceof ArithmeticException) && !(e1 instanceof DateTimeException)) {
        throw e1;
      }
      // out of range: clamp to the earliest or latest instant
      if (millis <= 0) {
        expires = kotlinx.datetime.Instant.Companion.getDISTANT_PAST();
      }
      else {
        expires = kotlinx.datetime.Instant.Companion.getDISTANT_FUTURE();
      }
    }
    // The access and refresh tokens pass through unchanged; only the expiry is converted.
    return new Token(this.accessToken, this.refreshToken, new Timestamp(expires));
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
    // user is dereferenced directly, so hashCode needs a non-null user, which decoding through a
    // non-nullable element provides.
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
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.accessToken, token.accessToken)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.refreshToken, token.refreshToken)) {
      return false;
    }
    if (this.expires != token.expires) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.user, token.user)) {
      return false;
    }
    return true;
  }
}
