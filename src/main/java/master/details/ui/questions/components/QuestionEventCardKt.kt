/*
 * Draws one card for an event, with the first participant's jersey and name on the left and the
 * second participant's name and jersey mirrored on the right. The card sits on the theme's base
 * surface color, with card padding and item spacing between children.
 */
package master.details.ui.questions.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.toImageSource
import com.selrinix.ui.image.LoadImage
import master.details.ui.questions.models.MasterEventUiModel

@Composable
fun EventCard(
    event: MasterEventUiModel,
    modifier: Modifier = Modifier,
) {
    val firstParticipant = event.firstParticipant
    val secondParticipant = event.secondParticipant

    // The Row fills the available width so the weighted names can expand between the fixed-size
    // images.
    Row(
        modifier =modifier.fillMaxWidth()
            .background(KdsTheme.colorScheme.surface.base, RectangleShape)
            .padding(KdsTheme.semanticsLocal.cardPadding),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ){
        // Jersey images are cropped to the theme's image size and fall back to the same default
        // jersey drawable while loading and on error.
        LoadImage(
            source = firstParticipant.jerseyUrl.toImageSource(),
            modifier = Modifier.size(KdsTheme.sizes.imageSize),
            contentScale = ContentScale.Crop,
            placeholder = R.drawable.ic_default_3d_jersey_foot,
            error = R.drawable.ic_default_3d_jersey_foot
        )
        // Both names take weight 1f, so they split the width left after the two images equally.
        // Each is cut to one line with an ellipsis.
        Text(
            text = firstParticipant.name,
            modifier = Modifier.weight(1f),
            color = KdsTheme.colorScheme.text.secondary.base,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.semanticsLocalB.body.weak
        )
        // Aligned to the end so this name sits against the second jersey, mirroring the first
        // name.
        Text(
            text = secondParticipant.name,
            modifier = Modifier.weight(1f),
            color = KdsTheme.colorScheme.text.secondary.base,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.semanticsLocalB.body.weak
        )
        LoadImage(
            source = secondParticipant.jerseyUrl.toImageSource(),
            modifier = Modifier.size(KdsTheme.sizes.imageSize),
            contentScale = ContentScale.Crop,
            placeholder = R.drawable.ic_default_3d_jersey_foot,
            error = R.drawable.ic_default_3d_jersey_foot
        )
    }
}
