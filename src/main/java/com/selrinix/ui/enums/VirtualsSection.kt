/*
 * The two virtuals sections, each pairing a default position, 0 or 1, with the string resource for
 * its title.
 */
package com.selrinix.ui.enums

import androidx.annotation.StringRes
import com.betano.sportsbook.R

enum class VirtualsSection(val sectionDefaultPosition: Int, @StringRes val sectionStringId: Int) {
    VIRTUAL_SPORTS(0, R.string.virtuals___virtuals_sports_title),
    INSTANT_GAMES(1, R.string.virtuals___instant_sports_title);

    companion object
}
