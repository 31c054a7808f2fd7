package api.response;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class TokenResponseSerializer implements tq.f0_2 {
  public static final TokenResponseSerializer INSTANCE;
  public static final tq.h1_2 descriptor;
  
  static {
    final TokenResponseSerializer $serializer = new TokenResponseSerializer();
    INSTANCE = $serializer;
    tq.h1_2 $this$apply = new tq.h1_2("com.woosports.shared.data.model.response.TokenResponse", $serializer, 4);
    $this$apply.b("access_token", false);
    $this$apply.b("refresh_token", false);
    $this$apply.b("expires", false);
    $this$apply.b("user", false);
    descriptor = $this$apply;
  }
  
  @Override
  public qq.b_2[] b() {
    return new qq.b_2[] { tq.s1_2.a, tq.s1_2.a, tq.s0_2.a, UserResponseAuthorizationSerializer.INSTANCE };
  }
  
  @Override
  public void c() {
  }
  
  @Override
  public rq.g_2 a() {
    return TokenResponseSerializer.descriptor;
  }
  
  @Override
  public Object e(sq.c_2 decoder) {
    ie.f_2.V(decoder, "decoder");
    final rq.g_2 desc = this.a();
    final sq.a_2 composite = decoder.c(desc);
    composite.o();
    String accessToken = null;
    UserResponseAuthorization user = null;
    boolean decoding = true;
    int bitMask = 0;
    String refreshToken = null;
    long expires = 0L;
    while (decoding) {
      final int index = composite.w(desc);
      switch (index) {
        case -1: {
          decoding = false;
          continue;
        }
        case 0: {
          accessToken = composite.s(desc, 0);
          bitMask |= 0x1;
          continue;
        }
        case 1: {
          refreshToken = composite.s(desc, 1);
          bitMask |= 0x2;
          continue;
        }
        case 2: {
          expires = composite.n(desc, 2);
          bitMask |= 0x4;
          continue;
        }
        case 3: {
          user = (UserResponseAuthorization)composite.p(desc, 3, UserResponseAuthorizationSerializer.INSTANCE, (Object)user);
          bitMask |= 0x8;
          continue;
        }
        default: {
          throw new UnknownFieldException(index);
        }
      }
    }
    composite.a(desc);
    return new TokenResponse(bitMask, accessToken, refreshToken, expires, user);
  }
  
  @Override
  public void d(sq.d_2 encoder, Object value) {
    final TokenResponse token = (TokenResponse) value;
    ie.f_2.V(encoder, "encoder");
    ie.f_2.V(token, "value");
    final rq.g_2 desc = this.a();
    final sq.b_2 output = encoder.c(desc);
    final CompositeEncoder elementEncoder = (CompositeEncoder) output;
    elementEncoder.encodeStringElement(desc, 0, token.accessToken);
    elementEncoder.encodeStringElement(desc, 1, token.refreshToken);
    elementEncoder.encodeLongElement(desc, 2, token.expires);
    elementEncoder.encodeSerializableElement(desc, 3, UserResponseAuthorizationSerializer.INSTANCE, token.user);
    output.a(desc);
  }
}
