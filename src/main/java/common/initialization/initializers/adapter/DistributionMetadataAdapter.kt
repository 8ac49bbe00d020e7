package common.initialization.initializers.adapter

import com.selrinix.appsflyer.port.AppsFlyerIdProvider
import com.selrinix.updatemanager.helpers.ChannelProvider

/**
 * Adapter for the distribution metadata
 */
class DistributionMetadataAdapter(
    val distributionChannelProvider: ChannelProvider,
    val appsFlyerMetadata: AppsFlyerIdProvider,
)
