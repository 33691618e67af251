package unnamed

/** One balance of the widget data: the amount as shown and its currency. */
data class setDisplayShowCustomEnabled(val amount: String, val currency: String) {

    fun toMap(): Map<String, Any?> = mapOf("amount" to amount, "currency" to currency)

    companion object {
        /** Missing values read as empty text. */
        fun fromMap(map: Map<String, Any?>): setDisplayShowCustomEnabled =
            setDisplayShowCustomEnabled(map["amount"]?.toString() ?: "", map["currency"]?.toString() ?: "")
    }
}
