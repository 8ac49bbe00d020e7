/*
 * Gates social pages on a config supplied through a composition local. Each app bar item type maps
 * to an availability, and that value decides whether the page content shows, the disabled content
 * shows, or the exit callback runs once.
 */
package social.core.presentation.helpers.availability

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import social.config.domain.extensions.FeedConfigExtensionsKt
import social.config.domain.models.PageAvailability
import social.config.domain.models.SocialConfigModel
import social.core.presentation.models.common.appBar.AppBarItemType

/**
 * Defaults to null when no provider is present, so the types read from mainNavConfig resolve to
 * ENABLED.
 */
val LocalSocialConfig: ProvidableCompositionLocal<SocialConfigModel?> = staticCompositionLocalOf { null }

/**
 * The default disabled content calls onRefresh once when it enters composition, not on every
 * recomposition while the page stays disabled.
 */
@Composable
fun SocialPageGate(
    type: AppBarItemType,
    onRefresh: () -> Unit,
    onExitSocial: () -> Unit,
    disabledContent: @Composable () -> Unit = {
        LaunchedEffect(Unit) { onRefresh() }
    },
    content: @Composable () -> Unit,
) {
    val config = LocalSocialConfig.current
    when (config.resolveAvailability(type)) {
        PageAvailability.ENABLED -> content()
        PageAvailability.DISABLED -> disabledContent()
        // Runs onExitSocial once on entering this state and shows nothing in place of the page.
        PageAvailability.REMOVED -> LaunchedEffect(Unit) { onExitSocial() }
    }
}

// Pages without a configured availability are treated as enabled.
fun SocialConfigModel?.resolveAvailability(type: AppBarItemType): PageAvailability =
    when (type) {
        // For example, a null config or a null mainNavConfig yields ENABLED here.
        AppBarItemType.Feed -> this?.mainNavConfig?.feed ?: PageAvailability.ENABLED
        AppBarItemType.SearchUserScreen -> this?.mainNavConfig?.connections ?: PageAvailability.ENABLED
        AppBarItemType.Leaderboard -> this?.mainNavConfig?.leaderboard ?: PageAvailability.ENABLED
        // Create post availability comes from the feed config extension, which receives the
        // possibly null config unchanged.
        AppBarItemType.CreatePost -> FeedConfigExtensionsKt.getPageAvailability(this)
        AppBarItemType.Profile -> this?.mainNavConfig?.profile ?: PageAvailability.ENABLED
    }
