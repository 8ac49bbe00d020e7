/*
 * Bundles shared collaborators for analytics, theming, date formatting, territory settings,
 * images, footer loading, bet selections, service URLs and serialization into one holder, so they
 * can be passed to consumers as a single constructor argument.
 */
package gr.valdelor.sportsbook.helpers

import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager
import common.helpers.ThemeDataStore
import common.helpers.serializers.GsonSerializer
import common.image_processing.ImageUtilsIf
import common.operation.footer.FooterLoader
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks

/**
 * All properties are read-only and have no defaults, so every dependency must be supplied when the
 * holder is built.
 */
class AppDependencies(
    val analyticsEngine: AnalyticsEventListener,
    val viewFactory: ViewComponentFactory,
    val themeDataStoreHelper: ThemeDataStore,
    val dateFormatHelper: RelativeDateFormatter,
    val localConfiguration: TerritoryManager,
    val assetsImageUtils: AssetsImageUtils,
    val imageUtils: ImageUtilsIf,
    val fetchFooterDataOperation: FooterLoader,
    val betslip: SelectionCallbacks,
    val serviceUrlHelper: ServiceUrlBuilder,
    val serializerHelper: GsonSerializer,
)
