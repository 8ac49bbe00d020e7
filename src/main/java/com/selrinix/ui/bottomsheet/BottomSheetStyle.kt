/*
 * Defines the closed set of bottom sheet style variants that other code can choose between. Every
 * variant must supply heightFraction and wrapContentHeight. Each variant can keep or override the
 * base shape, background, system bar padding and drag handle. Empty and NoHandleWithHeader also
 * implement BottomSheetConfig through delegation, so each style value can also answer config
 * queries such as title and actions.
 */
package com.selrinix.ui.bottomsheet

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Base defaults give every style top-rounded 16dp corners, the white background, system bar padding
 * and no drag handle unless a subclass overrides them.
 */
sealed class BottomSheetStyle(
    open val shape: RoundedCornerShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    open val contentBackground: Color = Color.White,
    open val systemBarsPadding: Boolean = true,
    open val dragHandle: (@Composable () -> Unit)? = null
) {
    /**
     * The shown defaults range from 0f in Empty, through 0.9f and 0.92f, to 1f in Unformatted.
     */
    abstract val heightFraction: Float
    abstract val wrapContentHeight: Boolean

    /**
     * The drag handle slot is filled with BottomSheetHeader, so this style's title and colors
     * appear in the handle area, and the overridden background and padding values are also passed
     * to the base constructor.
     */
    internal data class Default(
        val title: String?,
        private val config: BottomSheetColors = BottomSheetColors.DefaultColors.INSTANCE,
        override val heightFraction: Float = 0.92f,
        override val wrapContentHeight: Boolean = false,
        override val contentBackground: Color = Color.White,
        override val systemBarsPadding: Boolean = true,
    ) : BottomSheetStyle(
        contentBackground = contentBackground,
        systemBarsPadding = systemBarsPadding,
        dragHandle = { BottomSheetHeader(config = config, title = title) }
    )

    /**
     * Turns off system bar padding and uses height fraction 0f; the delegate object overrides
     * nothing, so every BottomSheetConfig member here uses the interface's own default.
     */
    internal data object Empty : BottomSheetStyle(contentBackground = Color(0UL), systemBarsPadding = false),
        BottomSheetConfig by (object : BottomSheetConfig {}) {
        override val heightFraction: Float = 0f
        override val wrapContentHeight: Boolean = false
    }

    /**
     * Every base property is made a constructor parameter, with the same defaults as the base
     * class. The header lambda is stored here for callers to use.
     */
    internal data class NoHandleWithCustomHeader(
        val header: @Composable () -> Unit,
        override val heightFraction: Float = 0.92f,
        override val shape: RoundedCornerShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        override val contentBackground: Color = Color.White,
        override val dragHandle: (@Composable () -> Unit)? = null,
        override val wrapContentHeight: Boolean = false,
        override val systemBarsPadding: Boolean = true
    ) : BottomSheetStyle()

    /**
     * shape and contentBackground have no defaults here, so every caller must pass them
     * explicitly.
     */
    internal data class NoHandleWithHeader(
        val headerTitle: String?,
        val headerLeadingIcon: Int? = null,
        val headerLeadingText: String? = null,
        val headerTrailingIcon: Int? = null,
        val headerTrailingText: String? = null,
        val onHeaderLeadingAction: () -> Unit = {},
        val onHeaderTrailingAction: () -> Unit = {},
        override val heightFraction: Float = 0.9f,
        override val shape: RoundedCornerShape,
        override val contentBackground: Color,
        override val dragHandle: (@Composable () -> Unit)? = null,
        override val wrapContentHeight: Boolean = false
    ) : BottomSheetStyle(),
        BottomSheetConfig by object : BottomSheetConfig {
            // The delegate captures the constructor values: the title, the leading action as
            // dismiss and the trailing action as the main action. Icon, subtitle, badge count and
            // description are always null, so the header icon and text fields are not passed
            // through.
            override fun getTitle(): String? = headerTitle
            override fun getOnDismiss(): () -> Unit = onHeaderLeadingAction
            override fun getIconRes(): Int? = null
            override fun getOnAction(): () -> Unit = onHeaderTrailingAction
            override fun getSubtitle(): String? = null
            override fun getBadgeCount(): Int? = null
            override fun getDescription(): String? = null
        }

    /**
     * Uses square corners and full height by default, and stores limitTabletWidth for callers to
     * read.
     */
    internal data class Unformatted(
        override val heightFraction: Float = 1f,
        override val systemBarsPadding: Boolean = true,
        override val wrapContentHeight: Boolean = false,
        val limitTabletWidth: Boolean = true,
    ) : BottomSheetStyle(shape = RoundedCornerShape(0.dp))
}
