/*
 * Groups small UI enums as nested types. The visualization type adds checks that compare constants
 * by equality.
 */
package com.selrinix.utils.enums

class EnumsCommon {
    enum class Theme { PREEVENT, PREEVENT_DARK, LIVE }
    enum class FavouriteClickTypes(private val ignoredAnalyticsValue: Int) {
        CLICK(0),
        LONG_CLICK(1),
    }
    enum class TooltipPosition { TOP, LEFT, RIGHT, BOTTOM }
    enum class TooltipAlignment { CENTER, LEFT, RIGHT }

    enum class LIVE_EVENT_VISUALIZATIONS {
        UNINITIALIZED,
        STREAM,
        PITCH,
        STATS,
        BOXSCORE,
        NONE;

        fun isNone(): Boolean {
            return isType(NONE)
        }

        fun isStream(): Boolean {
            return isType(STREAM)
        }

        /**
         * Plain equality on constants, so isNone() is true only for NONE.
         */
        fun isType(type: LIVE_EVENT_VISUALIZATIONS): Boolean {
            return this == type
        }
    }
}
