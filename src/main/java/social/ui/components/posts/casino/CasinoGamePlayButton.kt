/*
 * Lays out a horizontal row with a replay chip and a play call-to-action button, spaced and
 * vertically centred. The chip receives the replay icon and replayCount. Pressing the button
 * forwards gameUrl to onClick. isVisible only sets whether the button is enabled; the row itself
 * is always composed.
 */
package social.ui.components.posts.casino

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.getSemanticsLocal
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.button.CommonButton
import social.ui.components.common.chips.ChipKt

@Composable
fun GamePlayButton(
    replayCount: Int,
    gameUrl: String,
    isVisible: Boolean,
    onClick: (String) -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(getSemanticsLocal.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ChipKt.Chip(null, R.drawable.ic_prisma_social_replay, replayCount, currentComposer, 0)
        // weight(1f) makes the button fill all the width the chip leaves free, and the fixed test
        // tag lets UI tests find it.
        CommonButton(
            text = stringResource(R.string.social___cta_play),
            style = ButtonStyle.SolidStyle,
            modifier = Modifier
                .weight(1f)
                .testTag("post-cta-button"),
            onClick = remember(onClick, gameUrl) { { onClick(gameUrl) } },
            leadingIcon = R.drawable.ic_prisma_play_outlined,
            enabled = isVisible,
        )
    }
}
