package social.ui.components.common.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme

/**
 * How renderErrorCard draws each kind of social error: the icon's size and the size of the circle behind it (the
 * numbers ErrorStyle.java gives each style, in its order: icon width, icon height, circle width, circle height),
 * and the theme's colours and text styles for the circle, icon, title and subtitle.
 */
enum class ErrorCardStyle(val iconWidth: Dp, val iconHeight: Dp, val containerWidth: Dp, val containerHeight: Dp) {
    Default(24.dp, 24.dp, 48.dp, 48.dp),
    Info(24.dp, 24.dp, 48.dp, 48.dp),
    InfoAction(24.dp, 24.dp, 48.dp, 48.dp),
    Config(133.dp, 40.dp, 133.dp, 40.dp);

    /** The colour of the subtitle's highlighted (markdown) spans: the theme's text highlight. */
    @Composable
    fun highlightColor(): Color = KdsTheme.colors.text.highlight

    /** The circle behind the icon: a neutral container, the highlight surface for info, the strong red for info with an action. */
    @Composable
    fun backgroundColor(): Color = when (this) {
        Default -> KdsTheme.colors.surface.container.background
        Info -> KdsTheme.colors.surface.highlight.color
        InfoAction -> Color(KdsTheme.colors.background.red.strong.toULong())
        Config -> KdsTheme.colors.surface.secondary
    }

    @Composable
    fun iconTint(): Color = when (this) {
        Default -> KdsTheme.colors.text.neutral.secondary
        Info, InfoAction -> KdsTheme.colors.text.neutral.primary
        Config -> KdsTheme.colors.text.primary
    }

    @Composable
    fun titleColor(): Color = KdsTheme.colors.text.neutral.primary

    @Composable
    fun titleStyle(): TextStyle = KdsTheme.typography.body.medium

    /** Config errors set their subtitle larger, as ErrorStyle's display subtitle; the others at the body size. */
    @Composable
    fun subtitleStyle(): TextStyle = if (this == Config) KdsTheme.typography.largeBody.regular else KdsTheme.typography.body.regular
}
