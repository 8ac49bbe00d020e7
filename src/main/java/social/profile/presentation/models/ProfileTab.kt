package social.profile.presentation.models

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText

/**
 * Represents the available tabs in the profile screen.
 *
 * @property title User-facing label displayed in the tab row.
 * @property typeId Numeric identifier of the tab.
 */
enum class ProfileTab(
    val title: UiText,
    val typeId: Int
) {
    /**
     * The typeId values are matched exactly by findByTypeId, so changing or duplicating one makes
     * lookups miss or return the first declared match.
     */
    FEED(title = UiText.ResourceText(R.string.social___posts), typeId = 1),
    HIGHLIGHTS(title = UiText.ResourceText(R.string.social___highlights), typeId = 2),
    ACTIVITY(title = UiText.ResourceText(R.string.social___activity), typeId = 3);

    /**
     * An unknown typeId resolves to null rather than a default tab, so callers decide the
     * fallback.
     */
    companion object {
        /**
         * Resolves a [ProfileTab] from its numeric [typeId].
         *
         * @param typeId The numeric type identifier.
         * @return The matching [ProfileTab] instance, or `null` when there is no mapping.
         */
        fun findByTypeId(typeId: Int): ProfileTab? = entries.find { it.typeId == typeId }
    }
}
