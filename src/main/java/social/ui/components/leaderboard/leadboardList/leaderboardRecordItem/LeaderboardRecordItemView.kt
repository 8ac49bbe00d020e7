/*
 * Lays out one leaderboard row from left to right: the position, the avatar, a column with the
 * alias above a follow control, and then the rank content. The background depends on
 * `isHighlighted`. Taps on the row, the avatar and the alias all go to `onRecordClicked`, and only
 * the follow control calls `onFollowClick`. Everything shown comes from the passed
 * `LeaderboardRankItemUiModel`, and nothing is remembered between compositions. `modifier` has no
 * default, so every caller must supply one.
 */
package social.ui.components.leaderboard.leadboardList.leaderboardRecordItem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import com.raltefen.kds.KdsTheme
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel
import social.ui.components.common.user.UserAliasDisplay
import social.ui.components.common.user.UserProfileIcons
import social.ui.components.common.user.UserProfileIconUiModel
import social.ui.components.followRequests.FollowAction
import social.ui.helpers.clickableItem

object LeaderboardRecordItemView {
    @Composable
    fun RecordItem(
        leaderboardRecord: LeaderboardRankItemUiModel,
        onRecordClicked: () -> Unit,
        onFollowClick: () -> Unit,
        modifier: Modifier,
    ) {

        // Highlighted records get the highlight background and all others get the base surface
        // color, so at most these two fills appear.
        val background = if (leaderboardRecord.isHighlighted) {
            KdsTheme.colors.highlight.background
        } else {
            KdsTheme.colors.surface.base.background
        }

        // Background and `clickable` come before the paddings, so the fill and the touch area both
        // cover the padded edges as well. The end padding uses `rowEndPadding` and not
        // `contentPadding`, so the right inset can differ from the left.
        Row(
            modifier = modifier
                .fillMaxWidth(1f)
                .background(
                    color = background,
                    shape = RectangleShape
                )
                .clickable { onRecordClicked() }
                .padding(vertical = KdsTheme.spacing.contentPadding)
                .padding(
                    start = KdsTheme.spacing.contentPadding,
                    end = KdsTheme.spacing.rowEndPadding
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
               // The minimum width keeps avatars lined up when positions have different digit
               // counts, such as 9 and 10. This is the list position and is separate from the rank
               // shown at the row's end.
               Text(
                   text = leaderboardRecord.position.toString(),
                   modifier = Modifier
                       .widthIn(min = KdsTheme.sizes.positionWidth)
                       .padding(end = KdsTheme.spacing.itemSpacing),
                   color = KdsTheme.colors.getText().primary.muted,
                   textAlign = TextAlign.Center,
                   style = KdsTheme.typography.body.regular
               )
                // The avatar gets the URL and both name parts, and its own click handler also
                // calls `onRecordClicked`.
                UserProfileIcons.ProfileIcon(
                    icons = UserProfileIconUiModel(
                        url = leaderboardRecord.avatarUrl,
                        name = leaderboardRecord.fullName.name,
                        surname = leaderboardRecord.fullName.surname
                    ),
                    avatarSize = KdsTheme.sizes.avatarSize,
                    modifier = Modifier
                        .padding(end = KdsTheme.spacing.contentPadding)
                        .clickableItem(onRecordClicked, null)
                )
            // `weight(1f)` lets this column take the width left after the fixed items, which
            // pushes the rank content to the row's end.
            Column(
                modifier = Modifier
                    .padding(end = KdsTheme.spacing.itemSpacing)
                    .weight(1f)
            ) {

                // `badge` and `isVerified` are passed by position and so must match the third and
                // fourth parameters of `AliasText`.
                UserAliasDisplay.AliasText(
                    alias = leaderboardRecord.alias,
                    textStyle = KdsTheme.typography.body.regular,
                    leaderboardRecord.badge,
                    leaderboardRecord.isVerified,
                    modifier = Modifier.clickableItem(onRecordClicked, null)
                )

                // A spacer with only top padding adds an `itemSpacing` vertical gap between the
                // alias and the follow control.
                Spacer(modifier = Modifier.padding(top = KdsTheme.spacing.itemSpacing))

                // `canFollow` decides the button form, and the label text is resolved during
                // composition from `followButton.label`.
                FollowAction(
                    relationshipStatus = leaderboardRecord.relationshipStatus,
                    isFollowButton = leaderboardRecord.canFollow,
                    onClick = { onFollowClick() },
                    modifier = Modifier.padding(
                      end = KdsTheme.spacing.contentPadding
                    ),
                    text = leaderboardRecord.followButton.label.getText().resolve()
                )
            }

            LeaderboardRankView.RankContent(
                leaderboardRecord = leaderboardRecord,
            )
        }
    }
}
