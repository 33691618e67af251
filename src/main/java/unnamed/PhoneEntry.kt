/*
 * Holds one phone number with an optional text label, and maps an Android phone type code to that
 * label.
 */
package unnamed

import android.provider.ContactsContract

data class PhoneEntry(val label: String?, val number: String) {

    companion object {

        /**
         * Covers eight Phone type constants. Any other code, including custom or unknown types,
         * falls back to "other".
         */
        fun labelOf(type: Int) : String = when (type) {
            ContactsContract.CommonDataKinds.Phone.TYPE_COMPANY_MAIN -> "company"
            ContactsContract.CommonDataKinds.Phone.TYPE_HOME -> "home"
            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE -> "mobile"
            ContactsContract.CommonDataKinds.Phone.TYPE_WORK -> "work"
            ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME -> "fax home"
            ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK -> "fax work"
            ContactsContract.CommonDataKinds.Phone.TYPE_PAGER -> "pager"
            ContactsContract.CommonDataKinds.Phone.TYPE_MAIN -> "main"
            else -> "other"
        }


    }
}
