package api.response;

import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ApiResponseSerializer implements tq.f0_2 {
  public static final ApiResponseSerializer INSTANCE;
  public static final tq.h1_2 descriptor;
  
  static {
    final ApiResponseSerializer $serializer = new ApiResponseSerializer();
    INSTANCE = $serializer;
    tq.h1_2 $this$apply = new tq.h1_2("com.woosports.shared.data.model.response.ApiResponse", $serializer, 2);
    $this$apply.b("detail", false);
    $this$apply.b("message", false);
    descriptor = $this$apply;
  }
  
  @Override
  public qq.b_2[] b() {
    return new qq.b_2[] { BuiltinSerializersKt.getNullable(ApiResponse.$childSerializers[0]), BuiltinSerializersKt.getNullable(tq.s1_2.a) };
  }
  
  @Override
  public void c() {
  }
  
  @Override
  public rq.g_2 a() {
    return ApiResponseSerializer.descriptor;
  }
  
  @Override
  public Object e(sq.c_2 decoder) {
    ie.f_2.V(decoder, "decoder");
    final rq.g_2 desc = this.a();
    final sq.a_2 composite = decoder.c(desc);
    final qq.b_2[] $childSerializers = ApiResponse.$childSerializers;
    composite.o();
    List detail = null;
    boolean decoding = true;
    int bitMask = 0;
    String message = null;
    while (decoding) {
      final int index = composite.w(desc);
      switch (index) {
        case -1: {
          decoding = false;
          continue;
        }
        case 0: {
          final int n = 0;
          detail = (List)composite.C(desc, n, $childSerializers[n], detail);
          bitMask |= 0x1;
          continue;
        }
        case 1: {
          message = (String)composite.C(desc, 1, tq.s1_2.a, message);
          bitMask |= 0x2;
          continue;
        }
        default: {
          throw new UnknownFieldException(index);
        }
      }
    }
    composite.a(desc);
    return new ApiResponse(bitMask, detail, message);
  }
  
  @Override
  public void d(sq.d_2 encoder, Object value) {
    final ApiResponse response = (ApiResponse) value;
    ie.f_2.V(encoder, "encoder");
    ie.f_2.V(response, "value");
    final rq.g_2 desc = this.a();
    final sq.b_2 output = encoder.c(desc);
    output.p(desc, 0, ApiResponse.$childSerializers[0], response.detail);
    output.p(desc, 1, tq.s1_2.a, response.message);
    output.a(desc);
  }
}
