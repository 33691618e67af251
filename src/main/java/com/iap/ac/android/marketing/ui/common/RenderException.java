/*
 * Unchecked exception for rendering failures that keeps a type string apart from its message; the
 * constants are the type values offered for it, and getType returns whatever the constructor was
 * given, including null.
 */
package com.iap.ac.android.marketing.ui.common;

public class RenderException extends RuntimeException {

    public static final String UNSUPPORTED_TEMPLATE = "unsupported template";
    public static final String BLOCK_DATA_ERROR = "block data error";
    public static final String USER_INFO_NOT_EXIST = "user info is not exist";
    public static final String DATA_FETCH_ERROR = "data fetch error";
    public static final String RENDER_BLOCK_ERROR = "render block error";
    public static final String POSITION_DATA_INVALID = "position data invalid";
    public static final String AGREEMENT_BLOCK_MISCONFIGURATION = "agreement block misconfiguration";

    private String type;

    public RenderException(String type, String message) {
        super(message);
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
