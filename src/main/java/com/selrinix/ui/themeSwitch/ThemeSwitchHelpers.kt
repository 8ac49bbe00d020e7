package com.selrinix.ui.themeSwitch

import android.util.Log
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.VerticalAnchorable

/**
 * Steps shared by several screens and adapters: a constraint link that hands back the dimension
 * to size the linked side with, an exception log line, and a sized string build.
 */
object ThemeSwitchHelpers {

    /**
     * Links [anchorable] to [anchor] and returns the dimension named [dimension] ("spread" fills
     * the space between the links). [defaults] marks the arguments left at linkTo's defaults:
     * 2 the margin, 4 the gone margin.
     */
    @JvmStatic
    fun constrainAndCreateRef(
        anchorable: VerticalAnchorable,
        anchor: ConstraintLayoutBaseScope.VerticalAnchor,
        margin: Float,
        defaults: Int,
        dimension: String,
    ): Dimension {
        anchorable.linkTo(anchor, if (defaults and 2 != 0) 0.dp else margin.dp, 0.dp)
        return namedDimension(dimension)
    }

    /** The same link and dimension as [constrainAndCreateRef]. */
    @JvmStatic
    fun linkToWithDimension(
        anchorable: VerticalAnchorable,
        anchor: ConstraintLayoutBaseScope.VerticalAnchor,
        margin: Float,
        defaults: Int,
        dimension: String,
    ): Dimension = constrainAndCreateRef(anchorable, anchor, margin, defaults, dimension)

    /** Logs [message] followed by the exception's message at [priority] (android.util.Log levels). */
    @JvmStatic
    fun logException(message: String, e: Exception, priority: Int, tag: String) {
        Log.println(priority, tag, message + e.message)
    }

    /** Builds [text] in a builder of [capacity]; [description] is the call the text came from. */
    @JvmStatic
    fun buildText(capacity: Int, text: String, description: String): String =
        StringBuilder(capacity).append(text).toString()

    private fun namedDimension(name: String): Dimension = when (name) {
        "spread" -> Dimension.fillToConstraints
        "wrap" -> Dimension.wrapContent
        "preferWrap" -> Dimension.preferredWrapContent
        "parent" -> Dimension.matchParent
        else -> throw IllegalArgumentException("Unknown dimension: $name")
    }
}
