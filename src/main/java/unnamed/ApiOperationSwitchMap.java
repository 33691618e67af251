/*
 * Builds the table that a switch over ApiOperation uses, mapping API_SUBMIT_CONSENT's ordinal to
 * case 1 and every other ordinal to 0.
 */
package unnamed;

public abstract class ApiOperationSwitchMap {
    public static final int[] $SwitchMap$unnamed$ApiOperation;

    static {
        int[] mapping = new int[ApiOperation.values().length];
        try {
            mapping[ApiOperation.API_SUBMIT_CONSENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ApiOperation = mapping;
    }
}
