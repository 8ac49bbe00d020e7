/*
 * Maps each button style variant to a ButtonColors set of eight slots: base background, content
 * and border, plus pressed and focused values. Most variants read every slot from KdsTheme's color
 * scheme each time colors() runs, while GhostDark builds its slots from ThemeColors, the
 * CautionStyle variants mix in ThemeColors.clear, and CustomStyle returns stored colors. Because
 * colors() is @Composable it can only be called from composition, and because the hierarchy is
 * sealed a when over ButtonStyle can be exhaustive. Several variants repeat another's token set
 * line for line, so a change to one is not carried to its twins.
 */
package social.ui.components.common.button

import androidx.compose.runtime.Composable
import arch.compose_theme.ThemeColors
import com.raltefen.kds.KdsTheme

/**
 * Visual style variant of a button.
 *
 * Each variant resolves its [ButtonColors] from the theme during composition.
 *
 * The style families are:
 * - **Solid**
 * - **SecondaryStyle**: Default and Overlay
 * - **ContrastStyle**: Default, Dark, White, DisabledWhite and Danger
 * - **GhostStyle**: Default, Dark and Disabled
 * - **CautionStyle**: Default and Warning
 * - **Custom**: a caller-supplied [ButtonColors]
 *
 * @see ButtonColors
 */
sealed class ButtonStyle {

	/**
	 * Returns the colors used to draw a button in this style.
	 *
	 * @return [ButtonColors] containing all color values needed for button rendering.
	 */
	@Composable
	abstract fun colors(): ButtonColors

	/**
	 * High-contrast button style variants.
	 *
	 * Available variants:
	 * - **Default**
	 * - **Dark**
	 * - **White**
	 * - **DisabledWhite**
	 * - **Danger**
	 */
	sealed class ContrastStyle : ButtonStyle() {

		/**
		 * Default contrast button.
		 */
		data object ContrastDefault : ContrastStyle() {
			/**
			 * Uses a neutral primary fill with neutral text and border; pressing moves to the
			 * muted neutral state fill and to disabled text and border tokens. borderFocused reads
			 * the same token as background. ButtonContent draws the label in contentPressed when
			 * enabled is false, so a disabled label here takes the disabled text color.
			 */
			@Composable
			override fun colors(): ButtonColors =
				ButtonColors(
					background = KdsTheme.getColorScheme().getBackground().neutral.primary.base,
					content = KdsTheme.getColorScheme().getText().neutral.base,
					border = KdsTheme.getColorScheme().getBorder().neutral.base,
					backgroundPressed = KdsTheme.getColorScheme().getState().neutral.muted,
					borderFocused = KdsTheme.getColorScheme().getBackground().neutral.primary.base,
					contentPressed = KdsTheme.getColorScheme().getText().disabled,
					contentFocused = KdsTheme.getColorScheme().getState().disabled,
					borderPressed = KdsTheme.getColorScheme().getBorder().disabled,
				)
		}

		/**
		 * Dark contrast button; uses the same colors as [Default].
		 */
		data object ContrastDark : ContrastStyle() {
			/**
			 * Matches ContrastDefault token for token, so both bodies must be edited together to
			 * keep them matching.
			 */
			@Composable
			override fun colors(): ButtonColors =
				ButtonColors(
					background = KdsTheme.getColorScheme().getBackground().neutral.primary.base,
					content = KdsTheme.getColorScheme().getText().neutral.base,
					border = KdsTheme.getColorScheme().getBorder().neutral.base,
					backgroundPressed = KdsTheme.getColorScheme().getState().neutral.muted,
					borderFocused = KdsTheme.getColorScheme().getBackground().neutral.primary.base,
					contentPressed = KdsTheme.getColorScheme().getText().disabled,
					contentFocused = KdsTheme.getColorScheme().getState().disabled,
					borderPressed = KdsTheme.getColorScheme().getBorder().disabled,
				)
		}

		/**
		 * White contrast button.
		 */
		data object ContrastWhite : ContrastStyle() {
			/**
			 * Keeps the neutral primary fill of the other contrast variants but takes inverse
			 * tokens for text, border and pressed fill; pressed and focused content and the
			 * pressed border fall back to disabled tokens.
			 */
			@Composable
			override fun colors(): ButtonColors =
				ButtonColors(
					background = KdsTheme.getColorScheme().getBackground().neutral.primary.base,
					content = KdsTheme.getColorScheme().getText().inverse.strong,
					border = KdsTheme.getColorScheme().getBorder().inverse.base,
					backgroundPressed = KdsTheme.getColorScheme().getState().inverse.base,
					borderFocused = KdsTheme.getColorScheme().getBackground().neutral.primary.base,
					contentPressed = KdsTheme.getColorScheme().getText().disabled,
					contentFocused = KdsTheme.getColorScheme().getState().disabled,
					borderPressed = KdsTheme.getColorScheme().getBorder().disabled,
				)
		}

		/**
		 * Disabled white contrast button; uses the same colors as [White].
		 */
		data object ContrastDisabledWhite : ContrastStyle() {
			/**
			 * Uses the same token set as ContrastWhite, and nothing here reads the enabled flag,
			 * so any disabled look comes from how callers use contentPressed, as ButtonContent
			 * does for the label.
			 */
			@Composable
			override fun colors(): ButtonColors =
				ButtonColors(
					background = KdsTheme.getColorScheme().getBackground().neutral.primary.base,
					content = KdsTheme.getColorScheme().getText().inverse.strong,
					border = KdsTheme.getColorScheme().getBorder().inverse.base,
					backgroundPressed = KdsTheme.getColorScheme().getState().inverse.base,
					borderFocused = KdsTheme.getColorScheme().getBackground().neutral.primary.base,
					contentPressed = KdsTheme.getColorScheme().getText().disabled,
					contentFocused = KdsTheme.getColorScheme().getState().disabled,
					borderPressed = KdsTheme.getColorScheme().getBorder().disabled,
				)
		}

		/**
		 * Danger contrast button for destructive actions.
		 */
		data object Danger : ContrastStyle() {
			/**
			 * Puts critical text and a strong critical border on the neutral primary fill, with
			 * the deep critical state as the pressed fill; the remaining slots match
			 * ContrastDefault.
			 */
			@Composable
			override fun colors(): ButtonColors =
				ButtonColors(
					background = KdsTheme.getColorScheme().getBackground().neutral.primary.base,
					content = KdsTheme.getColorScheme().getText().critical,
					border = KdsTheme.getColorScheme().getBorder().critical.strong,
					backgroundPressed = KdsTheme.getColorScheme().getState().critical.deep,
					borderFocused = KdsTheme.getColorScheme().getBackground().neutral.primary.base,
					contentPressed = KdsTheme.getColorScheme().getText().disabled,
					contentFocused = KdsTheme.getColorScheme().getState().disabled,
					borderPressed = KdsTheme.getColorScheme().getBorder().disabled,
				)
		}
	}

	/**
	 * Solid button style.
	 */
	data object SolidStyle : ButtonStyle() {
		/**
		 * Pairs an accent solid fill with emphasised neutral text; the pressed fill reads
		 * getBorder().neutral.base from the border palette, and borderFocused uses the subtle
		 * background token.
		 */
		@Composable
		override fun colors(): ButtonColors =
			ButtonColors(
				background = KdsTheme.getColorScheme().getBackground().accent.solid.base,
				content = KdsTheme.getColorScheme().getText().neutral.emphasis,
				border = KdsTheme.getColorScheme().getBorder().neutral.subtle,
				backgroundPressed = KdsTheme.getColorScheme().getBorder().neutral.base,
				borderFocused = KdsTheme.getColorScheme().getBackground().subtle,
				contentPressed = KdsTheme.getColorScheme().getText().disabled,
				contentFocused = KdsTheme.getColorScheme().getState().disabled,
				borderPressed = KdsTheme.getColorScheme().getBorder().disabled,
			)
	}

	/**
	 * Secondary button style variants.
	 *
	 * Available variants:
	 * - **Default**
	 * - **Overlay**
	 */
	sealed class SecondaryStyle : ButtonStyle() {

		/**
		 * Default secondary button style; uses the same colors as [Solid].
		 */
		data object Default : SecondaryStyle() {
			/**
			 * Matches SolidStyle token for token, and an edit to one is not picked up by the
			 * other.
			 */
			@Composable
			override fun colors(): ButtonColors =
				ButtonColors(
					background = KdsTheme.getColorScheme().getBackground().accent.solid.base,
					content = KdsTheme.getColorScheme().getText().neutral.emphasis,
					border = KdsTheme.getColorScheme().getBorder().neutral.subtle,
					backgroundPressed = KdsTheme.getColorScheme().getBorder().neutral.base,
					borderFocused = KdsTheme.getColorScheme().getBackground().subtle,
					contentPressed = KdsTheme.getColorScheme().getText().disabled,
					contentFocused = KdsTheme.getColorScheme().getState().disabled,
					borderPressed = KdsTheme.getColorScheme().getBorder().disabled,
				)
		}

		/**
		 * Overlay secondary button style.
		 */
		data object Overlay : SecondaryStyle() {
			/**
			 * Uses the strong overlay fill both at rest and when pressed, so pressing leaves the
			 * fill unchanged; content and border use inverse tokens.
			 */
			@Composable
			override fun colors(): ButtonColors =
				ButtonColors(
					background = KdsTheme.getColorScheme().getBackground().overlay.strong,
					content = KdsTheme.getColorScheme().getText().inverse.base,
					border = KdsTheme.getColorScheme().getBorder().inverse.strong,
					backgroundPressed = KdsTheme.getColorScheme().getBackground().overlay.strong,
					borderFocused = KdsTheme.getColorScheme().getBackground().subtle,
					contentPressed = KdsTheme.getColorScheme().getText().disabled,
					contentFocused = KdsTheme.getColorScheme().getState().disabled,
					borderPressed = KdsTheme.getColorScheme().getBorder().disabled,
				)
		}
	}

	/**
	 * Ghost button style variants.
	 *
	 * Available variants:
	 * - **Default**
	 * - **Dark**
	 * - **Disabled**
	 */
	sealed class GhostStyle : ButtonStyle() {

		/**
		 * Default ghost button style.
		 */
		data object GhostDefault : GhostStyle() {
			/**
			 * Content, border and their pressed values, plus contentFocused, all use disabled
			 * tokens, and borderFocused matches the subtle fill. Only the fill changes on press,
			 * going from the subtle background to the disabled state.
			 */
			@Composable
			override fun colors(): ButtonColors =
				ButtonColors(
					background = KdsTheme.getColorScheme().getBackground().subtle,
					content = KdsTheme.getColorScheme().getText().disabled,
					border = KdsTheme.getColorScheme().getBorder().disabled,
					backgroundPressed = KdsTheme.getColorScheme().getState().disabled,
					borderFocused = KdsTheme.getColorScheme().getBackground().subtle,
					contentPressed = KdsTheme.getColorScheme().getText().disabled,
					contentFocused = KdsTheme.getColorScheme().getState().disabled,
					borderPressed = KdsTheme.getColorScheme().getBorder().disabled,
				)
		}

		/**
		 * Dark ghost button style: a 10% tint for the background slots and [ThemeColors.onTint] for the rest.
		 */
		data object GhostDark : GhostStyle() {
			/**
			 * Builds its slots from ThemeColors tint and onTint instead of KdsTheme's color
			 * scheme, so its colors follow whatever those two values hold.
			 */
			@Composable
			override fun colors(): ButtonColors {
				// copy keeps the tint's red, green and blue and replaces alpha with 0.1, so a
				// fully opaque tint becomes the same hue at 10% opacity.
				val themeColor = ThemeColors.tint.copy(alpha = 0.1f)
				// Four slots take the translucent tint (background, backgroundPressed,
				// borderFocused, contentFocused) and four take onTint, so neither the fill nor the
				// content changes on press.
				return ButtonColors(
					background = themeColor,
					content = ThemeColors.onTint,
					border = ThemeColors.onTint,
					backgroundPressed = themeColor,
					borderFocused = themeColor,
					contentPressed = ThemeColors.onTint,
					contentFocused = themeColor,
					borderPressed = ThemeColors.onTint,
				)
			}
		}

		/**
		 * Disabled ghost button style.
		 */
		data object GhostDisabled : GhostStyle() {
			/**
			 * Uses a tertiary neutral fill, and both border slots reuse the neutral text token, so
			 * border and label share one color; pressed content and pressed border equal their
			 * rest values.
			 */
			@Composable
			override fun colors(): ButtonColors =
				ButtonColors(
					background = KdsTheme.getColorScheme().getBackground().neutral.tertiary.base,
					content = KdsTheme.getColorScheme().getText().neutral.base,
					border = KdsTheme.getColorScheme().getText().neutral.base,
					backgroundPressed = KdsTheme.getColorScheme().getState().disabled,
					borderFocused = KdsTheme.getColorScheme().getBackground().subtle,
					contentPressed = KdsTheme.getColorScheme().getText().neutral.base,
					contentFocused = KdsTheme.getColorScheme().getState().disabled,
					borderPressed = KdsTheme.getColorScheme().getText().neutral.base,
				)
		}
	}

	/**
	 * Custom button style that accepts a pre-configured [ButtonColors].
	 */
	data class CustomStyle(val colors: ButtonColors) : ButtonStyle() {
		/**
		 * Inside the body, colors without parentheses resolves to the constructor property, so
		 * every call returns the stored ButtonColors unchanged and reads no theme. Equality and
		 * hashing of this data class depend on ButtonColors' own equals.
		 */
		@Composable
		override fun colors(): ButtonColors = colors
	}

	/**
	 * Caution button style variants.
	 *
	 * Available variants:
	 * - **Default**
	 * - **Warning**
	 */
	sealed class CautionStyle : ButtonStyle() {

		/**
		 * Default caution button style.
		 */
		data object CautionDefault : CautionStyle() {
			/**
			 * Uses the same tokens as ContrastDefault, except that backgroundPressed and
			 * contentFocused take ThemeColors.clear instead of state tokens.
			 */
			@Composable
			override fun colors(): ButtonColors =
				ButtonColors(
					background = KdsTheme.getColorScheme().getBackground().neutral.primary.base,
					content = KdsTheme.getColorScheme().getText().neutral.base,
					border = KdsTheme.getColorScheme().getBorder().neutral.base,
					backgroundPressed = ThemeColors.clear,
					borderFocused = KdsTheme.getColorScheme().getBackground().neutral.primary.base,
					contentPressed = KdsTheme.getColorScheme().getText().disabled,
					contentFocused = ThemeColors.clear,
					borderPressed = KdsTheme.getColorScheme().getBorder().disabled,
				)
		}

		/**
		 * Warning caution button style.
		 */
		data object CautionWarning : CautionStyle() {
			/**
			 * Uses the same tokens as Danger, except that backgroundPressed and contentFocused
			 * take ThemeColors.clear, as in CautionDefault.
			 */
			@Composable
			override fun colors(): ButtonColors =
				ButtonColors(
					background = KdsTheme.getColorScheme().getBackground().neutral.primary.base,
					content = KdsTheme.getColorScheme().getText().critical,
					border = KdsTheme.getColorScheme().getBorder().critical.strong,
					backgroundPressed = ThemeColors.clear,
					borderFocused = KdsTheme.getColorScheme().getBackground().neutral.primary.base,
					contentPressed = KdsTheme.getColorScheme().getText().disabled,
					contentFocused = ThemeColors.clear,
					borderPressed = KdsTheme.getColorScheme().getBorder().disabled,
				)
		}
	}
}
