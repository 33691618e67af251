/*
 * Supplies, for a given exception class, a function that maps one Throwable to another.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ExceptionMapper {
   public abstract Function1<Throwable, Throwable> mapperFor(Class<? extends Throwable> exceptionClass);
}
