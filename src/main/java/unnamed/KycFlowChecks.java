/*
 * Membership checks over fixed lists: one tells whether a login type is one of the three COE
 * types, the other whether a product code exactly equals one of five vehicle-financing strings.
 */
package unnamed;

public final class KycFlowChecks {
    public static final boolean isCoeClient(LoginType loginType) {
        return ListUtils.listOf(new LoginType[]{LoginType.COE_DRIVER_LOGIN, LoginType.COE_CUSTOMER_LOGIN, LoginType.COE_GOBIZ_LOGIN}).contains(loginType);
    }

    public static final boolean isVehicleFinancingProduct(String product) {
        return ListUtils.listOf(new String[]{"GOJEK_DRIVER", "FINDAYA_MAB_CASHLOAN", "FINDAYA_MAB_CICIL", "PINJAM_CICIL_COMBINED", "VEHICLE_FINANCING"}).contains(product);
    }
}
