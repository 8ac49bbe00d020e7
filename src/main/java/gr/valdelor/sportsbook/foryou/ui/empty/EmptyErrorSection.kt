/*
 * Shows an error empty state, with a tinted illustration filling a box and a title centered on top
 * of it. The title text comes from the model's type through getErrorTitleRes, so only that type
 * changes which message appears. The layout itself stays fixed.
 */
package gr.valdelor.sportsbook.foryou.ui.empty

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.foryou.ui.padded
import gr.valdelor.sportsbook.foryou.model.empty.ui.EmptyUiModel

@Composable
fun EmptyError(
    model: EmptyUiModel,
    modifier: Modifier = Modifier,
) {
    // Box stacks its children, so the Text is drawn over the Image, and contentAlignment centers
    // both. These modifiers are chained after the caller's modifier.
    Box(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .fillMaxSize(1f)
            .padded(),
        contentAlignment = Alignment.Center
    ) {
        // fillMaxSize followed by wrapContentSize gives the image the whole box as room, yet keeps
        // it at its natural size and centers it instead of stretching it.
        Image(
            modifier = Modifier
                .fillMaxSize(1f)
                .wrapContentSize(),
            painter = painterResource(R.drawable.ic_no_events_light),
            contentDescription = "",
            colorFilter = ColorFilter.tint(KdsTheme.colorScheme.icon().illustration.muted.tint)
        )
        // The fixed 32.dp side padding keeps long titles off the edges, and TextAlign.Center
        // centers each wrapped line.
        Text(
            modifier = Modifier
                .padding(horizontal = 32.dp),
            style = TextStyles.title,
            textAlign = TextAlign.Center,
            color = KdsTheme.colorScheme.text.body.primary,
            text = stringResource(id = model.type.getErrorTitleRes())
        )
    }
}
