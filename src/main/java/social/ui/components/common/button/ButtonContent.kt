/*
 * Returns a RowScope lambda, not itself composable, that draws a leading icon, an optional
 * one-line label and an optional trailing icon in a vertically centred row spaced by the theme's
 * small gap.
 */
package social.ui.components.common.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme

/**
 * Button content: icon, optional single-line label and optional trailing icon laid out in a row.
 */
internal fun ButtonContent(
	icon: Int?,
	enabled: Boolean,
	loading: Boolean,
	colors: ButtonColors,
	text: String?,
	trailingIcon: Int?,
	uppercase: Boolean,
): @Composable RowScope.() -> Unit = {

	Row(
		horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().small),
		verticalAlignment = Alignment.CenterVertically,
	) {
		// This call always runs, even when icon is null, so ButtonIcon decides what to draw for a
		// missing icon and for loading.
		ButtonIcon(icon, enabled, loading, colors)

		// Kotlin's uppercase() does not depend on the device locale, so "save" becomes "SAVE"
		// everywhere; null text stays null.
		val displayText = text?.let { if (uppercase) it.uppercase() else it }

		// With null text no Text is emitted, and spacedBy adds no gap for a child that is absent.
		displayText?.let {
			Text(
				text = it,
				style = KdsTheme.getSemanticsLocalB().label.medium,
				// Label color follows the enabled state
				color = rememberUpdatedState(if (enabled) colors.content else colors.contentPressed).value,
				overflow = TextOverflow.Ellipsis,
				maxLines = 1,
			)
		}

		trailingIcon?.let { trailingIconRes ->
			ButtonIcon(
				icon = trailingIconRes,
				enabled = enabled,
				selected = loading,
				colors = colors,
			)
		}
	}
}
