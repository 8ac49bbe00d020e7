/*
 * Applies a TextUtils text style to this TextView by delegating to TextUtils.
 */
package common.helpers.extensions

import android.widget.TextView
import common.helpers.TextUtils

fun TextView.applyTextStyle(textStyle: TextUtils.TextStyle) {
    TextUtils.applyTextStyle(this, textStyle)
}
