/*
 * Supplies the title and subtitle text a screen shows.
 */
package unnamed;

public interface ScreenTextProvider {
    public String getTitle();
    public String getSubtitle();
}
