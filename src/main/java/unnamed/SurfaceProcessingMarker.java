/*
 * Member-less annotation kept at runtime and itself tagged with BindingMarker.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SurfaceProcessingMarker {
}
