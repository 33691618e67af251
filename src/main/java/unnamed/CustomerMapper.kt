/*
 * Turns a loosely typed map into a Customer by copying each recognised key onto a builder,
 * skipping any key whose looked-up value is not a String.
 */
package unnamed

import com.dortelix.clickstream.meta.Customer

object CustomerMapper {
    fun toCustomer(map: Map<String, Any?>): Customer {
        val builder = Customer.newBuilder()

        (lookupValue(map, "gopay_account_id") as? String)?.toIntOrNull()?.let { builder.identity = it }
        (lookupValue(map, "name") as? String)?.let { builder.name = it }
        (lookupValue(map, "phone") as? String)?.let { builder.phone = it }
        (lookupValue(map, "user_id_type") as? String)?.let { builder.userIdType = it }
        (lookupValue(map, "host_user_identifier") as? String)?.toIntOrNull()?.let {
            builder.hostUserIdentifier = it
        }

        return builder.build()
    }
}
