package api.response;

/** The serializer of {@link OtherResponse}: an object with no fields. */
public final class OtherResponseSerializer {
  public static final kotlinx.serialization.KSerializer INSTANCE = new kotlinx.serialization.internal.ObjectSerializer("api.response.OtherResponse", OtherResponse.INSTANCE);

  private OtherResponseSerializer() {
  }
}
