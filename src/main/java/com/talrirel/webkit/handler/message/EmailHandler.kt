/*
 * Handles the email method of the GP_MESSAGE class for the webkit bridge. decodeRequest turns the
 * raw request params into an EmailRequest by parsing them with Gson into a JsonElement and then
 * converting that element. handle then builds a mailto URI from the decoded address and opens an
 * app chooser, or shows a toast when no app can take it.
 */
package com.talrirel.webkit.handler.message

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPMessageMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpmessage.EmailRequest
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson

internal class EmailHandler: GoPayWebkitHandler<EmailRequest, Unit> {

    override fun className(): GoPayWebkit {
        return GoPayWebkit.GP_MESSAGE
    }
    override fun methodName(): String {
        return GPMessageMethod.EMAIL.toValue()
    }

    override fun decodeRequest(request: NativeRequest): EmailRequest {
        return gson.fromJson(request.params, JsonElement::class.java)
            .fromJsonElement(EmailRequest::class.java) as EmailRequest
    }

    override suspend fun handle(activity: Activity, request: EmailRequest) {
        try {
            activity.let { activityContext ->
                var emailIntentData = "mailto:"
                if (request.address.isNotEmpty()) {
                    emailIntentData += request.address
                }

                // With a mailto URI, ACTION_SENDTO is answered only by apps that handle that
                // scheme.
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse(emailIntentData)

                // resolveActivity returns null when no installed app matches, so the chooser is
                // only started when something can receive it.
                if (intent.resolveActivity(activityContext.packageManager) != null) {
                    activityContext.startActivity(Intent.createChooser(intent, "Email via..."))
                } else {
                    Toast.makeText(
                        activityContext,
                        "No email app found",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } catch (e: Exception) {
            Toast.makeText(activity, "Failed to open email app", Toast.LENGTH_SHORT).show()
        }
    }
}
