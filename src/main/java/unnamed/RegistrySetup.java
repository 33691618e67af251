/*
 * Registers primitives, key types and configuration in that order, then runs the optional
 * registrar only when FlagCheck.isEnabled is false. The static block runs this sequence once at
 * class load, after ComponentSetup.initialize, and initialize repeats it on demand.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class RegistrySetup {
   public static void initialize() throws GeneralSecurityException {
      PrimitiveRegistrar.registerPrimitives();
      KeyTypeRegistrar.registerKeyTypes();
      ConfigRegistrar.registerConfig();
      if (!FlagCheck.isEnabled()) {
         OptionalRegistrar.register();
      }

   }

   static {
      new ConfigRegistrar();
      ComponentSetup.initialize();

      try {
         PrimitiveRegistrar.registerPrimitives();
         KeyTypeRegistrar.registerKeyTypes();
         ConfigRegistrar.registerConfig();
         if (!FlagCheck.isEnabled()) {
            OptionalRegistrar.register();
         }

      } catch (GeneralSecurityException e) {
         // A checked failure at class load becomes an ExceptionInInitializerError, so the class
         // cannot be used afterwards.
         throw new ExceptionInInitializerError(e);
      }
   }
}
