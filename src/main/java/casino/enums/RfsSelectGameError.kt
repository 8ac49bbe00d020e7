/*
 * Pairs each game-selection error code with a string resource to show. The lazy map finds an entry
 * by its code string, so an unlisted code yields null.
 */
package casino.enums

import androidx.annotation.StringRes
import com.betano.sportsbook.R

enum class RfsSelectGameError(
    val code: String?,
    @StringRes val text: Int,
) {
    GENERIC_ERROR(
        code = "1",
        text = R.string.rfs__system_error,
    ),
    PROVIDER_UNAVAILABLE(
        code = "2",
        text = R.string.rfs__game_not_available_error,
    ),
    FREEZE(
        code = "3",
        text = R.string.generic___empty,
    );

    companion object {
        /**
         * Keyed by the nullable code. A lookup of an unlisted code such as "4", or of null,
         * returns null.
         */
        val map: Map<String?, RfsSelectGameError> by lazy {
            entries.associateBy { it.code }
        }
    }
}
