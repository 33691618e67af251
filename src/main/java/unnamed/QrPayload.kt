/*
 * Turns a scanned code's text into a typed action. from runs zxing's ResultParser and maps each
 * recognized result onto a QrPayload with QrType set and one matching section filled. Text that no
 * listed parser matches becomes TYPE_TEXT with no section. Contact phone and email labels become
 * contacts kind numbers, and calendar timestamps are split into local date and time fields.
 */
package unnamed

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.client.result.AddressBookParsedResult
import com.google.zxing.client.result.CalendarParsedResult
import com.google.zxing.client.result.EmailAddressParsedResult
import com.google.zxing.client.result.GeoParsedResult
import com.google.zxing.client.result.ResultParser
import com.google.zxing.client.result.SMSParsedResult
import com.google.zxing.client.result.TelParsedResult
import com.google.zxing.client.result.URIParsedResult
import com.google.zxing.client.result.WifiParsedResult
import java.util.Calendar

/**
 * Each value except TYPE_TEXT names the one QrPayload section that from fills.
 */
enum class QrType {
    TYPE_URL, TYPE_SMS, TYPE_PHONE, TYPE_EMAIL, TYPE_GEO, TYPE_CONTACT_INFO, TYPE_CALENDAR_EVENT, TYPE_WIFI, TYPE_TEXT
}

/**
 * Months here run from 1, so a March timestamp gives month 3. Fields that were never set stay 0.
 */
data class DateTimeParts(
    val year: Int = 0,
    val month: Int = 0,
    val dayOfMonth: Int = 0,
    val hourOfDay: Int = 0,
    val minute: Int = 0,
    val second: Int = 0,
)

/**
 * What a scanned code asks to do (open a link, send an SMS, join a Wi-Fi network, ...), as the
 * scanner reports it to Dart in JSON and QrCodeActionHandler reads it back.
 */
data class QrPayload(
    val type: QrType? = null,
    val url: Url? = null,
    val sms: Sms? = null,
    val phone: Phone? = null,
    val email: Email? = null,
    val geo: Geo? = null,
    val contact: Contact? = null,
    val calendar: CalendarEvent? = null,
    val wifi: Wifi? = null,
) {
    data class Url(val value: String? = null)
    data class Sms(val number: String? = null, val body: String? = null)
    /**
     * type holds a kind from phoneType for contact phones. A plain tel code leaves it 0.
     */
    data class Phone(val number: String? = null, val type: Int = 0)
    /**
     * type is filled only for contact emails, through emailType. Other emails keep 0.
     */
    data class Email(val address: String? = null, val subject: String? = null, val body: String? = null, val type: Int = 0)
    data class Geo(val latitude: Double = 0.0, val longitude: Double = 0.0)
    data class Name(val fullName: String? = null)
    /**
     * Each parsed address is split at newlines into its lines.
     */
    data class Address(val lines: List<String> = emptyList())
    data class Contact(
        val name: Name? = null,
        val company: String? = null,
        val phones: List<Phone> = emptyList(),
        val emails: List<Email> = emptyList(),
        val addresses: List<Address> = emptyList(),
    )
    data class CalendarEvent(
        val start: DateTimeParts? = null,
        val end: DateTimeParts? = null,
        val title: String? = null,
        val description: String? = null,
        val location: String? = null,
        val organizer: String? = null,
        val status: String? = null,
    )
    data class Wifi(val ssid: String? = null, val password: String? = null)

    /**
     * from builds a Result with no raw bytes or points, because the parsers read only the text. An
     * SMS keeps only its first number, an email only its first recipient, and a contact only its
     * first name. A calendar end timestamp below 0 leaves end null. Phone and email labels are
     * matched to their values by index, and a missing label gives the other kind. For example, the
     * label cell uppercases to CELL and gives 2, while no label gives 7.
     */
    companion object {
        /** Reads the action of a code's text with zxing's result parsers; plain text is TYPE_TEXT. */
        @JvmStatic
        fun from(text: String): QrPayload = when (val parsed = ResultParser.parseResult(Result(text, null, null, BarcodeFormat.QR_CODE))) {
            is URIParsedResult -> QrPayload(QrType.TYPE_URL, url = Url(parsed.uri))
            is SMSParsedResult -> QrPayload(QrType.TYPE_SMS, sms = Sms(parsed.numbers.firstOrNull(), parsed.body))
            is TelParsedResult -> QrPayload(QrType.TYPE_PHONE, phone = Phone(parsed.number))
            is EmailAddressParsedResult -> QrPayload(QrType.TYPE_EMAIL, email = Email(parsed.tos?.firstOrNull(), parsed.subject, parsed.body))
            is GeoParsedResult -> QrPayload(QrType.TYPE_GEO, geo = Geo(parsed.latitude, parsed.longitude))
            is WifiParsedResult -> QrPayload(QrType.TYPE_WIFI, wifi = Wifi(parsed.ssid, parsed.password))
            is AddressBookParsedResult -> QrPayload(
                QrType.TYPE_CONTACT_INFO,
                contact = Contact(
                    Name(parsed.names?.firstOrNull()),
                    parsed.org,
                    parsed.phoneNumbers.orEmpty().mapIndexed { i, n -> Phone(n, phoneType(parsed.phoneTypes?.getOrNull(i))) },
                    parsed.emails.orEmpty().mapIndexed { i, e -> Email(e, type = emailType(parsed.emailTypes?.getOrNull(i))) },
                    parsed.addresses.orEmpty().map { Address(it.split("\n")) },
                ),
            )
            is CalendarParsedResult -> QrPayload(
                QrType.TYPE_CALENDAR_EVENT,
                calendar = CalendarEvent(
                    parts(parsed.startTimestamp),
                    if (parsed.endTimestamp >= 0) parts(parsed.endTimestamp) else null,
                    parsed.summary,
                    parsed.description,
                    parsed.location,
                    parsed.organizer,
                ),
            )
            else -> QrPayload(QrType.TYPE_TEXT)
        }

        // ContactsContract phone and email kinds: mobile 2, home 1, work 3 / 2, other 7 / 3.
        private fun phoneType(label: String?): Int = when (label?.uppercase()) {
            "CELL", "MOBILE" -> 2
            "HOME" -> 1
            "WORK" -> 3
            else -> 7
        }

        /**
         * HOME gives 1, WORK gives 2, and any other or missing label gives 3. Case is ignored
         * because the label is uppercased first.
         */
        private fun emailType(label: String?): Int = when (label?.uppercase()) {
            "HOME" -> 1
            "WORK" -> 2
            else -> 3
        }

        /**
         * Splits the timestamp in the device's default time zone, so one timestamp can give
         * different fields on different devices.
         */
        private fun parts(millis: Long): DateTimeParts {
            val c = Calendar.getInstance().apply { timeInMillis = millis }
            // Calendar counts months from 0, so one is added and January gives 1.
            return DateTimeParts(
                c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND),
            )
        }
    }
}
