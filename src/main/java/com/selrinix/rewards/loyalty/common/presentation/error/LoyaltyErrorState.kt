/*
 * Builds a full-screen error layout: an error page with an icon, a title and a subtitle fills the
 * space left above a full-width action button that runs onButtonClick. The title and subtitle are
 * resolved to text at composition. The column and the button carry the test tags loyalty_error and
 * loyalty_error_button.
 */
@file:JvmName("LoyaltyErrorState")

package com.selrinix.rewards.loyalty.common.presentation.error

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.rewards.common.ui.errorpage.ErrorPage
import com.selrinix.ui.utils.UiText

@Composable
fun showErrorState(
    title: UiText.DynamicText,
    subtitle: UiText.DynamicText,
    buttonText: UiText.DynamicText,
    onButtonClick: () -> Unit,
    modifier: Modifier,
    iconRes: Int = R.drawable.ic_generic_error,
    @DrawableRes buttonIcon: Int? = R.drawable.ic_refresh,
) {
    // fillMaxSize is applied after the caller's modifier, so the column always spans its parent
    // whatever size the caller asked for.
    Column(
        modifier = modifier
            .fillMaxSize()
            .testTag("loyalty_error")
    ) {
        // weight(1f) gives the page content all the height the button does not use, which keeps
        // the button pinned to the bottom.
        ErrorPage.ErrorPageContent(
            iconRes,
            Modifier
                .fillMaxWidth()
                .weight(1f),
            title.resolveComposable(),
            subtitle.resolveComposable(), 0L, 0f, currentComposer, 0, 0x30,
        )

        // enabled and loading are fixed, so the button is always tappable and never shows a
        // loading state. buttonIcon may be null, and it defaults to the refresh icon. Its padding
        // and height come from the theme's contentPadding and buttonHeight.
        CommonActionButton(
            buttonColors = ButtonColorsProvider.FilledButtonColors.FilledOutlined.INSTANCE,
            enabled = true,
            loading = false,
            onClick = onButtonClick,
            text = buttonText,
            leadingIcon = buttonIcon,
            modifier = Modifier
                .fillMaxWidth()
                .padding(KdsTheme.getSemanticsLocal().contentPadding)
                .height(KdsTheme.getSizes().buttonHeight)
                .testTag("loyalty_error_button"),
        )
    }
}
