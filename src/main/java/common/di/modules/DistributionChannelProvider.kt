package common.di.modules

import com.selrinix.updatemanager.helpers.ChannelProvider
import com.selrinix.updatemanager.helpers.DistributionChannel
import gr.valdelor.sportsbook.BuildConfig

/**
 * Reports the distribution channel fixed in the build configuration at compile time.
 */
internal class DistributionChannelProvider : ChannelProvider {

    override val channel: DistributionChannel = BuildConfig.DISTRIBUTION_CHANNEL
}
