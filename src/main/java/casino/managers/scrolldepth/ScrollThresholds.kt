/*
 * Holds a tab code. The tab map is empty, so every lookup falls back to 10, 30 and 60.
 */
package casino.managers.scrolldepth

import casino.enums.CasinoTabCode

class ScrollThresholds(val tabCode: CasinoTabCode) {
    companion object{
        val defaultThresholds = listOf(10, 30, 60)
        val thresholdsByTab = mapOf<CasinoTabCode, List<Int>>(
        )
    }
}
