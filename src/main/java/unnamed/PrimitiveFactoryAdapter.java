/*
 * A PrimitiveFactory that hands create to a supplied Creator, so the creation logic can come from
 * an object rather than a new subclass.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveFactoryAdapter<KeyT extends KeyProto, PrimitiveT> extends PrimitiveFactory<KeyT, PrimitiveT> {
    private PrimitiveFactory.Creator<KeyT, PrimitiveT> creator;

    public PrimitiveFactoryAdapter(Class<KeyT> keyClass, Class<PrimitiveT> primitiveClass, PrimitiveFactory.Creator<KeyT, PrimitiveT> creator) {
        super(keyClass, primitiveClass, (byte) 0);
        this.creator = creator;
    }

    @Override
    public final PrimitiveT create(KeyT key) throws GeneralSecurityException {
        // Any GeneralSecurityException from the creator passes straight through to the caller.
        return this.creator.create(key);
    }
}
