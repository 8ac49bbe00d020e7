/*
 * Renders a full-screen error state for a card. An optional rarity animation sits behind a column
 * that holds a close header at the top, a centered warning block with a title, a description and a
 * retry button, and a fixed gap at the bottom. The screen keeps no state of its own. onRetry and
 * onClose go straight to the button and the header, so whatever a retry or a close does is decided
 * by the caller.
 */
@file:JvmName("CardErrorScreenKt")

package renlaFen.presentation.screens

import renlaFen.domain.models.CardRarity
import renlaFen.presentation.components.common.ActionButton
import renlaFen.presentation.components.common.CloseHeader
import renlaFen.presentation.components.common.RarityAnimation
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.utils.primitives.formatForDisplay

@Composable
fun ShowCardError(
    rarity: CardRarity?,
    onRetry: () -> Unit,
    onClose: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // A null rarity simply leaves out the animation. Box draws its children in order, so when
        // the animation is present it is drawn underneath the Column that follows it.
        rarity?.let { rarity ->
            RarityAnimation(rarity = rarity)
        }
        // SpaceBetween with three children pins the header to the top and the 54dp spacer to the
        // bottom, and centers the message block in the height left between them. systemBarsPadding
        // keeps the header and the bottom gap clear of the status and navigation bars.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CloseHeader(
                forceDarkMode = false,
                onCloseClick = onClose,
            )
            Column(
                modifier = Modifier.padding(horizontal = KdsTheme.semantics.spacing_3XL),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    modifier = Modifier.size(84.dp),
                    painter = painterResource(id = R.drawable.ic_renlafen_warning),
                    contentDescription = "",
                )
                Spacer(Modifier.height(KdsTheme.semantics.spacing_XL))
                Text(
                    text = stringResource(id = R.string.ai_cards_main_error_title),
                    color = KdsTheme.colorScheme.text.secondary,
                    style = KdsTheme.semanticsB.semantics.headline.h5
                )
                Spacer(Modifier.height(KdsTheme.semantics.spacing_M))
                Text(
                    text = stringResource(id = R.string.ai_cards_main_error_desc),
                    color = KdsTheme.colorScheme.text.secondary,
                    style = KdsTheme.semanticsB.semantics.body.b3,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(KdsTheme.semantics.spacing5Xl))
                // The button has a fixed 156x40dp size, so a long translated label has to fit
                // inside that box instead of widening the button.
                ActionButton(
                    modifier = Modifier
                        .width(156.dp)
                        .height(40.dp),
                    text = stringResource(id = R.string.ai_cards_main_error_btn).formatForDisplay(),
                    onClick = onRetry,
                )
            }
            // This spacer is the bottom child for SpaceBetween. Because of it, the message block
            // is centered between the header and this 54dp gap rather than between the header and
            // the screen's bottom edge.
            Spacer(Modifier.height(54.dp))
        }
    }
}
