package unnamed

/** Methods of ContactsPlugin's channel "gopay.contacts/channel". */
enum class PluginMethod(val methodName: String) {
    FETCH_CONTACTS("fetchContacts")
}
