package app.crypto.keyformat;

public final class ProtoMessageBuilder extends com.google.crypto.tink.shaded.protobuf.b0_2 {

  public ProtoMessageBuilder() {
    super(ProtoMessage.getDefaultInstance());
  }
}
