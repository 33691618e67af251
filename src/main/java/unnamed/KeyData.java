/*
 * Describes one key with its type URL, parameters, variant, output prefix type and optional id
 * requirement. Keys can only be built through create, which ties the id requirement to the prefix
 * type. A value derived from the type URL is computed once and returned by
 * ICustomTabsCallbackStub.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class  KeyData implements decorFitsSystemWindows {
    private final onDragEvent typeUrlHash;
    public final String typeUrl;
    public final Integer idRequirement;
    public final  updateAppearance parameters;
    public final onChooseActivity outputPrefixType;
    final chooseActivity.ICustomTabsCallbackStub variant;

    /**
     * A RAW prefix needs a null id requirement, and any other prefix needs a non-null one. For
     * example, create(url, p, v, RAW, 42) throws, and create with a non-RAW prefix and id 42
     * succeeds.
     */
    public static  KeyData create(String str, updateAppearance appearance, chooseActivity.ICustomTabsCallbackStub stub, onChooseActivity outputPrefixType, Integer idRequirement) throws GeneralSecurityException {
        if (outputPrefixType == onChooseActivity.RAW) {
            if (idRequirement != null) {
                throw new GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.");
            }
        } else if (idRequirement == null) {
            throw new GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.");
        }
        return new KeyData(str, appearance, stub, outputPrefixType, idRequirement);
    }

    @Override
    public final onDragEvent ICustomTabsCallbackStub() {
        return this.typeUrlHash;
    }

    private KeyData(String str, updateAppearance appearance, chooseActivity.ICustomTabsCallbackStub stub, onChooseActivity outputPrefixType, Integer idRequirement) {
        this.typeUrl = str;
        // Derived once here so that repeated lookups do not recompute it from the string.
        this.typeUrlHash = postAddActionBarHideOffset.asInterface(str);
        this.parameters = appearance;
        this.variant = stub;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }
}
