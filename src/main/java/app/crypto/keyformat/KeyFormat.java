package app.crypto.keyformat;

public final class KeyFormat extends
    com.google.crypto.tink.shaded.protobuf.e0_2 {
  public KeyFormat() {
  }
  public static final int KEY_SIZE_FIELD_NUMBER = 1;
  private int keySize_;
  /**
   * @return The keySize.
   */
  public final int getKeySize() {
    return keySize_;
  }

  public static KeyFormat getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /** Sets the key size of the given message to 64. */
  public static void  setDefaultKeySize(KeyFormat keyFormat) {
    keyFormat.keySize_ = 64;
  }

  public static KeyFormatBuilder newBuilder() {
    return (KeyFormatBuilder) DEFAULT_INSTANCE.f();
  }
  public static KeyFormat parseFrom(
      com.google.crypto.tink.shaded.protobuf.m_2 data,
      com.google.crypto.tink.shaded.protobuf.t extensionRegistry)
      throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
    return (KeyFormat) com.google.crypto.tink.shaded.protobuf.e0_2.k(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  private static final KeyFormat DEFAULT_INSTANCE;
  static {
    KeyFormat defaultInstance = new KeyFormat();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.crypto.tink.shaded.protobuf.e0_2.n(
        KeyFormat.class, defaultInstance);
  }

  @Override
  public final Object g(
      com.google.crypto.tink.shaded.protobuf.d0_2 method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new KeyFormat();
      }
      case NEW_BUILDER: {
        return new KeyFormatBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "keySize_",
          };
          String info =
              "";
          return new com.google.crypto.tink.shaded.protobuf.j1_2(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.crypto.tink.shaded.protobuf.e1_2 parser =
            PARSER;
        if (parser == null) {
          synchronized (KeyFormat.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new com.google.crypto.tink.shaded.protobuf.c0_2();
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return Byte.valueOf((byte) 1);
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static volatile com.google.crypto.tink.shaded.protobuf.e1_2 PARSER;


}
