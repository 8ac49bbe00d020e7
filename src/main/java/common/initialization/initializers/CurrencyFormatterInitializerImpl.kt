/*
 * Hands the static CurrencyFormatter its configuration and user helper. Any formatting that reads
 * those fields must run after this action.
 */
package common.initialization.initializers

import com.selrinix.contracts.SuspendingAction
import common.helpers.CurrencyFormatter
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class CurrencyFormatterInitializerImpl(
    private val localConfiguration: LocalConfiguration,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
) : SuspendingAction {
    override suspend fun execute() {
        CurrencyFormatter.localConfiguration = localConfiguration
        CurrencyFormatter.sbCasinoUserHelper = sbCasinoUserHelper
    }
}
