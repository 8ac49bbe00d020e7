/*
 * Picks the bottom-sheet body for the profile screen from the ProfileHeaderItem variant. Each body
 * gets the data carried by that variant, plus fields from profileUiModel, postMenuData or url
 * where it needs them. Every interactive body reports through the single onEvent callback as
 * ProfileAction values, so the caller owns all state changes. Some variants draw nothing.
 */
@file:JvmName("ProfileBottomSheetContent")

package social.ui.components.profile

import androidx.compose.runtime.Composable
import social.core.presentation.models.posts.menuOptions.PostMenuData
import social.core.presentation.models.posts.menuOptions.PostMenu
import social.profile.presentation.ProfileAction
import social.profile.presentation.models.ProfileHeaderItem
import social.profile.presentation.models.ProfileUiModel
import social.ui.components.activity.filters.FilterList
import social.ui.components.feed.FeedMessages
import social.ui.components.profile.highlights.activityHighlights.ActivityDataContent
import social.ui.components.profile.highlights.badges.infoContent
import social.ui.components.profile.spiderGraphFilterBottomSheet.SnapshotPeriodFilter
import social.ui.components.profile.menuBottomSheet.MenuBottomSheet

@Composable
fun ProfileBottomSheet(
    bottomSheetType: ProfileHeaderItem,
    profileUiModel: ProfileUiModel,
    postMenuData: PostMenuData?,
    url: String?,
    onEvent: (ProfileAction) -> Unit,
) {
    // Each branch maps one variant to one sheet body, and PlaceholderItem draws nothing.
    when (bottomSheetType) {
        is ProfileHeaderItem.PlaceholderItem -> Unit
        // ErrorItem is matched as a single instance rather than by type, and it shows the menu
        // built from profileUiModel.menuOptions.
        ProfileHeaderItem.ErrorItem -> {
            MenuBottomSheet(
                menuOptions = profileUiModel.menuOptions,
                onEvent = onEvent,
            )
        }

        is ProfileHeaderItem.ActivityFilters -> {
            // hasChanges is true whenever any filter is selected. One selected filter gives true
            // and an empty selection gives false, with no comparison to an earlier selection.
            FilterList(
                filters = bottomSheetType.filters,
                selectedFilters = bottomSheetType.selectedFilters,
                hasChanges = bottomSheetType.selectedFilters.isNotEmpty(),
                onEvent = onEvent,
            )
        }

        is ProfileHeaderItem.AiCardItem -> {
            // Item events are forwarded unchanged, while the action button always sends
            // AiCardActionClick. isOwner comes from the profile, not from the sheet item.
            AiCardProfileSection(
                aiCard = bottomSheetType.aiCard,
                isOwner = profileUiModel.isOwner,
                onItemEvent = { onEvent(it) },
                onActionClick = { onEvent(ProfileAction.AiCardActionClick) }
            )
        }

        is ProfileHeaderItem.SpiderGraphFilters -> {
            // Period selection events go straight to onEvent.
            SnapshotPeriodFilter(
                filters = bottomSheetType.filters,
                selectedPeriod = bottomSheetType.selectedSnapshotPeriod,
                onEvent = onEvent
            )
        }

        is ProfileHeaderItem.HighlightsActivityTooltip -> {
            // This body is display only and gets no callback. Both enable flags come from the
            // sheet item.
            ActivityDataContent(
                activity = bottomSheetType.tooltipData,
                isHighlightsForCasinoEnabled = bottomSheetType.casinoHighlightsEnabled,
                isHighlightsForSportsbookEnabled = bottomSheetType.sportsbookHighlightsEnabled
            )
        }

        is ProfileHeaderItem.EmptyItem -> {
            // Without postMenuData the sheet stays empty. The chosen option is paired with that
            // same postMenuData in PostMenuOptionClick, so the handler knows which post it belongs
            // to.
            if (postMenuData != null) {
                PostMenu(
                    postMenuOption = postMenuData,
                    onEvent = { option -> onEvent(ProfileAction.PostMenuOptionClick(postMenuData, option)) }
                )
            }
        }

        is ProfileHeaderItem.InfluencerIndexItem -> {
            // url may be null and is passed on unchanged.
            FeedMessages.urlContent(url = url)
        }

        is ProfileHeaderItem.VerifiedPlayerBadgeItem -> {
            // No data or callbacks are passed to this body.
            infoContent()
        }
    }
}
