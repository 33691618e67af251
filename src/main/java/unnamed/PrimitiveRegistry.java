/*
 * Keeps a process-wide mapping from (key class, primitive class) pairs to primitive factories
 * inside a snapshot held by an AtomicReference. Readers take the current snapshot from the public
 * reference without locking. register serializes writers on the instance, copies the current
 * snapshot into a builder, adds the factory and publishes a new snapshot.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

public final class PrimitiveRegistry {
    /**
     * Single shared instance handed out by getInstance.
     */
    private static PrimitiveRegistry INSTANCE = new PrimitiveRegistry();
    public final AtomicReference<RegistrySnapshot> registry;

    public static PrimitiveRegistry getInstance() {
        return INSTANCE;
    }

    PrimitiveRegistry() {
        RegistrySnapshot.Builder builder = new RegistrySnapshot.Builder();
        AtomicReference<RegistrySnapshot> atomicReference = new AtomicReference<>();
        this.registry = atomicReference;
        // The reference is filled before the constructor returns, so later readers find a snapshot
        // rather than null.
        atomicReference.set(new RegistrySnapshot(builder, (byte) 0));
    }

    // Copies the current snapshot, adds the factory and publishes the new snapshot;
    // registering a different factory for an existing key/primitive pair fails.
    public final <KeyT extends CryptoKey, PrimitiveT> void register(PrimitiveFactory<KeyT, PrimitiveT> factory) throws GeneralSecurityException {
        // The lock makes read-copy-publish atomic between writers; without it two concurrent
        // registrations could copy the same old snapshot, and one addition would be lost.
        synchronized (this) {
            RegistrySnapshot.Builder builder = new RegistrySnapshot.Builder(this.registry.get());
            if (factory != null) {
                RegistrySnapshot.ConstructorKey key = new RegistrySnapshot.ConstructorKey(factory.keyClass, factory.primitiveClass, (byte) 0);
                if (builder.constructors.containsKey(key)) {
                    PrimitiveFactory existing = builder.constructors.get(key);
                    // Equality is checked both ways. Registering an equal factory again is
                    // accepted and leaves the mapping unchanged, though a new snapshot is still
                    // published.
                    if (!existing.equals(factory) || !factory.equals(existing)) {
                        StringBuilder sb = new StringBuilder("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ");
                        sb.append(key);
                        throw new GeneralSecurityException(sb.toString());
                    }
                } else {
                    builder.constructors.put(key, factory);
                }
                this.registry.set(new RegistrySnapshot(builder, (byte) 0));
            } else {
                // A null factory throws before any snapshot is built or published.
                throw new NullPointerException("primitive constructor must be non-null");
            }
        }
    }
}
