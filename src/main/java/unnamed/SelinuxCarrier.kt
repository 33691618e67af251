package unnamed

import java.io.File

/** The payload that CarrierService hands to a bound caller: the SELinux mode this device runs in. */
object SelinuxCarrier {
    /** "1" when SELinux enforces, "0" when it is permissive, null when the state cannot be read. */
    fun getPayload(): String? = runCatching { File("/sys/fs/selinux/enforce").readText().trim() }.getOrNull()
}
