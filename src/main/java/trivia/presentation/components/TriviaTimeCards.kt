/*
 * Renders a countdown as two labelled pairs of digit cards separated by a colon. CountdownTimer
 * reads the current units from a Timer and uses its visibility flags to choose which two units to
 * show. It zero-pads each unit to two characters and splits it into single digits. Each digit goes
 * into a TimeCardLabel card, and TimeUnitBlock groups two cards under a unit label. TimeSeparator
 * draws the colon in the same text style.
 */
package trivia.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.betano.sportsbook.R

import com.raltefen.kds.KdsTheme
import com.raltefen.kds.semantics.KdsTextStyles
import common.helpers.compose.Timer

/**
 * These are plain floats converted with .dp where they are used, so a card is 53 by 80 dp. The 80
 * also fixes the height of the digit row in TimeUnitBlock.
 */
const val timeCardSize = 53f
const val timeCardHeight = 80f

/**
 * TimeCardLabel and TimeSeparator share these values, so the digits and the colon have the same
 * size, line height and colour.
 */
val labelFontSize = 54.sp
val labelLineHeight = 64.sp
val labelColor = Color(0xFFFEECEC)


@Composable
fun TimeCardLabel(text: String){
    // The card is drawn in layers: a gradient background clipped to 6 dp corners, then the image,
    // then the centred digit on top.
    Box(modifier = Modifier
            .width(timeCardSize.dp)
            .height(timeCardHeight.dp)
            .background(
                brush = Brush.verticalGradient(listOf(
                    Color(0x66759096),
                    Color(0x66677C81),
                    Color(0x66505A5C),
                    Color(0x66484D4F))),
                shape = RoundedCornerShape(6.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // FillBounds stretches the image over the whole card, and alpha 0.3 keeps it faint behind
        // the digit. A null content description means accessibility services do not announce it.
        Image(painterResource(R.drawable.img_trivia_time_card),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().alpha(0.3f),
            contentScale = ContentScale.FillBounds)

        Text(
            text = text,
            style = KdsTextStyles.labelLarge.copy(
                fontSize = labelFontSize,
                lineHeight = labelLineHeight,
            ),
            color = labelColor
        )
    }
}

@Composable
fun TimeSeparator(){
    Text(":",
        style = KdsTextStyles.labelLarge.copy(
            fontSize = labelFontSize,
            lineHeight = labelLineHeight,
        ),
        color = labelColor,
        modifier = Modifier.padding(horizontal = KdsTheme.semantics.spacingHalf))
}

@Composable
fun TimeUnitBlock(
    label: String,
    start: String,
    end: String
){
    Column (verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.spacingHalf)
        , horizontalAlignment = Alignment.CenterHorizontally) {
        Text(label,
            style = KdsTheme.typography.title.small,
            color = KdsTheme.colorScheme.text.textNegative)
        Row(modifier = Modifier.height(timeCardHeight.dp), horizontalArrangement = Arrangement.spacedBy(KdsTheme.semantics.spacingHalf),
            verticalAlignment = Alignment.CenterVertically) {
            TimeCardLabel(start)
            TimeCardLabel(end)
        }
    }
}

// Shows days:hours, hours:minutes or minutes:seconds depending on which units are visible
@Composable
fun CountdownTimer(
    timer: Timer,
    modifier: Modifier = Modifier
) {
    // Each Timer property is wrapped in derivedStateOf inside remember, so the same state objects
    // persist across recompositions and readers are invalidated only when the read value changes.
    val days by remember { derivedStateOf { timer.days } }
    val hours by remember { derivedStateOf { timer.hours } }
    val isDaysVisible by remember { derivedStateOf { timer.isDaysVisible } }
    val isHoursVisible by remember { derivedStateOf { timer.isHoursVisible } }
    val minutes by remember { derivedStateOf { timer.minutes } }
    val seconds by remember { derivedStateOf { timer.seconds } }
    // Days take precedence over hours, so with both flags true the first block shows days and the
    // second shows hours. For example, with both flags false, minutes 7 and seconds 42 give "07"
    // and "42".
    val firstValue = when {
        isDaysVisible -> days.toString()
        isHoursVisible -> hours.toString()
        else -> minutes.toString()
    }.padStart(2, '0')
    val secondValue = when {
        isDaysVisible -> hours.toString()
        isHoursVisible -> minutes.toString()
        else -> seconds.toString()
    }.padStart(2, '0')

    // getOrElse returns '0' for an index past the end, so every card still gets a character. After
    // padStart, both strings already have at least two characters.
    fun String.digitAt(i: Int): String {
        return (getOrElse(i) { '0' }.toString())
    }

    // spacedBy with CenterHorizontally keeps the two blocks and the colon packed together in the
    // middle of the full-width row.
    Row (modifier = modifier.fillMaxWidth(1f).wrapContentHeight(), verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.semantics.spacingHalf, Alignment.CenterHorizontally),
    ){
        // The label uses the same when ordering as firstValue, so the label and its digits always
        // refer to the same unit.
        TimeUnitBlock(
            label = when {
                isDaysVisible -> stringResource(R.string.trivia___days)
                isHoursVisible -> stringResource(R.string.trivia___hours)
                else -> stringResource(R.string.trivia___minutes)
            },
            start = firstValue.digitAt(0),
            end = firstValue.digitAt(1)
        )

        TimeSeparator()

        // The second block is one unit below the first: hours after days, minutes after hours, and
        // otherwise seconds.
        TimeUnitBlock(
            label = when {
                isDaysVisible -> stringResource(R.string.trivia___hours)
                isHoursVisible -> stringResource(R.string.trivia___minutes)
                else -> stringResource(R.string.trivia___seconds)
            },
            start = secondValue.digitAt(0),
            end = secondValue.digitAt(1)
        )
    }
}
