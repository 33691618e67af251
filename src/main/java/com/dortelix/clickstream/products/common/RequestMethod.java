package com.dortelix.clickstream.products.common;

/**
 * Protobuf enum {@code RequestMethod}
 */
public enum RequestMethod
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>REQUEST_METHOD_UNSPECIFIED = 0;</code>
     */
    REQUEST_METHOD_UNSPECIFIED(0),
    /**
     * <code>REQUEST_METHOD_GET = 1;</code>
     */
    REQUEST_METHOD_GET(1),
    /**
     * <code>REQUEST_METHOD_POST = 2;</code>
     */
    REQUEST_METHOD_POST(2),
    /**
     * <code>REQUEST_METHOD_PUT = 3;</code>
     */
    REQUEST_METHOD_PUT(3),
    /**
     * <code>REQUEST_METHOD_DELETE = 4;</code>
     */
    REQUEST_METHOD_DELETE(4),
    /**
     * <code>REQUEST_METHOD_HEAD = 5;</code>
     */
    REQUEST_METHOD_HEAD(5),
    /**
     * <code>REQUEST_METHOD_OPTIONS = 6;</code>
     */
    REQUEST_METHOD_OPTIONS(6),
    /**
     * <code>REQUEST_METHOD_PATCH = 7;</code>
     */
    REQUEST_METHOD_PATCH(7),
    /**
     * <code>REQUEST_METHOD_TRACE = 8;</code>
     */
    REQUEST_METHOD_TRACE(8),
    /**
     * <code>REQUEST_METHOD_CONNECT = 9;</code>
     */
    REQUEST_METHOD_CONNECT(9),
    /**
     * Stands for any wire number that forNumber does not map, so a parsed message can hold a
     * method this enum does not know. It has no number of its own; the -1 is never written back.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>REQUEST_METHOD_UNSPECIFIED = 0;</code>
     */
    public static final int REQUEST_METHOD_UNSPECIFIED_VALUE = 0;
    /**
     * <code>REQUEST_METHOD_GET = 1;</code>
     */
    public static final int REQUEST_METHOD_GET_VALUE = 1;
    /**
     * <code>REQUEST_METHOD_POST = 2;</code>
     */
    public static final int REQUEST_METHOD_POST_VALUE = 2;
    /**
     * <code>REQUEST_METHOD_PUT = 3;</code>
     */
    public static final int REQUEST_METHOD_PUT_VALUE = 3;
    /**
     * <code>REQUEST_METHOD_DELETE = 4;</code>
     */
    public static final int REQUEST_METHOD_DELETE_VALUE = 4;
    /**
     * <code>REQUEST_METHOD_HEAD = 5;</code>
     */
    public static final int REQUEST_METHOD_HEAD_VALUE = 5;
    /**
     * <code>REQUEST_METHOD_OPTIONS = 6;</code>
     */
    public static final int REQUEST_METHOD_OPTIONS_VALUE = 6;
    /**
     * <code>REQUEST_METHOD_PATCH = 7;</code>
     */
    public static final int REQUEST_METHOD_PATCH_VALUE = 7;
    /**
     * <code>REQUEST_METHOD_TRACE = 8;</code>
     */
    public static final int REQUEST_METHOD_TRACE_VALUE = 8;
    /**
     * <code>REQUEST_METHOD_CONNECT = 9;</code>
     */
    public static final int REQUEST_METHOD_CONNECT_VALUE = 9;


    @Override
    public final int getNumber() {
        // UNRECOGNIZED carries no real wire number, so asking for one is an error rather than
        // returning -1. Callers that may see unknown values should read getMethodValue on the
        // message instead.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static RequestMethod valueOf(int value) {
        // Kept only as an alias; it behaves exactly like forNumber, including returning null for
        // an unknown number.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static RequestMethod forNumber(int value) {
        // Returns null, not UNRECOGNIZED, for numbers outside 0 to 9. Request.getMethod turns that
        // null into UNRECOGNIZED, and the verifier uses it to reject the number.
        switch (value) {
            case 0:
                return REQUEST_METHOD_UNSPECIFIED;
            case 1:
                return REQUEST_METHOD_GET;
            case 2:
                return REQUEST_METHOD_POST;
            case 3:
                return REQUEST_METHOD_PUT;
            case 4:
                return REQUEST_METHOD_DELETE;
            case 5:
                return REQUEST_METHOD_HEAD;
            case 6:
                return REQUEST_METHOD_OPTIONS;
            case 7:
                return REQUEST_METHOD_PATCH;
            case 8:
                return REQUEST_METHOD_TRACE;
            case 9:
                return REQUEST_METHOD_CONNECT;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<RequestMethod>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Shared lookup table handed to the protobuf runtime; it delegates to forNumber, so both
     * always agree.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            RequestMethod> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<RequestMethod>() {
                @Override
                public RequestMethod findValueByNumber(int number) {
                    return RequestMethod.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return RequestMethodVerifier.INSTANCE;
    }

    /**
     * Tells the protobuf runtime which enum numbers are known. For example, 7 is in range and 12
     * is not.
     */
    private static final class RequestMethodVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                new RequestMethodVerifier();
        @Override
        public boolean isInRange(int number) {
            return RequestMethod.forNumber(number) != null;
        }
    };

    private final int value;

    /**
     * Every constant stores its wire number here; UNRECOGNIZED stores -1, which getNumber refuses
     * to expose.
     */
    private RequestMethod(int value) {
        this.value = value;
    }
}
