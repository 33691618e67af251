/*
 * Queries the Android phone data table with a fixed projection and a case-insensitive name order,
 * returning the result untyped; the URI, projection and sort order are also exposed.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Data

object PhoneContacts {
    private val uri: Uri = Phone.CONTENT_URI
    private val sort = "${Phone.DISPLAY_NAME} COLLATE NOCASE ASC"
    private val columns = arrayOf(
        Data.RAW_CONTACT_ID,
        Data.MIMETYPE,
        Phone.DISPLAY_NAME,
        Phone.TYPE,
        Phone.NUMBER,
        Phone.PHOTO_THUMBNAIL_URI
    )

    @JvmStatic
    fun contentUri(): Uri = uri
    @JvmStatic
    fun sortOrder(): String = sort
    @JvmStatic
    fun projection(): Array<String> = columns

    @JvmStatic
    fun query(context: Context): Any? {
        // With no selection every phone row is returned, so a contact with two numbers yields two
        // rows.
        return context.contentResolver.query(
            uri,
            columns,
            null,
            null,
            sort,
            null
        )
    }
}
