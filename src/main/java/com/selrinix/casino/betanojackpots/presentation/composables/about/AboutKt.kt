/*
 * Renders a scrollable information panel with an optional hero image, a description and an
 * underlined terms text that calls onTermsClicked when tapped. AboutContent reads the wide
 * landscape flag once. That flag both hides the hero image and removes the vertical padding around
 * the text block. HeroImage loads a URL into a full-width, fixed-ratio box with rounded corners
 * over a skeleton-coloured background.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.about

import androidx.compose.foundation.background
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextDecoration
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsAboutUiModel
import com.selrinix.ui.utils.DeviceSizeUtils
import com.selrinix.ui.image.LoadImage
import com.selrinix.ui.image.ImageSource

/**
 * Main content composable for the jackpots information dialog.
 */
@Composable
fun AboutContent(
    uiModel: BetanoJackpotsAboutUiModel,
    onTermsClicked: () -> Unit,
    modifier: Modifier
) {
    // Read once and shared by the hero check and the inner padding, so the two always switch
    // together.
    val isWideLandscape = DeviceSizeUtils.isWideLandscape(currentComposer)
    // The outer column scrolls vertically, so the text stays reachable when it is taller than the
    // space the modifier gives it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.md)
    ) {
        // The hero image is hidden on wide landscape layouts
        if (!isWideLandscape) {
            HeroImage(uiModel.imageUrl)
        }

        // Vertical padding is md while the hero image is shown and spacing0 on wide landscape,
        // where this text block is the only child.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = if (!isWideLandscape) KdsTheme.spacing.md else KdsTheme.spacing.spacing0),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.md)
        ) {
            Text(
                text = stringResource(R.string.casino_betano_jackpots___info_dialog_description),
                modifier = Modifier.testTag("betano_jackpots_about_description"),
                color = KdsTheme.colors.text.content.base,
                style = KdsTheme.typography.body.medium
            )

            // Role.Button exposes the text to accessibility services as a button, and the
            // underline is its only visual cue that it can be tapped.
            Text(
                text = stringResource(R.string.casino_betano_jackpots___info_dialog_terms_and_conditions),
                modifier = Modifier
                    .clickable(role = Role.Button, onClick = onTermsClicked)
                    .testTag("betano_jackpots_about_terms_link"),
                color = KdsTheme.colors.text.content.base,
                style = KdsTheme.typography.body.medium.copy(textDecoration = TextDecoration.Underline)
            )
        }
    }
}

@Composable
fun HeroImage(
    imageUrl: String,
    modifier: Modifier = Modifier
) {
    // The same shape goes to both the skeleton background and LoadImage, so their rounded corners
    // match.
    val shape = RoundedCornerShape(KdsTheme.radii.radiusLarge)
    // The height follows the width at a ratio of 2.22, so a 360dp-wide image is about 162dp tall.
    LoadImage(
        source = ImageSource.Url(imageUrl),
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(2.22f)
            .background(KdsTheme.colors.background.skeleton.start, shape)
            .testTag("betano_jackpots_about_hero_image"),
        shape = shape
    )
}
