/*
 * Builds the card welcome screen: a full-screen rarity animation sits behind a column holding a
 * close header, a row of three animated cards, a description section and a continue button. The
 * rarity and odds passed to WelcomeContent feed both the card row and the description. The
 * description is formatted from a string resource and parsed as HTML. The word "here" in the
 * rarity sentence is the tap target that calls onRarityClick. onBack goes to the header and
 * onContinue to the button.
 */
package renlaFen.presentation.screens

import renlaFen.domain.models.CardRarity
import renlaFen.presentation.components.common.actionButton
import renlaFen.presentation.components.common.closeHeader
import renlaFen.presentation.components.common.rarityAnimation
import renlaFen.presentation.components.welcome.AnimatedAiCard
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.semantics.KdsTextStyles
import com.selrinix.ui.compose.htmlToAnnotatedString
import com.selrinix.ui.utils.toUiText
import androidx.compose.ui.graphics.Color

/**
 * The caller's modifier is applied only to the outer Box. Children inside the Column start from a
 * fresh Modifier, so caller padding or size does not reach them directly.
 */
@Composable
internal fun WelcomeContent(
    rarity: CardRarity,
    odds: String,
    modifier: Modifier,
    onBack: () -> Unit,
    onContinue: () -> Unit,
    onRarityClick: () -> Unit,
) {
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        // Emitted first, so the Box draws it underneath the Column that follows.
        rarityAnimation(rarity)
        // Content sits inside the window insets on top of the full-screen rarity background
        Column(
            modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            closeHeader(false, onBack)

            // Because the row is measured before the weighted text section, fillMaxHeight(0.5f)
            // takes half of the height still available to it at that point.
            AnimatedCardRow(
                rarity = rarity,
                odds = odds,
                modifier = Modifier.Companion
                    .padding(
                        top = KdsTheme.semantics.spacingL,
                        bottom = KdsTheme.semantics.spacingXxl,
                    )
                    .fillMaxWidth()
                    .fillMaxHeight(0.5f),
            )

            // weight(1f) gives this section whatever height is left after the unweighted header,
            // card row and button are measured, which keeps the button pinned at the bottom.
            WelcomeTextSection(
                odds = odds,
                rarity = rarity,
                modifier = Modifier.Companion
                    .padding(horizontal = KdsTheme.semantics.spacingXl)
                    .weight(1f),
                onRarityClick = onRarityClick,
            )

            // Padding comes after height(50.dp), so the bottom and horizontal padding are taken
            // out of the 50dp rather than added to it.
            actionButton(
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .height(50.dp)
                    .padding(bottom = KdsTheme.semantics.spacingXl)
                    .padding(
                        horizontal = KdsTheme.semantics.spacingXl,
                    ),
                stringResource(R.string.ai_cards_welcome_continue).toUiText(),
                onContinue,
                false,
                false,
            )
        }
    }
}

@Composable
private fun AnimatedCardRow(
    rarity: CardRarity,
    odds: String,
    modifier: Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The three cards are stacked in the same centred Box and share rarity and odds. They
        // differ only by caseIndex 0, 1 and 2.
        repeat(3) { index ->
            AnimatedAiCard(
                caseIndex = index,
                type = rarity,
                odds = odds,
            )
        }
    }
}

@Composable
private fun RarityLinkText(onClick: () -> Unit) {
    val rarityText = stringResource(R.string.ai_cards_welcome_rarity)
    val hereText = stringResource(R.string.ai_cards_welcome_rarity_here)
    val linkColor = KdsTheme.colorScheme.text.accent.primary
    val annotatedString = buildAnnotatedString {
        append(rarityText)
        append(" ")
        // Only the "here" span, between this push and the pop below, carries the RARITY_LINK
        // annotation. The leading sentence and the space are not tagged.
        pushStringAnnotation(tag = "RARITY_LINK", annotation = "open_rarity_modal")
        withStyle(
            SpanStyle(
                color = linkColor,
                textDecoration = TextDecoration.Underline,
            ),
        ) {
            append(hereText)
        }
        pop()
    }
    ClickableText(
        text = annotatedString,
        style = KdsTheme.typography.body.medium.copy(
            color = KdsTheme.colorScheme.text.accent.primary,
            textAlign = TextAlign.Center,
        ),
        onClick = { offset ->
            annotatedString.getStringAnnotations("RARITY_LINK", offset, offset)
                .firstOrNull()
                ?.let {
                    onClick()
                }
        },
    )
}

@Composable
private fun WelcomeTextSection(
    odds: String,
    rarity: CardRarity,
    modifier: Modifier,
    onRarityClick: () -> Unit,
) {
    val context = LocalContext.current
    // Passed as htmlLinksConfig; the lambda ignores the string it receives.
    val onLinkClick: (String) -> Unit = {}

    // Recomputed when rarity or odds change; a later change to the locale is not picked up until
    // this section leaves and re-enters composition.
    val description = remember(rarity, odds) {
        // The names are fixed English literals rather than string resources, so they are inserted
        // as-is into whatever language the description resource uses.
        val rarityName = when (rarity) {
            CardRarity.COMMON -> "Common"
            CardRarity.UNCOMMON -> "Uncommon"
            CardRarity.RARE -> "Rare"
            CardRarity.EPIC -> "Epic"
            CardRarity.LEGENDARY -> "Legendary"
            CardRarity.ULTIMATE -> "Ultimate"
        }

        // The resource is a format string filled with odds first and rarityName second. For
        // example, odds "1/50" with RARE gives the arguments ("1/50", "Rare"). The formatted text
        // is then parsed as HTML into an AnnotatedString.
        htmlToAnnotatedString(
            String.format(
                context.getString(R.string.ai_cards_welcome_description),
                odds,
                rarityName,
            ),
            htmlLinksConfig = onLinkClick,
        )
    }

    Column(
        modifier = modifier.padding(horizontal = KdsTheme.semantics.spacingM),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.spacingL),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The text colour is fixed to white rather than taken from the theme, so it relies on the
        // rarity background behind it for contrast.
        Text(
            text = stringResource(R.string.ai_cards_welcome_title),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = KdsTextStyles.textStyle32,
        )

        Text(
            text = description,
            color = Color.White,
            textAlign = TextAlign.Center,
            style = KdsTheme.typography.body.medium,
        )

        RarityLinkText(
            onClick = onRarityClick,
        )
    }
}
