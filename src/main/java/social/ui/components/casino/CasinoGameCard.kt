/*
 * Renders a recently played casino game through ContentCard, passing it the model's image URL and
 * its name. The name goes into the content slot via gameTitle, which shows it as a single centered
 * line.
 */
package social.ui.components.casino

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme
import social.core.presentation.models.casino.CasinoGameRecentlyPlayedUiModel
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment

@Composable
fun gameCard(casinoGameUiModel: CasinoGameRecentlyPlayedUiModel, modifier: Modifier = Modifier) {
    ContentCard(
        content = { gameTitle(it, casinoGameUiModel.name) },
        imageUrl = casinoGameUiModel.imageUrl,
        modifier = modifier,
    )
}

@Composable
fun gameTitle(modifier: Modifier, title: String) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().getXXXS()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Long names are cut to one line with an ellipsis. weight(1f) gives the Text the Column's
        // remaining height, and the test tag lets UI tests find it as "gameTitle".
        Text(
            text = title,
            modifier = Modifier.weight(1f).testTag("gameTitle"),
            color = KdsTheme.getColorScheme().getText().secondary.value,
            style = KdsTheme.getSemanticsLocalB().body.userReactionDelegate,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
