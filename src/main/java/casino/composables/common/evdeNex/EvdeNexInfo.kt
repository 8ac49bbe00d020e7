/*
 * Lays out a product-info entry as a vertical list of casino category items, one per product,
 * separated by the theme's medium spacing.
 */
package casino.composables.common.evdeNex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import casino.composables.common.evdeNex.uiModel.BonusCasinoCategory
import casino.composables.common.evdeNex.uiModel.StackingContent
import com.raltefen.kds.KdsTheme

@Composable
internal fun BonusProductList(
    infoType: StackingContent.ProductInfo,
    modifier: Modifier
) {
    // An empty product list emits nothing, not even an empty Column.
    if (infoType.products.isEmpty()) {
        return
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium)
    ) {
        infoType.products.forEach {
            // Each product's text resource becomes the category name, paired with its icon, and
            // every item gets the same modifier.
            CasinoCategoryItem(
                casinoCategory = BonusCasinoCategory(
                    name = stringResource(it.text),
                    icon = it.icon
                ),
                modifier = modifier,
            )
        }
    }
}
