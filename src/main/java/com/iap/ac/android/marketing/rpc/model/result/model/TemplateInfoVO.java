/*
 * Identifies a template by code and version, with its engine name and version and its content as a
 * string.
 */
package com.iap.ac.android.marketing.rpc.model.result.model;

public class TemplateInfoVO {
    public String templateCode;
    public String version;
    public String engineVersion;
    public String engineName;
    public String content;
}
