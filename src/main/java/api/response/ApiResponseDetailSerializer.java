package api.response;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ApiResponseDetailSerializer implements tq.f0_2 {
  public static final ApiResponseDetailSerializer INSTANCE;
  public static final tq.h1_2 descriptor;
  
  static {
    final ApiResponseDetailSerializer $serializer = new ApiResponseDetailSerializer();
    INSTANCE = $serializer;
    tq.h1_2 $this$apply = new tq.h1_2("com.woosports.shared.data.model.response.ApiResponse.Detail", $serializer, 3);
    $this$apply.b("type", false);
    $this$apply.b("msg", false);
    $this$apply.b("code", false);
    descriptor = $this$apply;
  }
  
  @Override
  public qq.b_2[] b() {
    return new qq.b_2[] { tq.s1_2.a, tq.s1_2.a, BuiltinSerializersKt.getNullable(tq.m0_2.a) };
  }
  
  @Override
  public void c() {
  }
  
  @Override
  public rq.g_2 a() {
    return ApiResponseDetailSerializer.descriptor;
  }
  
  @Override
  public Object e(sq.c_2 decoder) {
    ie.f_2.V(decoder, "decoder");
    final rq.g_2 desc = this.a();
    final sq.a_2 composite = decoder.c(desc);
    composite.o();
    Integer code = null;
    boolean decoding = true;
    int bitMask = 0;
    String type = null;
    String msg = null;
    while (decoding) {
      final int index = composite.w(desc);
      switch (index) {
        case -1: {
          decoding = false;
          continue;
        }
        case 0: {
          type = composite.s(desc, 0);
          bitMask |= 0x1;
          continue;
        }
        case 1: {
          msg = composite.s(desc, 1);
          bitMask |= 0x2;
          continue;
        }
        case 2: {
          code = (Integer)composite.C(desc, 2, tq.m0_2.a, (Object)code);
          bitMask |= 0x4;
          continue;
        }
        default: {
          throw new UnknownFieldException(index);
        }
      }
    }
    composite.a(desc);
    return new ApiResponseDetail(bitMask, type, msg, code);
  }
  
  @Override
  public void d(sq.d_2 encoder, Object value) {
    final ApiResponseDetail detail = (ApiResponseDetail) value;
    ie.f_2.V(encoder, "encoder");
    ie.f_2.V(detail, "value");
    final rq.g_2 desc = this.a();
    final sq.b_2 output = encoder.c(desc);
    final CompositeEncoder elementEncoder = (CompositeEncoder) output;
    elementEncoder.encodeStringElement(desc, 0, detail.type);
    elementEncoder.encodeStringElement(desc, 1, detail.msg);
    elementEncoder.encodeNullableSerializableElement(desc, 2, tq.m0_2.a, detail.code);
    output.a(desc);
  }
}
