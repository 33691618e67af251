/*
 * Empty marker interface; implementing types take on no required members.
 */
package unnamed;

public interface ExposureStateMarker {

}
