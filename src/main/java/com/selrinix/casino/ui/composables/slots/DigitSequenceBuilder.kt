/*
 * Lists the digits a roll steps through, counting upward with 9 wrapping to 0, leaving out the
 * start and ending on the target.
 */
package com.selrinix.casino.ui.composables.slots

internal object DigitSequenceBuilder : DigitIndexProvider {

    override fun computeDigits(startDigit: Int, endDigit: Int, mode: DigitMode): List<Int> {
        var current = startDigit
        val end = endDigit

        return when (mode) {
            DigitMode.BLAST -> buildList {
                // Equal digits still make a full turn, so 4 to 4 gives 5 through 9 and then 0
                // through 4.
                if (current == end) {
                    current = (current + 1).mod(10)
                    add(current)
                }
                while (current != end) {
                    current = (current + 1).mod(10)
                    add(current)
                }
            }

            DigitMode.INCREMENTAL -> {
                // An unchanged digit yields no steps, so the roll loop animates nothing.
                if (current == end) emptyList()
                else buildList {
                    while (true) {
                        current = (current + 1).mod(10)
                        add(current)
                        if (current == end) break
                    }
                }
            }
        }
    }
}
