/*
 * Adapts a one-argument Kotlin function to ContextAwareHolder.provide, always passing the holder
 * captured at construction and using the Context argument only for a cast.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ApplicationContextFunction implements Function1 {
   private ContextAwareHolder holder;

   public final Object invoke(Object arg) {
      ContextAwareHolder holder = this.holder;
      Context context = (Context)arg;
      return ContextAwareHolder.provide(holder);
   }

   public ApplicationContextFunction(ContextAwareHolder holder) {
      this.holder = holder;
   }
}
