/*
 * Lays out the participating-offer content as a full-width column, with the banner on top and the
 * stages carousel below it; the carousel receives the caller's scrollToTop callback.
 */
@file:JvmName("CyroVanBannerKt")

package cyroVan.participating.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import cyroVan.common.ui.components.cyroVanBanner
import cyroVan.common.ui.components.CyroVanStagesCarousel
import cyroVan.common.ui.models.CyroVanBanner
import cyroVan.common.ui.models.CyroVanBundleUiModel

// Nothing is shown until the stages bundle is available.
@Composable
fun CyroVanContent(
    banner: CyroVanBanner,
    bundle: CyroVanBundleUiModel?,
    scrollToTop: suspend () -> Unit,
    modifier: Modifier = Modifier
) {
    // A null bundle also hides the banner, so the composable emits nothing.
    if (bundle != null) {
        // The passed modifier is applied; the column always fills the width.
        Column(modifier = modifier.fillMaxWidth()) {
            cyroVanBanner(banner, Modifier.padding(KdsTheme.semantics.contentPadding))
            // Bottom padding separates the carousel from whatever the caller places after this
            // content.
            CyroVanStagesCarousel(
                bundle,
                scrollToTop,
                Modifier.padding(bottom = KdsTheme.dimensions.l)
            )
        }
    }
}
