/*
 * Defines the closed set of one-off commands the account view model hands to its screen:
 * navigation, script and URL loading in the web view, dialogs, toasts, downloads, permission
 * requests and activity launches. Most actions without arguments are singleton objects and compare
 * by identity. Every action with properties is a class whose hand-written equals, hashCode and
 * toString cover those properties, so two instances built from equal values compare equal. Because
 * the class is sealed, a when expression over it can be exhaustive and then needs a new branch
 * whenever a subtype is added.
 */
package common.viewmodels

import android.app.DownloadManager
import android.content.Intent
import android.webkit.ValueCallback
import common.helpers.NoOpHolder
import com.selrinix.territories.domain.model.Territory

sealed class MyAccountAction {

    /**
     * Equal only when both the script text and the callback are equal; a null callback adds 0, so
     * the hash is then 31 times the script's hash.
     */
    class EvaluateJavascript(val jsCode: String, val callback: ValueCallback<String>?) : MyAccountAction() {
        override fun toString(): String {
            return "EvaluateJavascript(jsCode=$jsCode, callback=$callback)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EvaluateJavascript) return false

            if (jsCode != other.jsCode) return false
            if (callback != other.callback) return false

            return true
        }

        override fun hashCode(): Int {
            var result = jsCode.hashCode()
            result = 31 * result + (callback?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Payment data may be null; two actions that both carry null are equal and both hash to 0.
     */
    class InitiatePaypalPayment(val paypalPaymentData: String?) : MyAccountAction() {
        override fun toString() = "InitiatePaypalPayment(paypalPaymentData=$paypalPaymentData)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InitiatePaypalPayment) return false

            if (paypalPaymentData != other.paypalPaymentData) return false

            return true
        }

        override fun hashCode(): Int {
            return paypalPaymentData?.hashCode() ?: 0
        }
    }

    /**
     * These four and the other objects below are single shared instances, so every use of one is
     * the same value.
     */
    object DismissDialog : MyAccountAction()
    object Refresh: MyAccountAction()
    object NavigateBack : MyAccountAction()
    object Empty: MyAccountAction()

    object Logout : MyAccountAction()
    /**
     * Equality and hash depend on idid alone, and the hash is that string's own hash.
     */
    class IDNowInitAndStart(val idid: String) : MyAccountAction() {
        override fun toString() = "IDNowInitAndStart(idid=$idid)"
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IDNowInitAndStart) return false

            if (idid != other.idid) return false

            return true
        }

        override fun hashCode(): Int {
            return idid.hashCode()
        }
    }

    object Login : MyAccountAction()
    object NavigateToLoginWebView : MyAccountAction()
    object ShowLogin : MyAccountAction()
    object ShowRegistration : MyAccountAction()
    object OpenChat : MyAccountAction()
    /**
     * Two actions carrying the same token are equal, and the hash is the token string's hash.
     */
    class NavigateToLoginSocial(val socialToken: String) : MyAccountAction() {
        override fun toString() = "NavigateToLoginSocial(socialToken=$socialToken)"
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavigateToLoginSocial) return false

            if (socialToken != other.socialToken) return false

            return true
        }

        override fun hashCode(): Int {
            return socialToken.hashCode()
        }
    }

    object NavigateToDeposits : MyAccountAction()
    /**
     * Equality and hash use only relativeUrl.
     */
    class NavigateToMyAccount(val relativeUrl: String) : MyAccountAction() {
        override fun toString() = "NavigateToMyAccount(relativeUrl=$relativeUrl)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavigateToMyAccount) return false

            if (relativeUrl != other.relativeUrl) return false

            return true
        }

        override fun hashCode(): Int {
            return relativeUrl.hashCode()
        }
    }

    object Finish : MyAccountAction()
    /**
     * This is a class with no equals override, unlike the objects around it, so each
     * NavigateToGoogleDrive() instance differs from every other.
     */
    class NavigateToGoogleDrive : MyAccountAction()
    /**
     * Equality defers to Intent.equals, which Intent does not override, so two of these actions
     * are equal only when they wrap the very same Intent instance.
     */
    class OpenNewPdfDocument(val intent: Intent) : MyAccountAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenNewPdfDocument) return false

            if (intent != other.intent) return false

            return true
        }

        override fun hashCode(): Int {
            return intent.hashCode()
        }

        override fun toString(): String {
            return "OpenNewPdfDocument(intent=$intent)"
        }
    }
    object NavigateToLoginProvider : MyAccountAction()

    /**
     * Permissions compare as an ordered list, so the same names in another order give unequal
     * actions. Example hash: requestCode 7 with an empty list gives 31 * 1 + 7 = 38, since an
     * empty ArrayList hashes to 1 and an Int hashes to itself.
     */
    class RequestPermissions(val requestCode: Int, val permissions: ArrayList<String>) : MyAccountAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RequestPermissions) return false

            if (permissions != other.permissions) return false
            if (requestCode!= other.requestCode) return false

            return true
        }

        override fun hashCode(): Int {
            var result = permissions.hashCode()
            result = 31 * result + requestCode.hashCode()
            return result
        }

        override fun toString(): String {
            return "RequestPermissions(permissions=$permissions, requestCode=$requestCode)"
        }
    }

    /**
     * The hash is Boolean's own: 1231 for true and 1237 for false.
     */
    class SetLoading(val isLoading: Boolean)  : MyAccountAction() {
        override fun toString() = "SetLoading(isLoading=$isLoading)"
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SetLoading) return false

            if (isLoading != other.isLoading) return false

            return true
        }

        override fun hashCode(): Int {
            return isLoading.hashCode()
        }
    }

    /**
     * Equals requires the exact type, so this action never equals a LoadUrl even when both hold
     * the same URL.
     */
    class CustomTabIntentLaunchUrl(val url: String) : MyAccountAction() {
        override fun toString() = "CustomTabIntentLaunchUrl(url=$url)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CustomTabIntentLaunchUrl) return false

            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            return url.hashCode()
        }
    }
    /**
     * Uses the same Intent-based equality as OpenNewPdfDocument, so only the same Intent instance
     * makes two of these equal.
     */
    class StartActivity(val intent: Intent) : MyAccountAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StartActivity) return false

            if (intent != other.intent) return false
            return true
        }
        override fun hashCode(): Int { return intent.hashCode() }

        override fun toString(): String {
            return "StartActivity(intent=$intent)"
        }
    }

    /**
     * Same URL equality and hash as CustomTabIntentLaunchUrl, but the type check keeps the two
     * kinds of action apart.
     */
    class LoadUrl(val url: String) : MyAccountAction() {
        override fun toString() = "LoadUrl(url=$url)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoadUrl) return false

            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            return url.hashCode()
        }
    }

    /**
     * Equality and hash come from the message text only.
     */
    class ShowToast(val message: String) : MyAccountAction() {
        override fun toString() = "ShowToast(message=$message)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowToast) return false

            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            return message.hashCode()
        }
    }

    object CloseWebView : MyAccountAction()
    /**
     * The hash folds message first and then redirectUrl with the factor 31, so swapping the two
     * strings generally changes the hash, and equals matches each field only against its own
     * counterpart.
     */
    class ShowGooglePayFailureDialog(val message: String, val redirectUrl: String) : MyAccountAction() {
        override fun toString() = "ShowGooglePayFailureDialog(message=$message, redirectUrl=$redirectUrl)"
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowGooglePayFailureDialog) return false

            if (message != other.message) return false
            if (redirectUrl != other.redirectUrl) return false

            return true
        }

        override fun hashCode(): Int {
            var result = message.hashCode()
            result = 31 * result + redirectUrl.hashCode()
            return result
        }
    }

    /**
     * DownloadManager.Request does not override equals, so two of these actions are equal only
     * when they share one Request instance.
     */
    class DownloadFile(val request: DownloadManager.Request) : MyAccountAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DownloadFile) return false

            if (request != other.request) return false

            return true
        }

        override fun hashCode(): Int {
            return request.hashCode()
        }

        override fun toString(): String {
            return "DownloadFile(request=$request)"
        }
    }

    /**
     * Equality and hash are those of the wrapped holder; LiveChatClickHandler builds a new holder
     * for each click.
     */
    class ChatClicked(val chatClickedPayload: NoOpHolder<Intent>) : MyAccountAction() {
        override fun toString() = "ChatClicked(chatClickedPayload=$chatClickedPayload)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChatClicked) return false

            if (chatClickedPayload != other.chatClickedPayload) return false

            return true
        }

        override fun hashCode(): Int {
            return chatClickedPayload.hashCode()
        }
    }

    /**
     * Equal only when both the territory, compared by Territory's own equals, and the full URL
     * match; the hash combines them in that order.
     */
    class SetTerritoryAndNavigateToMyAccountWithFullUrl(
        val territory: Territory,
        val url: String
    ) : MyAccountAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SetTerritoryAndNavigateToMyAccountWithFullUrl) return false

            if (territory != other.territory) return false
            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            var result = territory.hashCode()
            result = 31 * result + url.hashCode()
            return result
        }

        override fun toString(): String {
            return "SetTerritoryAndNavigateToMyAccountWithFullUrl(territory=$territory, url=$url)"
        }
    }

}
