/*
 * Wi-Fi authentication modes as protobuf enum values, converted between the number carried in a
 * message and an enum constant. Every lookup, whether valueOf, the value map or the verifier, ends
 * in forNumber, so a mode added to the enum also needs its case there or it reads back as unknown.
 * UNRECOGNIZED marks a number outside the known modes and cannot report a number of its own.
 */
package espressif;

public final class WifiConstants {
  private WifiConstants() {}

  /**
   * Protobuf enum {@code espressif.WifiAuthMode}
   */
  public enum WifiAuthMode
      implements com.google.protobuf.Internal.EnumLite {
    Open(0),
    WEP(1),
    WPA_PSK(2),
    WPA2_PSK(3),
    WPA_WPA2_PSK(4),
    WPA2_ENTERPRISE(5),
    WPA3_PSK(6),
    WPA2_WPA3_PSK(7),
    /**
     * The -1 of UNRECOGNIZED is never matched, so forNumber(-1) yields null.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>Open = 0;</code>
     */
    public static final int Open_VALUE = 0;
    /**
     * <code>WEP = 1;</code>
     */
    public static final int WEP_VALUE = 1;
    /**
     * <code>WPA_PSK = 2;</code>
     */
    public static final int WPA_PSK_VALUE = 2;
    /**
     * <code>WPA2_PSK = 3;</code>
     */
    public static final int WPA2_PSK_VALUE = 3;
    /**
     * <code>WPA_WPA2_PSK = 4;</code>
     */
    public static final int WPA_WPA2_PSK_VALUE = 4;
    /**
     * <code>WPA2_ENTERPRISE = 5;</code>
     */
    public static final int WPA2_ENTERPRISE_VALUE = 5;
    /**
     * <code>WPA3_PSK = 6;</code>
     */
    public static final int WPA3_PSK_VALUE = 6;
    /**
     * <code>WPA2_WPA3_PSK = 7;</code>
     */
    public static final int WPA2_WPA3_PSK_VALUE = 7;


    public final int getNumber() {
      // Guards UNRECOGNIZED, whose -1 is not a real mode number, so asking for it throws
      // IllegalArgumentException.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static WifiAuthMode valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps 0 to 7 onto the modes in order: 3 gives WPA2_PSK and 7 gives WPA2_WPA3_PSK. Any other
     * number, such as 17, gives null, which callers must handle.
     */
    public static WifiAuthMode forNumber(int value) {
      switch (value) {
        case 0: return Open;
        case 1: return WEP;
        case 2: return WPA_PSK;
        case 3: return WPA2_PSK;
        case 4: return WPA_WPA2_PSK;
        case 5: return WPA2_ENTERPRISE;
        case 6: return WPA3_PSK;
        case 7: return WPA2_WPA3_PSK;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<WifiAuthMode>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * The protobuf runtime uses this map to turn numbers into modes, and it adds no mapping beyond
     * forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<WifiAuthMode> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<WifiAuthMode>() {
            @java.lang.Override
            public WifiAuthMode findValueByNumber(int number) {
              return WifiAuthMode.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return WifiAuthModeVerifier.INSTANCE;
    }

    private static final class WifiAuthModeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier 
                INSTANCE = new WifiAuthModeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              // A number is in range only where forNumber finds a mode, so 0 to 7.
              return WifiAuthMode.forNumber(number) != null;
            }
          };

    /**
     * The wire number each constant was built with, returned by getNumber.
     */
    private final int value;

    private WifiAuthMode(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:espressif.WifiAuthMode)
  }

}
