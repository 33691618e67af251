/*
 * Flow name and client id of a local notification; its hashCode becomes the notification id.
 */
package unnamed

data class LocalNotificationMetaData(
    val flowName: String,
    val clientId: String
) {
    override fun toString(): String {
        return "LocalNotificationMetaData(flowName=$flowName, clientId=$clientId)"
    }
}
