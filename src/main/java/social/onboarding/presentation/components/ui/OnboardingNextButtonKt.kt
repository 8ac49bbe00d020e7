/*
 * Lays out a full-width bottom bar with the theme's bar height and background color, holding a
 * solid "next" button with a right chevron that is enabled by isActive and calls onNext. When
 * malIcon is supplied it fills a weighted, start-aligned slot before the button. Otherwise a
 * fixed-width spacer goes first, and the row's centered arrangement keeps the spacer and button
 * together in the middle. A non-null testId becomes the button's test tag.
 */
@file:JvmName("OnboardingNextButtonKt")

package social.onboarding.presentation.components.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.button.SocialButton

@Composable
internal fun NextButton(
    modifier: Modifier?,
    isActive: Boolean,
    testId: String?,
    malIcon: (@Composable () -> Unit)?,
    onNext: () -> Unit
) {
    val label = stringResource(R.string.social___onboarding_cta_next)

    // The row fills the width and uses the theme's bar height, after the caller's modifier.
    Row(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .height(KdsTheme.semanticsLocal.barHeight)
            .background(KdsTheme.colorScheme.backgroundColors.bottomBar)
            .padding(horizontal = KdsTheme.themeStyleLocal.horizontalPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted Box below takes all width the button leaves over, so Arrangement.Center
        // only centers anything in the spacer branch.
        if (malIcon == null) {
            Spacer(modifier = Modifier.width(KdsTheme.semanticsLocal.spacerWidth))
        } else {
            Box(
                modifier = Modifier
                    .padding(end = KdsTheme.themeStyleLocal.iconEndPadding)
                    .weight(1f),
                contentAlignment = Alignment.CenterStart
            ) {
                malIcon()
            }
        }

        // Declared as var so the optional test tag can be appended after the fixed sizing; the
        // 71dp minimum width keeps a short label from shrinking the button.
        var nextButtonModifier: Modifier = Modifier
            .widthIn(min = 71.dp)
            .height(KdsTheme.sizes.sizeMedium)

        // Only a non-null testId adds a tag.
        if (testId != null) {
            nextButtonModifier = nextButtonModifier.testTag(testId)
        }

        SocialButton(
            label = label,
            isEnabled = isActive,
            onClick = onNext,
            modifier = nextButtonModifier,
            style = ButtonStyle.SolidStyle,
            iconResId = R.drawable.ic_chevron_right
        )
    }
}
