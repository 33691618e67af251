/*
 * Holds a template's code and version as strings, as referenced from Block.
 */
package com.iap.ac.android.marketing.rpc.model.common;

public class Template {
    public String code;
    public String version;
}
