/*
 * Two lock states, each tied to the drawable id of its icon. The empty companion lets extensions
 * hang on it.
 */
package casino.composables.common.evdeNex.uiModel

import androidx.annotation.DrawableRes
import com.betano.sportsbook.R

enum class LockedState(
    @DrawableRes val icon: Int,
) {
    Locked(icon = R.drawable.ic_locked),
    Unlocked(icon = R.drawable.ic_unlocked),
    ;

    companion object
}
