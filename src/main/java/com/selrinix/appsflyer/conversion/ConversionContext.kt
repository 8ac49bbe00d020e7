package com.selrinix.appsflyer.conversion

import com.selrinix.appsflyer.btag.BtagCoordinator
import com.selrinix.appsflyer.logging.BtagLogger
import kotlinx.coroutines.CoroutineScope

/**
 * Dependencies shared with [ConversionListener].
 *
 * @property scope Used to launch the (suspending) [BtagCoordinator] work off
 *   the AppsFlyer callback thread.
 */
internal class ConversionContext(
    val btagCoordinator: BtagCoordinator,
    val attributionLogger: BtagLogger,
    val scope: CoroutineScope,
)
