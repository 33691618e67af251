/*
 * Open subclass of LazyFactory that adds only a public no-argument constructor.
 */
package unnamed;

class LazyBase extends LazyFactory {
    public LazyBase() {
    }
}
