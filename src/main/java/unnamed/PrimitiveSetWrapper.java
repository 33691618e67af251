/*
 * Combines a primitive set into one Primitive. register() hands the singleton to
 * PrimitiveRegistry, and wrap() checks that the set has a primary and that every entry holds a
 * Primitive before storing the set in a WrappedPrimitive.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;

/**
 * Wraps a {@code PrimitiveSet} into a single {@code Primitive}.
 */
public final class PrimitiveSetWrapper implements PrimitiveWrapper {



    /**
     * Keeps a reference to the checked set and declares no behaviour of its own.
     */
    static final class WrappedPrimitive implements Primitive {
        private final PrimitiveSet<Primitive> primitiveSet;
        private WrappedPrimitive(PrimitiveSet<Primitive> primitiveSet)
        {
            this.primitiveSet = primitiveSet;
        }

    }

    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    private static final PrimitiveSetWrapper INSTANCE = new PrimitiveSetWrapper();

    private PrimitiveSetWrapper() {}

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<Primitive> getPrimitiveClass() {
        return Primitive.class;
    }

    @Override
    public Class<Primitive> getInputPrimitiveClass() {
        return Primitive.class;
    }



    static void register() throws GeneralSecurityException {
        PrimitiveRegistry.registerPrimitiveWrapper(INSTANCE);
    }

    @Override
    public Primitive wrap(PrimitiveSet<Primitive> primitiveSet)
            throws GeneralSecurityException {
        // A null set and a missing primary are both rejected before any entry is touched.
        if (primitiveSet == null) {
            throw new GeneralSecurityException("primitive set must be non-null");
        }
        if (primitiveSet.getPrimary() == null) {
            throw new GeneralSecurityException("no primary in primitive set");
        }
        // every entry must hold a Primitive; a foreign one fails the cast
        Iterator iterator = primitiveSet.primitives.values().iterator();
        // Each map value is a list of entries, so the loop walks every list and every entry within
        // it.
        while (iterator.hasNext()) {
            for (PrimitiveSet.Entry entry : (List<PrimitiveSet.Entry>) iterator.next()) {
                Primitive primitive = (Primitive) entry.primitive;
            }
        }
        return new WrappedPrimitive(primitiveSet);
    }

}
