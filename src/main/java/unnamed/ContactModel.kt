package unnamed

/**
 * Main contact model
 *
 * The main object to represent information about unique contact.
 *
 * id - contact id,
 * displayName - display name for contact,
 * phones - the list containing all phones for contact,
 * avatar - the byte array with contact image.
 */
data class ContactModel(
    var id: Long = 0,
    var displayName: String = "",
    var phones: MutableList<PhoneEntry> = ArrayList(),
    var avatar: ByteArray? = null,
    var avatarUrl: String? = null
) {
    // Identity is defined by id, display name and phones only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactModel) return false
        return id == other.id && displayName == other.displayName && phones == other.phones
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + phones.hashCode()
        return result
    }
}
