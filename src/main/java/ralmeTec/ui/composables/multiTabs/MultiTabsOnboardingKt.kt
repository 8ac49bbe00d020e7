/*
 * Shows an onboarding tip filled from the section's onboarding data: the title as header, the
 * description as body and the action label on the button, with clicks forwarded to onButtonClick.
 */
@file:JvmName("MultiTabsOnboardingKt")

package ralmeTec.ui.composables.multiTabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.selrinix.ui.onboarding.OnboardingTip
import com.selrinix.ui.utils.UiText

import ralmeTec.domain.model.all.MyDashboardSectionOnboarding

@Composable
fun OnboardingContent(
    onboarding: MyDashboardSectionOnboarding,
    onButtonClick: () -> Unit,
    modifier: Modifier
) {
    OnboardingTip(
        contentText = UiText.DynamicText(onboarding.description),
        contentModifier = modifier,
        headerText = UiText.DynamicText(onboarding.title),
        actionButtonLabel = UiText.DynamicText(onboarding.actionLabel),
        showContent = onboarding.actionLabel.isNotBlank(),
        onActionButtonClick = onButtonClick
    )
}
