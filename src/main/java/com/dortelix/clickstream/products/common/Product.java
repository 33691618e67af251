/*
 * Maps the numbers 0 to 4 to Product constants and back. forNumber is the single lookup: the
 * deprecated valueOf, the value map and the verifier all call it, so a new constant needs both an
 * enum entry and a matching case there. Unknown numbers yield null rather than a constant.
 */
package com.dortelix.clickstream.products.common;

import com.google.protobuf.Internal;

public enum Product
        implements Internal.EnumLite {
    /**
     * <code>PRODUCT_UNSPECIFIED = 0;</code>
     */
    PRODUCT_UNSPECIFIED(0),
    /**
     * <code>PRODUCT_GENERIC = 1;</code>
     */
    PRODUCT_GENERIC(1),
    /**
     * <code>PRODUCT_MX = 2;</code>
     */
    PRODUCT_MX(2),
    /**
     * <code>PRODUCT_GOPAY_MERCHANT = 3;</code>
     */
    PRODUCT_GOPAY_MERCHANT(3),
    /**
     * <code>PRODUCT_DORTELIX = 4;</code>
     */
    PRODUCT_DORTELIX(4),
    /**
     * UNRECOGNIZED carries -1, which forNumber never returns for any input, so it can only be
     * reached by referring to it directly.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>PRODUCT_UNSPECIFIED = 0;</code>
     */
    public static final int PRODUCT_UNSPECIFIED_VALUE = 0;
    /**
     * <code>PRODUCT_GENERIC = 1;</code>
     */
    public static final int PRODUCT_GENERIC_VALUE = 1;
    /**
     * <code>PRODUCT_MX = 2;</code>
     */
    public static final int PRODUCT_MX_VALUE = 2;
    /**
     * <code>PRODUCT_GOPAY_MERCHANT = 3;</code>
     */
    public static final int PRODUCT_GOPAY_MERCHANT_VALUE = 3;
    /**
     * <code>PRODUCT_DORTELIX = 4;</code>
     */
    public static final int PRODUCT_DORTELIX_VALUE = 4;


    /**
     * Returns the field number used on the wire, for example 4 for PRODUCT_DORTELIX.
     */
    @Override
    public final int getNumber() {
        // The -1 held by UNRECOGNIZED is not a real wire number, so it is rejected here instead of
        // being returned.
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
    public static Product valueOf(int value) {
        return forNumber(value);
    }

    /**
     * For example, 3 gives PRODUCT_GOPAY_MERCHANT, while 7 or -1 hit the default branch and give
     * null, not UNRECOGNIZED; callers must handle null.
     */
    public static Product forNumber(int value) {
        switch (value) {
            case 0:
                return PRODUCT_UNSPECIFIED;
            case 1:
                return PRODUCT_GENERIC;
            case 2:
                return PRODUCT_MX;
            case 3:
                return PRODUCT_GOPAY_MERCHANT;
            case 4:
                return PRODUCT_DORTELIX;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<Product>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Delegates to forNumber, so number lookups through this map follow the same null-for-unknown
     * rule.
     */
    private static final Internal.EnumLiteMap<
            Product> internalValueMap =
            new Internal.EnumLiteMap<Product>() {
                @Override
                public final Product findValueByNumber(int number) {
                    return Product.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return ProductVerifier.INSTANCE;
    }

    static final class ProductVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier
                INSTANCE = new ProductVerifier();

        private ProductVerifier() {
        }

        @Override
        public final boolean isInRange(int number) {
            // True only for 0 through 4, because every other number, -1 included, makes forNumber
            // return null.
            return Product.forNumber(number) != null;
        }
    }

    private final int value;

    private Product(int value) {
        this.value = value;
    }
}
