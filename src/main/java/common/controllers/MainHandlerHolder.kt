package common.controllers

import android.os.Handler

/**
 * The main-thread handler of the captcha screen: CaptchaActivity clears and replaces it, and
 * CookieSyncWebViewClient drops its pending work once the clearance cookie arrives.
 */
object MainHandlerHolder {
    @JvmField
    var handler: Handler? = null
}
