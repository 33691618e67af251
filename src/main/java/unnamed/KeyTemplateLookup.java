/*
 * Finds a key template by name in the shared registry map and throws GeneralSecurityException
 * naming the template when no entry exists.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyTemplateLookup {
    public static KeyTemplate lookup(String name) throws GeneralSecurityException {
        KeyTemplate template = KeyTemplateRegistry.templates().get(name);
        if (template != null) {
            return template;
        }
        throw new GeneralSecurityException("cannot find key template: " + name);
    }
}
