package app.crypto.keyformat;

public final class KeyFormatBuilder extends
        com.google.crypto.tink.shaded.protobuf.b0_2 {
  public KeyFormatBuilder() {
    super(KeyFormat.getDefaultInstance());
  }

}
