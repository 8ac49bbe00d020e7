/*
 * Startup action that records the package name, distribution channel name and AppsFlyer id as
 * Logger3 extras in a single batch.
 */
package com.selrinix.logging.startup

import android.content.Context
import com.selrinix.contracts.SuspendingAction
import com.selrinix.logging.Logger3
import com.selrinix.logging.attributes.CustomKey
import com.selrinix.logging.attributes.CustomKeysBuilder
import common.initialization.initializers.adapter.DistributionMetadataAdapter

class CustomKeysSetter(
    private val context: Context,
    private val keysSource: DistributionMetadataAdapter
) : SuspendingAction {
    override suspend fun execute() {
        Logger3.addExtras(CustomKeysBuilder().apply {
            setIfNotNull(CustomKey.PACKAGE_NAME, context.packageName)
            setIfNotNull(
                CustomKey.DISTRIBUTION_CHANNEL,
                keysSource.distributionChannelProvider.channel.name
            )
            // The "N/A" fallback keeps this key present when no AppsFlyer id exists, since
            // setIfNotNull would otherwise drop it.
            setIfNotNull(
                CustomKey.APPSFLYER_CHANNEL,
                keysSource.appsFlyerMetadata.getAppsFlyerId()
                    ?: "N/A"
            )
        }.customKeys)
    }
}
