/*
 * A package-private subclass of getCause that adds only a no-argument constructor.
 */
package unnamed;

class getSensorToBufferTransformMatrix extends getCause {

    public getSensorToBufferTransformMatrix() {
        super();
    }
}
