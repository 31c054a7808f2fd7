package api.response;

/** A response of a kind this app does not read. */
@kotlinx.serialization.Serializable
public final class OtherResponse extends Response {
  public static final OtherResponse INSTANCE = new OtherResponse();

  private OtherResponse() {
    super();
  }

  @Override
  public String toString() {
    return "Other";
  }
}
