/*
 * Status numbers for protobuf messages, converted both ways between a wire number and an enum
 * constant. forNumber holds the only mapping from number to constant, and valueOf, the value map
 * and the verifier all call it, so a new status needs both a constant and a matching case there.
 * UNRECOGNIZED stands for a number that no case covers and has no number of its own, so getNumber
 * refuses it.
 */
package espressif;

public final class Constants {
  private Constants() {}

  /**
   * Protobuf enum {@code espressif.Status}
   */
  public enum Status
      implements com.google.protobuf.Internal.EnumLite {
    Success(0),
    InvalidSecScheme(1),
    InvalidProto(2),
    TooManySessions(3),
    InvalidArgument(4),
    InternalError(5),
    CryptoError(6),
    InvalidSession(7),
    /**
     * The -1 given to UNRECOGNIZED is only a placeholder: forNumber(-1) returns null, not this
     * constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>Success = 0;</code>
     */
    public static final int Success_VALUE = 0;
    /**
     * <code>InvalidSecScheme = 1;</code>
     */
    public static final int InvalidSecScheme_VALUE = 1;
    /**
     * <code>InvalidProto = 2;</code>
     */
    public static final int InvalidProto_VALUE = 2;
    /**
     * <code>TooManySessions = 3;</code>
     */
    public static final int TooManySessions_VALUE = 3;
    /**
     * <code>InvalidArgument = 4;</code>
     */
    public static final int InvalidArgument_VALUE = 4;
    /**
     * <code>InternalError = 5;</code>
     */
    public static final int InternalError_VALUE = 5;
    /**
     * <code>CryptoError = 6;</code>
     */
    public static final int CryptoError_VALUE = 6;
    /**
     * <code>InvalidSession = 7;</code>
     */
    public static final int InvalidSession_VALUE = 7;


    public final int getNumber() {
      // Throws instead of returning -1, so code that may hold UNRECOGNIZED must test for it before
      // asking for the number.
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
    public static Status valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number outside 0 to 7. For example, forNumber(3)
     * gives TooManySessions, while forNumber(8) gives null.
     */
    public static Status forNumber(int value) {
      switch (value) {
        case 0: return Success;
        case 1: return InvalidSecScheme;
        case 2: return InvalidProto;
        case 3: return TooManySessions;
        case 4: return InvalidArgument;
        case 5: return InternalError;
        case 6: return CryptoError;
        case 7: return InvalidSession;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Status>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookups through the protobuf runtime go through this map to forNumber, so both agree on
     * every number.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<Status> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Status>() {
            @java.lang.Override
            public Status findValueByNumber(int number) {
              return Status.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return StatusVerifier.INSTANCE;
    }

    private static final class StatusVerifier implements 
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier 
                INSTANCE = new StatusVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              // True for exactly 0 to 7. Both -1 and 8 are out of range because forNumber returns
              // null for them.
              return Status.forNumber(number) != null;
            }
          };

    private final int value;

    private Status(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:espressif.Status)
  }

}
