/*
 * Renders an empty calendar block with a centered illustration, a centered message and a row
 * holding one outlined button per entry in the model's sport list. Each button reports its sport's
 * name, not its icon, through the single callback given to EmptyCalendar. sportButton only builds
 * the button's look and passes its click straight through.
 */
package gr.valdelor.sportsbook.foryou.ui.empty

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.buttonComponent.KdsButton
import com.raltefen.kds.ui.models.ButtonContent
import com.raltefen.kds.ui.models.ButtonStyle
import com.raltefen.kds.ui.models.KdsButtonSize
import com.raltefen.kds.ui.models.KdsButtonUiModel
import com.raltefen.kds.ui.models.KdsOutlinedTone
import gr.valdelor.sportsbook.foryou.model.empty.ui.EmptyEventsCalendarUiModel

@Composable
fun EmptyCalendar(
    model: EmptyEventsCalendarUiModel,
    onEmptySportButtonClick: (String) -> Unit,
) {
    // The background uses a rectangle shape, so the screen's primary background color fills the
    // whole block behind all three children.
    Column(
        modifier = Modifier
            .background(KdsTheme.colorScheme.background().screen.primary.color, RectangleShape),
    ) {
        Image(
            modifier = Modifier
                .padding(vertical = KdsTheme.textSemantics.medium)
                .align(Alignment.CenterHorizontally),
            painter = painterResource(R.drawable.ic_no_events_calendar),
            contentDescription = ""
        )
        Text(
            modifier = Modifier
                .padding(horizontal = KdsTheme.semanticsLocal.medium)
                .align(Alignment.CenterHorizontally)
                .testTag("for-you-empty-calendar-text"),
            style = TextStyles.body,
            textAlign = TextAlign.Center,
            color = KdsTheme.colorScheme.text.body.secondary,
            text = stringResource(id = R.string.sports_for_you_empty_calendar)
        )
        // fillMaxSize(1f) gives the row the full available width for the weighted buttons to
        // share. With an empty sportList the row keeps its padding but shows no buttons.
        Row(
            modifier = Modifier
                .fillMaxSize(1f)
                .padding(
                    bottom = KdsTheme.semanticsLocal.large,
                    top = KdsTheme.textSemantics.medium
                ),
            horizontalArrangement = Arrangement.Center,
        ) {
            // Every button gets weight(1f), so n sports split the width evenly: with three sports
            // each button takes a third. The order of sportList sets the left-to-right order.
            model.sportList.forEach {
                sportButton(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("for-you-empty-calendar-sport-button"),
                    drawableRes = it.iconRes,
                    text = it.name,
                    onClick = { onEmptySportButtonClick(it.name) }
                )
            }
        }
    }
}

/**
 * Wraps KdsButton in a fixed outlined, neutral, medium style, with the icon as leading content and
 * no content description. The label is upper-cased here with Kotlin's locale-independent
 * uppercase(), so callers pass names in normal case: "Soccer" shows as "SOCCER".
 */
@Composable
fun sportButton(
    @DrawableRes drawableRes: Int,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    KdsButton(
        uiModel = KdsButtonUiModel(
            style = ButtonStyle.Outlined(
                tone = KdsOutlinedTone.Neutral
            ),
            content = ButtonContent.Text(label = text.uppercase()),
            size = KdsButtonSize.Medium
        ),
        onClick = onClick,
        modifier = modifier,
        leadingContent = {
            Image(
                painter = painterResource(drawableRes),
                contentDescription = null
            )
        }
    )
}
