/*
 * Bundles the how-to-play screen's localized titles, instruction items and raw terms text.
 */
package loyalty.domain.model

import com.selrinix.ui.utils.UiText

data class HowToPlayInfo(
    val howToPlayTitle: UiText,
    val instructions: List<HowToPlayInstruction>,
    val termsTitle: UiText,
    val termsContent: String,
)
