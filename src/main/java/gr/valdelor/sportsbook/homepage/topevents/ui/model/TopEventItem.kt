/*
 * Models each piece a top event row can show as one variant of a sealed type, and each variant
 * draws itself through its own composable Content. Because the interface is sealed, a when over
 * TopEventItem can cover every variant without an else branch. Variants with no data are data
 * objects, so every use of one is equal to any other. Variants with data are data classes, so two
 * items built from equal values compare equal. The items share no state; only FakeClock watches a
 * changing value, by reading a Compose State.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.model

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text as MaterialText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import arch.compose_theme.TextStyles
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.event.LiveIndicatorKt
import com.selrinix.sportsbook.event.StatisticsIndicator
import com.selrinix.sportsbook.event.VarIndicator
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.toprow.BBBoostClick
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.toprow.SuperOddsIndicator
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.toprow.TopRowComponents
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.toprow.ZeroRakeExclusiveIndicator

// A single element that can be rendered in a top event row.
sealed interface TopEventItem {

    /**
     * Every variant must implement this, and it can only be called from inside a composable scope.
     */
    @Composable
    fun Content()

    /**
     * The only indicator with a test tag, so UI tests can find the live badge.
     */
    data object Live : TopEventItem {
        @Composable
        override fun Content() {
            LiveIndicatorKt.LiveIndicator(0, 0, 0L, 0L, currentComposer, Modifier.testTag("top_events_live_indicator"))
        }
    }

    data object Var : TopEventItem {
        @Composable
        override fun Content() {
            VarIndicator.varIndicator(0f, 0, 0L, currentComposer, Modifier)
        }
    }

    data object Streaming : TopEventItem {
        @Composable
        override fun Content() {
            StatisticsIndicator.statisticsIndicator(0f, 0, 0L, currentComposer, Modifier)
        }
    }

    /**
     * The State value is read inside Content, so a new clock value recomposes this text. The color
     * is a composable lambda so the theme is read at composition time, and it defaults to the
     * primary text color.
     */
    data class FakeClock(
        val clock: State<EventFakeClock>,
        val color: @Composable () -> Color = { KdsTheme.colorScheme.text.primary },
    ) : TopEventItem {
        @Composable
        override fun Content() {
            MaterialText(
                text = clock.value.text,
                style = TextStyles.Caption2,
                color = color()
            )
        }
    }

    /**
     * The UiText is resolved during composition, and the color defaults to the secondary text
     * color.
     */
    data class Text(
        val text: UiText,
        val color: @Composable () -> Color = { KdsTheme.colorScheme.text.secondary.color },
        val testTag: String? = null,
    ) : TopEventItem {
        @Composable
        override fun Content() {
            // The tag is added only when one is given: Text(t, testTag = "x") gets a tagged
            // modifier, while Text(t) gets a plain Modifier.
            val modifier = if (testTag != null) Modifier.testTag(testTag) else Modifier
            MaterialText(
                text = text.resolveComposable(),
                modifier = modifier,
                style = TextStyles.Caption2,
                color = color()
            )
        }
    }

    /**
     * A short rule, medium spacing wide and clipped to a circle shape, drawn in the subtle border
     * color.
     */
    data object Divider : TopEventItem {
        @Composable
        override fun Content() {
            HorizontalDivider(
                modifier = Modifier.width(KdsTheme.spacing.medium).clip(CircleShape),
                color = KdsTheme.colorScheme.border.subtle.color
            )
        }
    }

    /**
     * The nullable ids and click callback go unchanged to TopRowBadge, which takes eventId before
     * sportId, the reverse of the field order.
     */
    data class BBBoostItem(
        val sportId: String?,
        val eventId: String?,
        val onBBBoostClick: BBBoostClick?,
        val newIconsEnabled: Boolean,
    ) : TopEventItem {
        @Composable
        override fun Content() {
            TopRowComponents.TopRowBadge(
                Modifier,
                eventId,
                sportId,
                onBBBoostClick,
                newIconsEnabled, currentComposer, 0
            )
        }
    }

    /**
     * Both flags go straight to SuperOddsIndicator.renderIndicator.
     */
    data class SuperOdds(
            val newIconsEnabled: Boolean,
            val iconOnly: Boolean,
    ) : TopEventItem {
        @Composable
        override fun Content() {
            SuperOddsIndicator.renderIndicator(
                0, currentComposer, Modifier,
                newIconsEnabled,
                iconOnly
            )
        }
    }

    data object ZeroRake : TopEventItem {
        @Composable
        override fun Content() {
            ZeroRakeExclusiveIndicator.renderIndicator(0, currentComposer, Modifier)
        }
    }

}
