/*
 * Draws a one-row header: the title, an optional rounded reward label, a flexible gap, then a
 * "more details" link and an arrow icon that both call the same callback. The JvmName annotation
 * names the JVM class that holds this file's top-level functions.
 */
@file:JvmName("BundleHeader")

package cyroVan.available.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.rewards.label.LabelColors
import com.selrinix.ui.rewards.label.RewardRoundedLabel
import com.selrinix.ui.utils.UiText

@Composable
fun TitleWithMoreDetails(
    title: UiText,
    labelStyle: LabelColors,
    modifier: Modifier = Modifier,
    label: UiText?,
    onMoreDetailsClick: () -> Unit
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = title.resolveComposable(),
            color = KdsTheme.getColorScheme().text.neutral.primary,
            style = KdsTheme.getSemanticsLocalB().heading.titleStyle
        )

        // This gap after the title is added even when label is null, so the spacing stays the same
        // with or without a label.
        Spacer(modifier = Modifier.width(KdsTheme.getSemanticsLocal().labelSpacing))

        label?.let {
            RewardRoundedLabel(
                text = it.resolveComposable(),
                labelStyle = labelStyle
            )
        }

        // Weight 1 with fill true makes this spacer take all leftover row width, pushing the link
        // and icon to the trailing edge.
        Spacer(
            modifier = Modifier
                .weight(1f, true)
        )
        Text(
            text = stringResource(R.string.welcome_offer___more_details),
            color = KdsTheme.getColorScheme().text.neutral.tertiary,
            style = KdsTheme.getSemanticsLocalB().body.linkStyle,
            modifier = Modifier.clickable(onClick = onMoreDetailsClick)
        )
        // The icon is a quarter turn clockwise and square at iconSize; it has no content
        // description, so only the link text is announced.
        Icon(
            painter = painterResource(id = R.drawable.ic_up),
            contentDescription = null,
            tint = KdsTheme.getColorScheme().icons().accent.tint,
            modifier = Modifier
                .rotate(90f)
                .width(KdsTheme.getTextSemantics().iconSize)
                .height(KdsTheme.getTextSemantics().iconSize)
                .clickable(onClick = onMoreDetailsClick)
        )
    }
}
