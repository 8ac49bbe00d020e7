/*
 * Renders betting tutorials as a vertical stack of rounded cards, one card per entry in the
 * tutorials collection. BettingTutorialsList walks the collection and passes each tutorial, along
 * with the shared article callback, to BettingTutorialItem. Each card shows a sport icon and a
 * bold title in a row, then the description. A full-width read-more button is added only when the
 * tutorial carries an article id, and tapping it sends that id back up through onArticleClicked.
 */
package gr.valdelor.sportsbook.myBets.ui.body

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.buttons.ButtonStyle
import com.selrinix.sportsbook.betting_common.presentation.button.KdsButton
import gr.valdelor.sportsbook.models.BettingTutorial
import gr.valdelor.sportsbook.models.BettingTutorials

/**
 * The caller's modifier is applied only to the outer Column, and each card is laid out with its
 * own default modifier.
 */
@Composable
fun BettingTutorialsList(
    bettingTutorials: BettingTutorials,
    onArticleClicked: (Int) -> Unit,
    modifier: Modifier
) {
    // Setting the minimum interactive size to zero stops Material 3 components inside, such as the
    // read-more button, from padding themselves up to the default 48dp touch target, so the cards
    // keep their designed height.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 0.dp) {
        Column(modifier = modifier) {
            // Cards follow the iteration order of the values collection, and this Column adds no
            // spacing between them.
            bettingTutorials.tutorials.values.forEach { tutorial ->
                BettingTutorialItem(
                    tutorial = tutorial,
                    onArticleClicked = onArticleClicked
                )
            }
        }
    }
}

@Composable
private fun BettingTutorialItem(
    tutorial: BettingTutorial,
    onArticleClicked: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(KdsTheme.radius.medium)
    val background = KdsTheme.colors.background.surface.secondary
    // The background is applied before the padding, so the rounded surface colour fills the padded
    // area; swapping the two would inset the colour and leave the padding outside the shape.
    Column(
        modifier = modifier
            .background(background, shape)
            .padding(KdsTheme.spacing.large),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = tutorial.sportIconRes),
                contentDescription = null,
                modifier = Modifier.size(KdsTheme.sizes.iconMedium),
            )
            Text(
                text = tutorial.title,
                color = KdsTheme.colors.text.neutral.primary,
                style = KdsTheme.typography.body.bold
            )
        }
        Spacer(modifier = Modifier.height(KdsTheme.spacing.small))
        Text(
            text = tutorial.description,
            color = KdsTheme.colors.text.neutral.primary,
            style = KdsTheme.typography.body.regular
        )
        // Copying the property into a local lets Kotlin smart-cast it to a non-null Int, which the
        // click lambda then captures; when the id is null, both the spacer and the button are
        // skipped.
        val articleId = tutorial.articleId
        if (articleId != null) {
            Spacer(modifier = Modifier.height(KdsTheme.spacing.medium))
            KdsButton(
                text = stringResource(R.string.dialog_offer_read_more),
                onClick = { onArticleClicked(articleId) },
                style = ButtonStyle.ActionButtonStyle.INSTANCE,
                modifier = Modifier.fillMaxWidth(),
                loading = false
            )
        }
    }
}
