/*
 * Shows an onboarding banner as a lazy-list item with 8dp side padding and 12dp of vertical
 * padding on one side only: above when showTopPadding is set, below otherwise.
 */
package gr.valdelor.sportsbook.myBets.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gr.valdelor.sportsbook.myBets.models.BetsOnboarding

@Composable
fun LazyItemScope.OnboardingItem(
  showTopPadding: Boolean,
  onboarding: BetsOnboarding,
  onDismiss: (BetsOnboarding) -> Unit
) {
  // For example, showTopPadding false gives top 0dp and bottom 12dp.
  val bannerModifier =
    Modifier.padding(
      start = 8.dp,
      top = if (showTopPadding) 12.dp else 0.dp,
      end = 8.dp,
      bottom = if (!showTopPadding) 12.dp else 0.dp
    )
  OnboardingBanner(
    onboarding = onboarding,
    onDismiss = onDismiss,
    modifier = bannerModifier
  )
}
