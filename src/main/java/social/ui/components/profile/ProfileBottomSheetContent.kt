@file:JvmName("ProfileBottomSheetContent")

package social.ui.components.profile

import androidx.compose.runtime.Composable
import social.core.presentation.models.posts.menuOptions.PostMenuData
import social.core.presentation.models.posts.menuOptions.PostMenu
import social.profile.presentation.ProfileAction
import social.profile.presentation.models.ProfileHeaderItem
import social.profile.presentation.models.ProfileUiModel
import social.ui.components.activity.filters.FilterList
import social.core.presentation.delegates.highlights.HighlightsEvent
import social.core.presentation.delegates.myWall.MyWallAction
import social.core.presentation.delegates.userActivity.UserActivityAction
import social.profile.presentation.models.menu.MenuOptionWithData
import social.ui.components.feed.UrlContent
import social.ui.components.profile.highlights.activityHighlights.ActivityDataContent
import social.ui.components.profile.highlights.badges.infoContent
import social.ui.components.profile.spiderGraphFilterBottomSheet.SnapshotPeriodFilter
import social.ui.components.profile.menuBottomSheet.MenuBottomSheet

/**
 * Picks the bottom sheet body for the given header item; the when covers every listed case, so a
 * new ProfileHeaderItem subtype must be given a branch here before this compiles.
 */
@Composable
fun ProfileBottomSheet(
    bottomSheetType: ProfileHeaderItem,
    profileUiModel: ProfileUiModel,
    postMenuData: PostMenuData?,
    url: String?,
    onEvent: (ProfileAction) -> Unit,
) {
    when (bottomSheetType) {
        is ProfileHeaderItem.PlaceholderItem -> Unit
        // ErrorItem opens the profile menu options rather than an error message, so callers use
        // this case to show the menu sheet.
        ProfileHeaderItem.ErrorItem -> {
            MenuBottomSheet(
                menuOptions = profileUiModel.menuOptions,
                onEvent = { onEvent(ProfileAction.OnMenuItemClick(it as MenuOptionWithData)) },
            )
        }

        is ProfileHeaderItem.ActivityFilters -> {
            // isExpanded (the clear action) is true whenever any filter is selected, not only when
            // the selection differs from the one the sheet opened with.
            FilterList(
                filters = bottomSheetType.filters,
                selectedFilters = bottomSheetType.selectedFilters,
                isExpanded = bottomSheetType.selectedFilters.isNotEmpty(),
                onEvent = { onEvent(ProfileAction.OnUserActivityEvent(UserActivityAction.OnApplyFilters(it))) },
            )
        }

        is ProfileHeaderItem.AiCardItem -> {
            AiCardProfileSection(
                aiCard = bottomSheetType.aiCard,
                enabled = profileUiModel.isOwner,
                onCreatePostClicked = { onEvent(ProfileAction.OnHighlightsEvent(HighlightsEvent.OnCreateAiCardPost(it))) },
                onItemScroll = { onEvent(ProfileAction.OnHighlightsEvent(HighlightsEvent.OnAiCardScroll)) }
            )
        }

        is ProfileHeaderItem.SpiderGraphFilters -> {
            SnapshotPeriodFilter(
                filters = bottomSheetType.filters,
                selectedSnapshotPeriod = bottomSheetType.selectedSnapshotPeriod,
                onSnapshotPeriodClicked = { onEvent(ProfileAction.OnHighlightsEvent(HighlightsEvent.OnSpiderGraphFiltersSelected(it))) }
            )
        }

        is ProfileHeaderItem.HighlightsActivityTooltip -> {
            ActivityDataContent(
                tooltipData = bottomSheetType.tooltipData,
                isCasinoAvailable = bottomSheetType.casinoHighlightsEnabled,
                isSportsbookAvailable = bottomSheetType.sportsbookHighlightsEnabled
            )
        }

        is ProfileHeaderItem.EmptyItem -> {
            // With no postMenuData the EmptyItem sheet renders nothing, so the caller must set the
            // data before showing this sheet to get a menu.
            if (postMenuData != null) {
                // The chosen option is sent together with the postMenuData captured here, so the
                // action refers to the post the menu was opened for.
                PostMenu(
                    menuData = postMenuData,
                    onPostMenuItemClick = { option ->
                        with(postMenuData) {
                            onEvent(ProfileAction.OnMyWallEvent(MyWallAction.OnPostMenuItemClick(postId, option, postUrl, postType, postOwnerType, ctaCount)))
                        }
                    }
                )
            }
        }

        is ProfileHeaderItem.InfluencerIndexItem -> {
            UrlContent(url = url.orEmpty())
        }

        is ProfileHeaderItem.VerifiedPlayerBadgeItem -> {
            infoContent()
        }
    }
}
