/*
 * Plain data holder for a named item's title, url, type and description.
 */
package unnamed;

public final class ResultContractInfo {
    public String name;
    public String title;
    public String url;
    public String type;
    public String description;
}
