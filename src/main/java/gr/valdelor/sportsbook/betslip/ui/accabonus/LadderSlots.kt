package gr.valdelor.sportsbook.betslip.ui.accabonus

/** Slot positions produced before the measurement pass consumes them. */
data class LadderSlots(val widthPerSlot: LinkedHashMap<String, Int>, val end: Int)
