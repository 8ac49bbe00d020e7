/*
 * Builds a section with a banner followed by one reward card per bundle. CyroVanBanner draws the
 * banner, then maps each bundle to its overview item and renders RewardBundleCard for it. That
 * card stacks spacing, a TitleWithMoreDetails header and a RewardCard. Taps on the header link and
 * on the card both pass the same item to the caller's callback.
 */
package cyroVan.available.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import common.composables.rewards.RewardCard
import cyroVan.available.ui.models.CyroVanBundles
import cyroVan.available.ui.models.CyroVanOverviewBundleItem
import cyroVan.common.ui.components.cyroVanBanner
import cyroVan.common.ui.models.CyroVanBanner

@Composable
fun RewardBundleCard(
    item: CyroVanOverviewBundleItem,
    onRewardBundleClicked: (CyroVanOverviewBundleItem) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // This leading spacer sits above every card, so it separates the first card from the
        // banner and each later card from the one before it.
        Spacer(modifier = Modifier.height(KdsTheme.getSemanticsLocal().sectionSpacing))
        TitleWithMoreDetails(
            title = item.productBonusType.getTitle(),
            label = item.label,
            labelStyle = item.labelStyle,
            modifier = Modifier.fillMaxWidth(),
            onMoreDetailsClick = { onRewardBundleClicked(item) }
        )
        Spacer(modifier = Modifier.height(KdsTheme.getSemanticsLocal().itemSpacing))
        RewardCard(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.welcome_offer___packageTitle),
            rewards = item.rewards,
            onClick = { onRewardBundleClicked(item) }
        )
    }
}

@Composable
fun CyroVanBanner(
    banner: CyroVanBanner,
    bundles: CyroVanBundles,
    onRewardBundleClicked: (CyroVanOverviewBundleItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // fillMaxSize is applied after the caller's modifier, so the column fills the space that the
    // modifier leaves.
    Column(modifier = modifier.fillMaxSize()) {

        cyroVanBanner(cyroVanBanner = banner)

        // Cards follow the list order of bundles. An empty list renders only the banner.
        bundles.bundles.map { it.overview }.forEach { item ->
            RewardBundleCard(
                item = item,
                onRewardBundleClicked = onRewardBundleClicked
            )
        }
    }
}
