/*
 * Immutable holder of a parameter variant, output prefix, key spec and ID requirement, exposing
 * the key spec and variant through the Parameters accessors.
 */
package unnamed;

final public class KeyParameters extends Parameters {
    final private ParamVariantImpl variant;
    final private OutputPrefix outputPrefix;
    final private KeySpec keySpec;
    final private Integer idRequirement;

    /**
     * The trailing byte is ignored; this overload lets package code reach the private constructor.
     */
    KeyParameters(ParamVariantImpl variant, OutputPrefix outputPrefix, KeySpec keySpec,
            Integer idRequirement, byte unused) {
        this(variant, outputPrefix, keySpec, idRequirement);
    }

    private KeyParameters(ParamVariantImpl variant, OutputPrefix outputPrefix, KeySpec keySpec,
            Integer idRequirement) {
        this.variant = variant;
        this.outputPrefix = outputPrefix;
        this.keySpec = keySpec;
        this.idRequirement = idRequirement;

    }

    /**
     * Builder for {@link KeyParameters}
     */
    public static final class Builder {
        /**
         * Every builder field starts out null.
         */
        ParamVariantImpl variant = null;
        OutputPrefix outputPrefix = null;
        Integer idRequirement = null;

        private Builder() {
        }
    }
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public KeySpec getKeySpec() {
        return keySpec;
    }

    @Override
    public ParamVariant getVariant() {
        // Returned as the wider ParamVariant type although the field is a ParamVariantImpl.
        return variant;
    }
}
