/*
 * Customer push toggle and its optional config, which default to disabled with no config.
 */
package common.models.customerpush

import gr.valdelor.sportsbook.viewModels.CustomerPushConfig

data class CustomerPushState(
    val enabled: Boolean = false,
    val customerPushConfig: CustomerPushConfig? = null
)
