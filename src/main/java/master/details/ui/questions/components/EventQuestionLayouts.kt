/*
 * Lays out a match header for a question screen, with each participant's jersey image and name on
 * either side of a centered title and subtitle. EventQuestionRows takes both participants and the
 * title and subtitle from one MasterEventUiModel and hands the sizes and text styles down.
 * TeamImageWithName and TitleAndSubtitle only render the values they receive and hold no state.
 */
package master.details.ui.questions.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.RemoteImage
import com.selrinix.ui.image.toImageSource
import master.details.ui.questions.models.MasterEventUiModel

/**
 * Both lines share one color and style and are separated by extra-small spacing.
 * Arrangement.Center centers them vertically within the height the caller's modifier gives the
 * column.
 */
@Composable
fun TitleAndSubtitle(
    title: String,
    subtitle: String,
    textStyle: TextStyle,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = title, color = KdsTheme.colors.text.neutral.secondary, style = textStyle)
        Spacer(modifier = Modifier.height(KdsTheme.spacing.extraSmall))
        Text(text = subtitle, color = KdsTheme.colors.text.neutral.secondary, style = textStyle)
    }
}

@Composable
fun EventQuestionRows(
    event: MasterEventUiModel,
    modifier: Modifier,
    imageSize: Dp = KdsTheme.sizes.jerseyImageSize,
    teamNamesTextStyle: TextStyle = KdsTheme.typography.label.medium,
    scoreTextStyle: TextStyle = KdsTheme.typography.title.large
) {
    // The Row measures the unweighted center block and spacers first, then splits the remaining
    // width equally between the two weight(1f) team columns. This keeps the title block in the
    // middle even when one name is much longer than the other.
    Row(modifier = modifier) {
        TeamImageWithName(
            name = event.firstParticipant.name,
            jerseyUrl = event.firstParticipant.jerseyUrl,
            imageSize = imageSize,
            textStyle = teamNamesTextStyle,
            modifier = Modifier.weight(1f)
        )
        Spacer(modifier = Modifier.width(KdsTheme.spacing.small))
        TitleAndSubtitle(
            title = event.title,
            subtitle = event.subtitle,
            textStyle = scoreTextStyle,
            modifier = Modifier.fillMaxHeight()
        )
        Spacer(modifier = Modifier.width(KdsTheme.spacing.small))
        TeamImageWithName(
            name = event.secondParticipant.name,
            jerseyUrl = event.secondParticipant.jerseyUrl,
            imageSize = imageSize,
            textStyle = teamNamesTextStyle,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * The default jersey drawable is shown both while the image loads and when loading fails, so the
 * slot is never blank. The image is fitted into a square of imageSize.
 */
@Composable
fun TeamImageWithName(
    name: String,
    jerseyUrl: String,
    imageSize: Dp,
    textStyle: TextStyle,
    modifier: Modifier
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        RemoteImage(
            source = jerseyUrl.toImageSource(),
            modifier = Modifier.size(imageSize),
            contentScale = ContentScale.Fit,
            placeholder = R.drawable.ic_default_3d_jersey_foot,
            error = R.drawable.ic_default_3d_jersey_foot
        )
        Spacer(modifier = Modifier.height(KdsTheme.spacing.extraSmall))
        // Names are capped at two lines with an ellipsis, so a long name cannot make its column
        // taller than two lines of text below the image.
        Text(
            text = name,
            color = KdsTheme.colors.text.neutral.primary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = textStyle
        )
    }
}
