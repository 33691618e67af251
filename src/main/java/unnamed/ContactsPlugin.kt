/*
 * Answers a Flutter method channel call by reading the device's phone contacts on a background
 * coroutine and returning them as plain maps. Attaching to the engine creates the job, the scope
 * and the channels. A fetch call launches fetchContacts on that scope, which lets one fetch run at
 * a time through a mutex and then runs loadContacts. loadContacts walks the cursor from
 * PhoneContacts, groups numbers by display name into ContactModel entries, and replies through the
 * Result with either a list or an error code. Detaching cancels the job that every launched fetch
 * belongs to.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.os.OperationCanceledException
import android.provider.ContactsContract
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class ContactsPlugin: FlutterPlugin, MethodCallHandler {
  private lateinit var methodChannel: MethodChannel
  private lateinit var eventChannel: EventChannel
  private lateinit var context: Context
  private var job: Job? = null
  private var scope: CoroutineScope? = null

  /**
   * tryLock is used instead of lock, so a second concurrent call fails at once with code 1 rather
   * than waiting.
   */
  private val fetchLock = Mutex()

  override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    val newJob = Job()
    job = newJob
    // The Default dispatcher keeps the cursor walk off the platform thread, and tying the scope to
    // newJob lets onDetachedFromEngine cancel every fetch launched on it.
    scope = CoroutineScope(Dispatchers.Default + newJob)
    methodChannel = MethodChannel(binding.binaryMessenger, "gopay.contacts/channel")
    eventChannel = EventChannel(binding.binaryMessenger, "gopay.contacts/events")
    context = binding.applicationContext
    methodChannel.setMethodCallHandler(this)
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    when (call.method) {
      // The reply is sent later from the coroutine, and any other method name is answered as not
      // implemented.
      PluginMethod.FETCH_CONTACTS.methodName -> scope?.launch { fetchContacts(result) }
      else -> result.notImplemented()
    }
  }

  private suspend fun fetchContacts(result: Result) {
    if (!fetchLock.tryLock()) {
      result.error("1", "Contact fetch already in progress", null)
      return
    }

    // The finally block releases the lock even when loadContacts throws or is cancelled, so later
    // fetches are not refused.
    try {
      loadContacts(result)
    } finally {
      fetchLock.unlock()
    }
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    job?.cancel()
    methodChannel.setMethodCallHandler(null)
  }

  suspend fun loadContacts(result: Result) {
    val cursor: Cursor?
    val spaceRegex = "[\\(\\)\\-\\s]+".toRegex()
    // Keyed by display name, so rows that share a name merge into one contact that keeps the id
    // from the first row.
    val contacts = mutableMapOf<String, ContactModel>()
    try {
      // A null cursor is reported as error code 1, with the uri, projection and sort order as
      // details.
      cursor = PhoneContacts.query(context) as Cursor?
      if (cursor == null) {
        val uri = PhoneContacts.contentUri()
        val projection = PhoneContacts.projection().joinToString { it }
        val sortOrder = PhoneContacts.sortOrder()
        result.error(
          "1",
          "Can't open contact database",
          "uri: $uri\nprojection: $projection\nsortOrder: $sortOrder"
        )
        return
      }

      while (cursor.moveToNext()) {
        // Strips parentheses, dashes and whitespace, so "(021) 555-0123 45" becomes
        // "021555012345". Rows with no number are skipped.
        val phoneNo = cursor.getString(4)?.replace(spaceRegex, "") ?: continue
        // Short numbers are dropped before getOrPut, so a name whose numbers are all short never
        // becomes a contact.
        if (phoneNo.length < 10) continue
        val displayName = cursor.getString(2) ?: continue
        val contact = contacts.getOrPut(displayName) { ContactModel(cursor.getLong(0), displayName) }

        // Only phone rows carry a type that maps to a label
        val label = if (cursor.getString(1) == ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE) {
          PhoneEntry.labelOf(cursor.getInt(3))
        } else {
          null
        }
        contact.phones.add(PhoneEntry(label, phoneNo))

        // Each row overwrites this value, so the contact ends up with the value from its last row.
        contact.avatarUrl = cursor.getString(5)
      }

      cursor.close()
    } catch (cancellation: OperationCanceledException) {
      // Cancellation is reported as code 2, with the exception as the details.
      result.error("2", "Expected: Query Operation Cancelled", cancellation)
      return
    }

    contacts.values.forEach {
      // PhoneEntry is a data class, so entries with equal label and number collapse into one, and
      // toSet keeps the order in which they were first seen.
      it.phones = it.phones.toSet().toMutableList()
    }

    // Contacts with more than ten numbers left after removing duplicates are left out, and the id
    // is sent as a string.
    result.success(contacts.values.filter { it.phones.size <= 10 }.map {
      mapOf(
        "id" to it.id.toString(),
        "displayName" to it.displayName,
        "phones" to it.phones.map { p -> mapOf(
          "label" to p.label,
          "value" to p.number
        )},
        "avatar" to it.avatar,
        "avatarUrl" to it.avatarUrl
      )
    })
  }
}
