/*
 * Returns the name from the first NameOverride annotation on the annotated source, or the field
 * descriptor's own name when no such annotation is present.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationNames {
  public static final String getAnnotationValue(AnnotatedSource annotationName,
                                                NamedField file) {
    Annotation[] annotations = annotationName.annotations();

    for (Annotation annot : annotations) {
      if (annot instanceof NameOverride) {
        String value = ((NameOverride) annot).name();
        return value;
      }
    }

    // No override annotation: fall back to the field's own name.
    return file.descriptor.name;
  }
}
