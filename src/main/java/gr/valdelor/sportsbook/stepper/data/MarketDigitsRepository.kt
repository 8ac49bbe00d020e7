/*
 * Keeps the starting digits for each market id in memory behind the StepperStartingDigitsStore
 * port. Store, get and clear all act on one concurrent map, so different threads can share it.
 */
package gr.valdelor.sportsbook.stepper.data

import com.selrinix.sportsbook.stepper.domain.model.StepperStartingDigits
import com.selrinix.sportsbook.stepper.domain.port.StepperStartingDigitsStore
import java.util.concurrent.ConcurrentHashMap

/**
 * Class made to temporarily store markets and their digits.
 * */
class MarketDigitsRepository : StepperStartingDigitsStore {

    // Concurrent -> thread safe
    private val digitsByMarket = ConcurrentHashMap<String, StepperStartingDigits>()

    /**
     * A later store for the same market id replaces the digits stored before.
     */
    override fun store(marketId: String, digits: StepperStartingDigits) {
        digitsByMarket[marketId] = digits
    }

    override fun clear() { digitsByMarket.clear() }

    /**
     * Returns null if nothing was stored for the id, or if clear ran after the store.
     */
    override fun get(marketId: String): StepperStartingDigits? {
        return digitsByMarket[marketId]
    }

}
