/*
 * Turns a chat-click payload into an action. For the four chat-app types it opens the app through
 * its opener if installed, or its store page if not. For live chat it asks the activity to open
 * the chat, and for inbound it dials a phone number. The type is lowercased before matching, and
 * unknown types do nothing.
 */
package common.helpers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.telephony.PhoneNumberUtils
import android.widget.Toast
import com.betano.sportsbook.R
import common.helpers.chat.MessengerOpener
import common.helpers.chat.TelegramOpener
import common.helpers.chat.ViberOpener
import common.helpers.chat.WhatsAppOpener
import common.interfaces.ChatAppOpener
import gr.valdelor.sportsbook.activities.BaseActivity

class ContactMethodsHandler(private val activity: BaseActivity) {
    /**
     * chatEventName is matched against the lowercased payload type. uri holds an app package name
     * and stays empty for the two entries that open no external app.
     */
    enum class ChatEvents(val chatEventName: String, val uri: String = "") {
        WHATSAPP("whatsapp", "com.whatsapp"),
        TELEGRAM("telegram", "org.telegram.messenger"),
        VIBER("viber", "com.viber.voip"),
        MESSENGER("messenger", "com.facebook.orca"),
        LIVE_CHAT("livechat"),
        INBOUND("inbound")
    }


    class ChatClickedPayload {
        var type: String = ""
        var target: String = ""
    }

    private fun openChatApp(target: String, packageName: String, opener: ChatAppOpener) {
        // getPackageInfo throws NameNotFoundException for packages that are not installed, which
        // serves as the install check.
        val chatAppInstalled = try {
            activity.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        if (chatAppInstalled) {
            opener.open(target, packageName, activity)
        } else {
            // The market: scheme is tried first. If no activity can handle it, the same package
            // page is opened as a web URL.
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            }
        }
    }

    private fun dialPhoneNumber(phoneNumber: String) {
        // Empty or non-global numbers show the generic error toast instead of opening the dialer.
        if (phoneNumber.isNotEmpty() && PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber)) {
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
        } else {
            Toast.makeText(activity, R.string.generic___error, Toast.LENGTH_LONG).show()
        }
    }

    fun handleChatEvent(payload: ChatClickedPayload) {
        val event = payload.type.lowercase()

        val target = payload.target
        when {
            event == ChatEvents.WHATSAPP.chatEventName -> openChatApp(target, ChatEvents.WHATSAPP.uri, WhatsAppOpener())
            event == ChatEvents.TELEGRAM.chatEventName -> openChatApp(target, ChatEvents.TELEGRAM.uri, TelegramOpener())
            event == ChatEvents.VIBER.chatEventName -> openChatApp(target, ChatEvents.VIBER.uri, ViberOpener())
            event == ChatEvents.MESSENGER.chatEventName -> openChatApp(target, ChatEvents.MESSENGER.uri, MessengerOpener())
            event == ChatEvents.LIVE_CHAT.chatEventName -> activity.openLiveChat(target,false)
            // Drops everything up to the first colon, so "tel:12345" dials "12345". A target with
            // no colon is passed through whole.
            event == ChatEvents.INBOUND.chatEventName -> dialPhoneNumber(target.substringAfter(":"))
        }
    }
}
