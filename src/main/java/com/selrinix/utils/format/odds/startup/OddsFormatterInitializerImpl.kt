/*
 * A startup action that assigns the injected OddsFormatter3 as OddsFormatter's delegate. Running
 * it again replaces the delegate.
 */
package com.selrinix.utils.format.odds.startup

import com.selrinix.contracts.SuspendingAction
import com.selrinix.utils.format.odds.OddsFormatter
import com.selrinix.utils.format.odds.OddsFormatter3

class OddsFormatterInitializerImpl(private val oddsFormatter: OddsFormatter3) : SuspendingAction {

    override suspend fun execute() {
        OddsFormatter.delegate = oddsFormatter
    }
}
