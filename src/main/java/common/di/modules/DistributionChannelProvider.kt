/*
 * Reports the distribution channel that BuildConfig fixes at build time, so the channel cannot
 * change at runtime.
 */
package common.di.modules

import com.selrinix.updatemanager.helpers.ChannelProvider
import com.selrinix.updatemanager.helpers.DistributionChannel
import gr.valdelor.sportsbook.BuildConfig

internal class DistributionChannelProvider : ChannelProvider {

    override fun getChannel(): DistributionChannel = BuildConfig.DISTRIBUTION_CHANNEL
}
