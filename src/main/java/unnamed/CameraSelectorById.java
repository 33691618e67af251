/*
 * Declares a package-private class whose only member is an empty constructor.
 */
package unnamed;

class CameraSelectorById {
    public CameraSelectorById() {
    }
}
