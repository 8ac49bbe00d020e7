/*
 * Holds the Copilot entry UI. EntryPointCard shows a fixed localized label followed by an optional
 * clickable title with an arrow. PromptsSection stacks that card, shown only when showGetStarted
 * is set, above a horizontally scrolling row of prompt texts. Each prompt click reports the
 * prompt, its index and the showGetStarted flag. AnimatedSurface draws a themed surface and covers
 * it with a box whose background cycles between the start and end colors of the theme's copilot
 * gradient.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.animateColorInfinitely

/**
 * modifier has no default, so every caller must supply one. Full width and medium horizontal
 * padding are added after the caller's modifier.
 */
@Composable
fun EntryPointCard(
    modifier: Modifier,
    textStyle: TextStyle = KdsTheme.semanticsLocal.body.small,
    title: String?,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = KdsTheme.semantics.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.bet_copilot___league_entry_point_card_title),
            color = KdsTheme.colorScheme.text.surface.primary,
            style = textStyle,
        )

        // Only a non-null title makes the card interactive; with null only the label shows.
        // Clipping before clickable keeps the click indication inside the rounded corners.
        title?.let { title ->
            Row(
                modifier = Modifier
                    .padding(start = KdsTheme.semantics.medium)
                    .clip(shape = RoundedCornerShape(KdsTheme.componentSemantics.radiusSmall))
                    .clickable(onClick = onClick),
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.semantics.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = title,
                    color = KdsTheme.colorScheme.text.surface.secondary,
                    style = KdsTheme.semanticsLocal.label.medium
                )

                // The arrow has no content description, so only the title text describes the
                // clickable row.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = null,
                    modifier = Modifier
                        .size(KdsTheme.sizes.iconSmall)
                        .wrapContentSize(),
                    tint = KdsTheme.colorScheme.get().icon.secondary,
                )
            }
        }
    }
}

@Composable
fun PromptsSection(
    prompts: ArrayList<String>,
    navigateToCopilot: (prompt: String?, questionIndex: Int?, source: Any?) -> Unit,
    getStartedCopilot: () -> Unit,
    modifier: Modifier = Modifier,
    spacing: Dp = KdsTheme.semantics.medium,
    showGetStarted: Boolean,
) {
    Column(
        modifier = modifier
            .padding(vertical = KdsTheme.semantics.large),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.medium),
    ) {
        if (showGetStarted) {
            // The modifier padding of spacing is added to the card's own medium padding, so the
            // card is inset by spacing plus medium on each side.
            EntryPointCard(
                modifier = Modifier.padding(horizontal = spacing),
                title = stringResource(R.string.bet_copilot___entry_point_get_started),
                onClick = { getStartedCopilot() }
            )
        }

        // Using contentPadding instead of modifier padding lets items scroll to the row's edges
        // while the first and last items rest at the spacing inset.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = spacing),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.semantics.medium),
        ) {
            // No key is given, so items are tracked by position. index is zero-based, and
            // showGetStarted is passed as the source argument.
            itemsIndexed(
                items = prompts,
            ) { index, prompt ->
                Text(
                    text = prompt,
                    modifier = Modifier.clickable { navigateToCopilot(prompt, index, showGetStarted) },
                )
            }
        }
    }
}

/**
 * The color lambda is invoked during composition for the surface fill. The inner Box fills the
 * whole surface and paints the gradient color on top of it.
 */
@Composable
fun AnimatedSurface(
    color: () -> Color,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(KdsTheme.componentSemantics.radiusLarge),
) {
    val primary1 = KdsTheme.colorScheme.gradient().copilot.start
    val primary2 = KdsTheme.colorScheme.gradient().copilot.end

    // This is called on every composition, previews included. Only the branch below decides
    // whether its value is read.
    val animatedColor = animateColorInfinitely(primary1, primary2)

    val gradientColor = if (LocalInspectionMode.current) {
        // Previews show a static color instead of the animation.
        KdsTheme.colorScheme.gradient().copilot.start
    } else {
        // Reading the value only here means previews do not subscribe to the animated state.
        animatedColor.value
    }

    Surface(
        modifier = modifier,
        shape = shape,
        color = color(),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(gradientColor)
        )
    }
}
