package common.helpers

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.children
import common.widgets.FlowLayout
import kotlin.math.abs

fun LinearLayout.setLinearLayoutItems(layoutId: Int, count: Int) {
    adjustChildCount(layoutId, count)
}

fun FlowLayout.setFlowLayoutItems(layoutId: Int, count: Int) {
    adjustChildCount(layoutId, count)
}

/**
 * Inflates with attachToRoot false and then adds explicitly, so each new child gets this group's
 * layout params. Example: 2 children, count 5, three are inflated; 5 children, count 2, the first
 * three are removed.
 */
private fun ViewGroup.adjustChildCount(layoutId: Int, count: Int) {
    val difference = childCount - count
    if (difference < 0) {
        repeat(abs(difference)) {
            addView(LayoutInflater.from(context).inflate(layoutId, this, false))
        }
    } else if (difference > 0) {
        // Surplus children are removed from the front, so the views kept are the last ones added.
        removeViews(0, difference)
    }
}

fun View.fadeIn(duration: Long = 100) {
    // Only a fully transparent view is animated; a view mid-fade or partly visible is left as it
    // is.
    if (alpha != 0f)
        return

    animate().setDuration(duration).alpha(1f).start()
}

fun View.fadeOut(duration: Long = 100) {
    // Only a fully opaque view is faded out, so repeated calls do not restart the animation.
    if (alpha != 1f)
        return

    animate().setDuration(duration).alpha(0f).start()
}

/**
 *
 * Flattens a tree of views recursively into a list of views
 */
fun View.flattenViewTree(): List<View> {
    if (this !is ViewGroup) return mutableListOf(this)

    // This group appears once, followed by each child's subtree, so a childless group yields a
    // list holding only itself.
    return (mutableListOf<View>(this) + children
        .flatMap { child -> child.flattenViewTree() })
        .toMutableList()
}

/**
 *
 * Extension function to extract the views tree of this view group
 */
fun ViewGroup.flattenChildViews(): List<View> {
    return flattenViewTree()
}

fun View.hide() {
    visibility = View.GONE
}

fun String.isValidNumber(): Boolean {
    return toLongOrNull() != null
}

fun Context.isAutoRotateEnabled() = Settings.System.getInt(
    contentResolver,
    Settings.System.ACCELEROMETER_ROTATION,
    0
) == 1

/** Opens the url the social-login provider request answered with in Custom Chrome Tabs. */
fun Context.openCustomChromeTabsAfterSocialLogin(url: String) {
    CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(url))
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // The same 200 ms minimum as common.helpers.extensions.setOnSafeClickListener.
    val safeClickListener = SafeClickListener(200) {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

fun View.setSelectableBackground(theme: Resources.Theme) {
    val outValue = TypedValue()
    theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    setBackgroundResource(outValue.resourceId)
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.showKeyboard() {
    if (this.requestFocus())
    // The keyboard request is posted so it runs after the focus change has been handled.
    this.post{
        val imm = ContextCompat.getSystemService(this.context, InputMethodManager::class.java)
        imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}
