/*
 * Renders a card-coloured column with a heading and a body text below it, aligned to the start
 * edge, with medium spacing between them and large inner padding.
 */
@file:JvmName("InfoKt")

package social.ui.components.common.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.semantics.KdsTextStyles

@Composable
fun InfoSection(modifier: Modifier, title: String, info: String) {
    // The background is applied before the padding, so the card colour also fills the padded
    // border around the two texts.
    Column(
        modifier = modifier
            .background(KdsTheme.colors.surfaces().card.base.color)
            .padding(KdsTheme.spacing.large),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            style = KdsTextStyles.textStyle16,
            color = KdsTheme.colors.text.standard.primary,
        )
        // The body scrolls on its own, using a remembered scroll state that keeps its offset
        // across recompositions. It only scrolls when the modifier passed in gives the column a
        // bounded height.
        Text(
            text = info,
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            style = KdsTheme.typography.body.regular,
            color = KdsTheme.colors.text.standard.secondary,
        )
    }
}
