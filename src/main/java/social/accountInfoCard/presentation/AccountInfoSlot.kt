/*
 * Models an account info card's slots as a closed set of variants, each holding its data and
 * drawing itself through its own Render extension. The points slot picks between bio text and
 * points, while the alias slot turns validation results into an input field state and passes edits
 * to a caller-supplied callback.
 */
package social.accountInfoCard.presentation

import androidx.compose.foundation.layout.y
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.selrinix.utils.primitives.hasLength
import social.accountInfoCard.presentation.models.AccountInfoCardUiModel
import social.onboarding.presentation.createAlias.components.AliasInputField
import social.onboarding.presentation.createAlias.components.AliasState
import social.ui.components.common.influencerPoints.InfluencerPointsSection
import social.ui.components.common.user.UserBio

sealed class AccountInfoSlot {

    /**
     * Shows the bio when it has text, otherwise the influencer points for non-admin users.
     */
    class InfluencerPointsSlot(
        private val bio: String,
        private val points: String?,
        private val cardState: AccountInfoCardUiModel,
    ) : AccountInfoSlot() {

        @Composable
        fun y.Render() {
            if (bio.hasLength()) {
                UserBio(null, bio)
            } else {
                // Both conditions must hold, so a null points value or an admin card leaves this
                // slot empty.
                if (points != null && !cardState.isAdmin) {
                    InfluencerPointsSection(points)
                }
            }
        }
    }

    class AliasSlot(
        private val validationViolations: ArrayList<*>,
        private val alias: String,
        private val onAliasChanged: (String) -> Unit,
    ) : AccountInfoSlot() {

        @Composable
        fun LazyItemScope.Render() {
            // The field is shown as erroneous while there are validation violations
            val aliasState = if (validationViolations.isNotEmpty()) AliasState.Error() else AliasState.None
            // Keyed on the callback, so these lambdas are rebuilt only when a different callback
            // instance arrives and otherwise keep their identity across recompositions.
            val onValueChange = remember(onAliasChanged) { { value: String -> onAliasChanged(value) } }
            // Clearing reaches the caller as an empty alias through the same callback.
            val onClear = remember(onAliasChanged) { { onAliasChanged("") } }
            AliasInputField(
                alias,
                onValueChange,
                onClear,
                aliasState,
                enabled = true
            )
        }
    }
}
