package com.lansano.otpublishers.headless.Internal

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The consent SDK's string checks (b_2 calls [h] under its minified holder name) and its link opener.
 * Each check is true for a null or empty text.
 */
object StringUtils2 {

    @JvmStatic
    fun isNullOrEmpty(text: CharSequence?): Boolean = text == null || text.length == 0

    @JvmStatic
    fun isEmptyText(text: CharSequence?): Boolean = isNullOrEmpty(text)

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = isNullOrEmpty(text)

    @JvmStatic
    fun h(text: CharSequence?): Boolean = isNullOrEmpty(text)

    /** Opens [url] in the app that handles it (a browser for web links). */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
