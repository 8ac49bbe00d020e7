/*
 * Renders a tutorial hint row in which the tutorial title fills the free width, followed, only
 * when enabled, by a rounded learn-more button that calls onTutorialClick. The caller's spacing
 * sets the row's start and end padding. The top padding and the gap between title and button come
 * from the KDS theme. Test tags on the title and the button let UI tests find them.
 */
package com.selrinix.sportsbook.market.tutorial

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.market.model.Tutorial

/**
 * The enabled flag decides both whether the button is drawn and how many lines the title may wrap
 * to before it is ellipsized.
 */
@Composable
fun TutorialCard(tutorial: Tutorial, enabled: Boolean, onTutorialClick: () -> Unit, spacing: Dp, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = spacing, top = KdsTheme.spacing.medium, end = spacing),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width the button does not take, so the button keeps
        // its natural width and long titles wrap or ellipsize instead.
        Text(
            modifier = Modifier
                .weight(1f)
                .testTag("pre_event_market_tutorial_title"),
            text = tutorial.title,
            color = KdsTheme.colors.text.secondary.base,
            overflow = TextOverflow.Ellipsis,
            // the title gets one line less while the button is shown
            maxLines = if (enabled) 2 else 3,
            style = KdsTheme.typography.body.regular,
        )
        if (enabled) {
            // Padding comes last, so it sits inside the background and the clickable area, and the
            // whole padded box reacts to taps; heightIn keeps the box at least the theme's minimum
            // button height.
            Box(
                modifier = Modifier
                    .testTag("pre_event_market_tutorial_button")
                    .clickable(onClick = onTutorialClick)
                    .background(
                        color = KdsTheme.colors.button.secondary.background.base,
                        shape = RoundedCornerShape(KdsTheme.radius.medium),
                    )
                    .heightIn(min = KdsTheme.sizing.buttonMinHeight)
                    .padding(KdsTheme.sizing.buttonPadding),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(id = R.string.generic_learn_more),
                    color = KdsTheme.colors.text.secondary.base,
                    style = KdsTheme.typography.body.bold,
                )
            }
        }
    }
}
