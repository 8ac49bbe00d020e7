/*
 * Bundles several small UI actions behind one class. As a composable it picks one of three pieces
 * of UI by kind and wires that UI's click to callback. As a three-argument function it forwards a
 * topic toggle to callback as an intent. The scope argument is never read, and kind is fixed at
 * construction, so one instance always renders the same branch.
 */
package arena.presentation.screens.battle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import arena.presentation.components.SeeAllDuelsButton
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import copilot.views.chat.CopilotAvatarIcon
import copilot.views.utils.CopilotUiConstants
import social.createPost.finalizePost.presentation.FinalizePostIntent
import social.ui.components.common.cards.RefreshCard

/**
 * The kind value selects the branch: 0 and 1 report false through callback, and any other value,
 * negative ones included, shows the empty-comments refresh card and reports null.
 */
class BattleActionLambda(
    private val kind: Int,
    private val callback: (Any?) -> Unit
) : @Composable (Any) -> Unit {

    @Composable
    override fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                // The click lambda is remembered against callback, so recomposition reuses the
                // same instance until a different callback arrives.
                val onSeeAllDuelsClick = remember(callback) {
                    { callback(false) }
                }
                SeeAllDuelsButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(KdsTheme.spacing.l),
                    onClick = onSeeAllDuelsClick
                )
            }

            1 -> {
                Row(modifier = Modifier.fillMaxWidth()) {
                    // The test tag lets UI tests find this button, and its horizontal padding
                    // comes from the Copilot spacing constants rather than the theme.
                    val buttonModifier = Modifier
                        .padding(horizontal = CopilotUiConstants.Spacing.horizontal)
                        .testTag("copilotAvatarSwitchButton")
                    // Same pattern as kind 0: a stable click lambda that reports false, here
                    // behind the Copilot avatar icon.
                    val onClick = remember(callback) {
                        { callback(false) }
                    }
                    IconButton(
                        onClick = onClick,
                        modifier = buttonModifier
                    ) {
                        CopilotAvatarIcon()
                    }
                }
            }

            else -> {
                val modifier = Modifier
                    .fillMaxWidth()
                    .background(KdsTheme.colors.surface.primary, RectangleShape)
                    .padding(horizontal = KdsTheme.spacing.l)
                val title = stringResource(R.string.social___comment_post_title_no_comments)
                val description = stringResource(R.string.social___comment_post_description_no_comments)
                // Refresh reports null to callback, which differs from the false sent by the other
                // two branches.
                val onClick = remember(callback) {
                    { callback(null) }
                }
                RefreshCard(
                    modifier = modifier,
                    title = title,
                    subtitle = description,
                    onRefresh = onClick
                )
            }
        }
    }

    // Topic toggle handler of the post finalization screen
    operator fun invoke(isSelected: Boolean, title: String, index: Int) {
        // The parameters arrive as (isSelected, title, index), but TopicSelected is built as
        // (index, title, isSelected), so keep this mapping in step if either signature changes.
        callback(FinalizePostIntent.TopicSelected(index, title, isSelected))
    }
}
