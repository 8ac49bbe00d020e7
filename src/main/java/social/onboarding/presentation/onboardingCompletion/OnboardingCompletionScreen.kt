/*
 * Shows the screen that closes social onboarding: a pill-shaped badge, two headings and a lower
 * area with countdown, cloud and rocket images that switch to dark variants in the dark theme.
 * OnboardingCompletionRoute connects it to OnboardingCompletionViewModel. A tap on the countdown
 * animation sends OnComplete to the view model. The view model's effects are read from its channel
 * and handed to a CallbackAdapter that wraps onCompletion. The top-bar dismiss button calls
 * onCompletion itself, and system back presses are swallowed.
 */
package social.onboarding.presentation.onboardingCompletion

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ThemeModes
import com.raltefen.kds.components.headingComponent.HeadingComponent
import com.raltefen.kds.components.headingComponent.HeadingUiModel
import com.raltefen.kds.ui.models.KDSHeadingLevel
import com.selrinix.mvi.MviCollector
import com.selrinix.mvi.MviEffect
import com.selrinix.ui.compose.CallbackAdapter
import copilot.views.components.AndroidViewHost
import kotlinx.coroutines.flow.receiveAsFlow
import social.onboarding.presentation.components.ui.gradientBackground
import social.onboarding.presentation.components.ui.SocialOnboardingTopBarWithContent

/**
 * Stateless layout: the text block sits at the top, and a weighted spacer pushes the animation box
 * down. onClose is invoked only from a tap on the countdown animation.
 */
@Composable
private fun OnboardingCompletionScreen(
    onClose: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(KdsTheme.getColorScheme().surface.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Emitted as the first child of the outer column, so whatever it draws is placed above the
        // text block.
        gradientBackground()
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Pill badge: the Box takes its size from the padded Text, so the rounded background
            // reaches past the text by the large horizontal and medium vertical padding.
            Box(
                modifier = Modifier
                    .background(
                        color = KdsTheme.getColorScheme().fill.subtle.primary,
                        shape = RoundedCornerShape(KdsTheme.radii.large)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.social___onboarding_avatar_completion),
                    modifier = Modifier
                        .padding(
                            horizontal = KdsTheme.getSemanticsLocal().paddingLarge,
                            vertical = KdsTheme.getSemanticsLocal().paddingMedium
                        ),
                    color = KdsTheme.getColorScheme().text.highlight.tertiary,
                    style = KdsTheme.getTypography().body.regular,
                )
            }

            Spacer(modifier = Modifier.height(KdsTheme.getKdsSemantics().spacingLarge))

            HeadingComponent(
                uiModel = HeadingUiModel(
                    text = stringResource(R.string.social___ready_to_launch_part_1),
                    textColorCompose = KdsTheme.getColorScheme().text.highlight.primary,
                    level = KDSHeadingLevel.H3
                ),
                modifier = Modifier,
            )

            Spacer(modifier = Modifier.height(KdsTheme.getKdsSemantics().spacingSmall))

            HeadingComponent(
                uiModel = HeadingUiModel(
                    text = stringResource(R.string.social___ready_to_launch_part_2),
                    textColorCompose = KdsTheme.getColorScheme().text.primary,
                    level = KDSHeadingLevel.H2
                ),
                modifier = Modifier,
            )
        }

        // Inside the outer Column, this weighted spacer takes the height left between the text
        // block and the animation box.
        Spacer(modifier = Modifier.weight(1f))

        // Asks for 75% of the height it is offered, for example 600dp out of 800dp. Its children
        // are stacked in draw order.
        Box(
            modifier = Modifier
                .fillMaxHeight(0.75f)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopCenter
        ) {
            // Read once here, this flag picks the dark or light variant of all three assets in
            // this box.
            val isDarkTheme = KdsTheme.themeModeLocal.current == ThemeModes.Dark
            // Countdown animation, centred at the top of the box. It is the only element wired to
            // onClose, so tapping it is what completes onboarding.
            AndroidViewHost.render(
                if (isDarkTheme) R.raw.anim_social_onboarding_countdown_dark else R.raw.anim_social_onboarding_countdown,
                modifier = Modifier.size(KdsTheme.getKdsSemantics().animationSize),
                onClick = { onClose() }
            )
            // FillWidth scales the cloud image to the box width while keeping its aspect ratio,
            // and the image is anchored to the bottom edge.
            Image(
                painter = painterResource(
                    if (isDarkTheme) {
                        R.drawable.bg_social_onboarding_clouds_dark
                    } else {
                        R.drawable.bg_social_onboarding_clouds_light
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // Drawn last and sized to fill the box, so the rocket is painted over the countdown
            // and the clouds. It has no click handler.
            AndroidViewHost.render(
                raw = if (isDarkTheme) R.raw.anim_social_onboarding_rocket_dark else R.raw.anim_social_onboarding_rocket,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

/**
 * Entry point that takes the view model from Hilt. Every outcome of the screen reaches the caller
 * through onCompletion.
 */
@Composable
fun OnboardingCompletionRoute(
    onCompletion: (effect: MviEffect?) -> Unit,
    viewModel: OnboardingCompletionViewModel = hiltViewModel(),
) {

    val context = LocalContext.current
    // receiveAsFlow delivers each effect sent to the channel to one collector, one time.
    MviCollector.collectEffectsFromComposable(
        flow = viewModel.effectChannel.receiveAsFlow(),
        onEffect = remember(onCompletion, context) {
            CallbackAdapter(
                context = context,
                callback = onCompletion,
            )
        }
    )

    BackHandler(enabled = true) {
        // Back presses are consumed without navigating
    }

    // Dismiss goes straight to onCompletion with NavigateBackHome. It skips the view model, so
    // handleEvent and its analytics tracking do not run.
    SocialOnboardingTopBarWithContent(onClick = {
        onCompletion(MviEffect.NavigateBackHome)
    }, testTag = "onboardingCompletionScreen_dismissButton") {
        // Routed through the view model, which emits OnCompletion and tracks the event.
        OnboardingCompletionScreen(onClose = {
            viewModel.onEvent(OnboardingCompletionEvent.OnComplete.INSTANCE)
        })
    }
}
