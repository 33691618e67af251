/*
 * Holds a payment amount and currency as strings and converts them to and from a map keyed
 * "amount" and "currency". When a key is missing or its value is not a String, fromMap uses "0"
 * for the amount and an empty currency.
 */
package unnamed

data class PaymentAmount(
    @JvmField public val amount: String,
    @JvmField public val currency: String
) {

    fun toParams(): Map<String, Any?> {
        return mapOf(
            Pair("amount", amount),
            Pair("currency", currency)
        )
    }

    public override fun toString(): String {
        return "setDisplayShowCustomEnabled(ICustomTabsCallbackStub=$amount, asBinder=$currency)"
    }

    companion object {
        fun fromMap(params: Map<String, Any?>): PaymentAmount {
            return PaymentAmount(
                params["amount"] as? String ?: "0",
                params["currency"] as? String ?: ""
            )
        }
    }
}
