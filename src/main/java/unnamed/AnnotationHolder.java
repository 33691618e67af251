/*
 * Exposes the list of annotations carried by the implementing object.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

public interface AnnotationHolder {
    List<Annotation> getAnnotations();
}
