/*
 * Renders the offers dashboard screen and its pieces, with state flowing down from DashboardState
 * and all user input going back up as DashboardEvent values through one onEvent callback.
 * DashboardShell fills the shell scaffold's slots with loading and error flags, the header, the
 * error view and the content. The content is DashboardLazyList, which wraps the section list in an
 * onboarding spotlight driven by whether state.onboarding is set. DashboardItemContent picks the
 * composable for one DashboardSection by its runtime type and passes each renderer the same
 * onEvent.
 */
@file:JvmName("DashboardComposables2")

package ralmeTec.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.applyTabletScreenWidthConstraints
import com.selrinix.rewards.common.ui.layouts.shell.OffersShellScreenScaffold
import com.selrinix.ui.header.CommonHeader
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderColor
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.header.CommonHeaderTitle
import com.selrinix.ui.header.HeaderBackground
import com.selrinix.ui.onboarding.OnboardingSpotlight
import common.composables.rewards.error.RewardsErrorComposables
import common.models.rewards.domain.error.RewardsOfferError
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.DashboardEvent
import ralmeTec.ui.DashboardState
import ralmeTec.ui.composables.filteredTabsList.OfferItem
import ralmeTec.ui.composables.filteredTabsList.TabsContent
import ralmeTec.ui.composables.headerWithIcons.HeaderWithIcons
import ralmeTec.ui.composables.iconCardAction.IconCardActionSection
import ralmeTec.ui.composables.iconCardSlider.ModelContent
import ralmeTec.ui.composables.imageCardWithProgress.myDashboardImageCardWithProgressSlider
import ralmeTec.ui.composables.imageCardWithProgressList.ProgressiveMultipleOffersImageCardWithProgressListContent
import ralmeTec.ui.composables.largeCarousel.LargeCarousel
import ralmeTec.ui.composables.multiTabs.MultiTabsContent
import ralmeTec.ui.composables.quickAccessSlider.QuickAccessSlider
import ralmeTec.ui.composables.rewardsList.RewardsSection
import ralmeTec.ui.composables.rewardsSlider.MyDashboardRewardsSlider
import ralmeTec.ui.composables.terms.TermsContent

/**
 * Shows a rewards error below the header by using the header height as top padding, with x16
 * margins on both sides, tagged "my_dashboard_error" for UI tests.
 */
@Composable
internal fun RewardsOfferErrorView(
    error: RewardsOfferError,
    showActions: Boolean,
    modifier: Modifier = Modifier,
    onAction: (RewardsOfferError.ErrorAction) -> Unit
) {
    // The modifier chain runs in order: tablet width constraint, then test tag, then padding, so
    // the padding sits inside the constrained width.
    RewardsErrorComposables(
        error = error,
        modifier = Modifier
            .applyTabletScreenWidthConstraints()
            .testTag("my_dashboard_error")
            .padding(
                top = dimensionResource(id = R.dimen.header_height),
                start = KdsTheme.semantics.x16,
                end = KdsTheme.semantics.x16,
            ),
        showActions = showActions,
        onAction = remember(onAction) { { action -> onAction(action) } },
    )
}

/**
 * Builds the offers-center header: a title with an optional back arrow, a close icon on the right
 * and a solid background.
 */
@Composable
fun OffersCenterHeader(
    onClose: () -> Unit,
    isVisible: Boolean,
    modifier: Modifier = Modifier,
    onEvent: (DashboardEvent) -> Unit,
) {
    CommonHeader(
        state = CommonHeaderState(
            title = CommonHeaderTitle(
                titleResId = R.string.dashboard___offers_center,
                showBackArrowInTitle = !isVisible
            ),
            actionRight = CommonHeaderAction(
                iconResId = R.drawable.ic_prisma_close,
            ),
            background = HeaderBackground.Solid(CommonHeaderColor()),
        ),
        modifier = modifier,
        actionRightClick = onClose,
        actionLeftClick = remember(onEvent) { { onEvent(DashboardEvent.OnBackClicked) } },
        horizontalPadding = KdsTheme.semantics.x24,
    )
}

/**
 * Fills the space given and centers a progress spinner in the session brand's primary color.
 */
@Composable
fun ContentLayout(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = KdsTheme.layers.session.brand.primary)
    }
}

@Composable
fun DashboardLazyList(
    state: DashboardState,
    listState: LazyListState,
    modifier: Modifier = Modifier,
    onEvent: (DashboardEvent) -> Unit
) {
    // A non-null onboarding model is the only thing that turns on the spotlight overlay.
    val isOnboardingVisible = state.onboarding != null

    OnboardingSpotlight(
        isVisible = isOnboardingVisible,
        onDismiss = remember(onEvent) { { onEvent(DashboardEvent.OnboardingDismissed) } },
        onboardingContent = {
            OnboardingContent(
                onboarding = state.onboarding,
                onEvent = onEvent,
            )
        },
        modifier = modifier,
        spotlightPadding = KdsTheme.semantics.x8,
        content = {
            ModelList(
                state = state,
                listState = listState,
                onEvent = onEvent
            )
        },
    )
}

@Composable
fun DashboardShell(
    state: DashboardState,
    listState: LazyListState,
    modifier: Modifier = Modifier,
    onEvent: (DashboardEvent) -> Unit
) {
    // Ties the scaffold's missions entry to dashboard state: it shows while state.isLoading is
    // true and reports an error when errorModel.hasError is true.
    OffersShellScreenScaffold(
        showMissions = true,
        isLoadingMissions = state.isLoading,
        hasMissionError = state.errorModel.hasError,
        onMissionsClick = remember(onEvent) { { onEvent(DashboardEvent.OnOpenMissions) } },
        missionsIcon = { R.drawable.prisma_offers },
        onMissionsDismiss = {},
        centerHeader = {
            OffersCenterHeader(
                onClose = { onEvent(DashboardEvent.OnCloseOffers) },
                isVisible = state.onboarding != null,
                onEvent = onEvent,
            )
        },
        primaryBackground = {},
        pagerBackground = {},
        content = {
            DashboardLazyList(
                state = state,
                listState = listState,
                onEvent = onEvent
            )
        },
        modifier = modifier,
        errorContent = {
            RewardsOfferErrorView(
                error = state.errorModel.error,
                showActions = state.errorModel.hasError,
                onAction = { action -> onEvent(DashboardEvent.OnErrorAction(action)) },
            )
        }
    )
}

/**
 * Dispatches one dashboard section to its renderer by runtime type. itemIndex is used only by the
 * FilteredOffer branch.
 */
@Composable
fun DashboardItemContent(
    item: DashboardSection,
    itemIndex: Int,
    onEvent: (DashboardEvent) -> Unit,
) {
    when (item) {
        is DashboardSection.MultiTabs -> {
            MultiTabsContent(
                model = item,
                onEvent = onEvent,
            )
        }

        is DashboardSection.LargeCarousel -> {
            LargeCarousel(
                model = item,
                onEvent = onEvent,
            )
        }

        is DashboardSection.IconCardAction -> {
            IconCardActionSection(
                model = item,
                onEvent = onEvent,
            )
        }

        is DashboardSection.IconCardSlider -> {
            ModelContent(
                model = item,
                onEvent = onEvent,
            )
        }

        is DashboardSection.ImageCardWithProgress -> {
            myDashboardImageCardWithProgressSlider(
                model = item,
                onEvent = onEvent,
            )
        }

        is DashboardSection.FilteredSection.FilteredTabs -> {
            // The filter callback gets three values but only uses the middle one, the chip id. It
            // pairs that id with the section id, so picking chip c2 in section s1 sends
            // FilterChanged(s1, c2).
            TabsContent(
                section = item,
                onFilterAction = remember(onEvent, item) {
                    { _, chipId, _ ->
                        onEvent(DashboardEvent.FilterChanged(item.id, chipId))
                    }
                },
                onAction = onEvent,
            )
        }

        is DashboardSection.FilteredSection.FilteredOffer -> {
            // Filtered offers get the item's list position alongside the section.
            OfferItem(
                section = item,
                itemIndex = itemIndex,
                onEvent = onEvent,
            )
        }

        is DashboardSection.Terms -> {
            TermsContent(
                model = item,
                onEvent = onEvent,
            )
        }

        is DashboardSection.RewardsSlider -> {
            MyDashboardRewardsSlider(
                model = item,
                onEvent = onEvent,
            )
        }

        is DashboardSection.QuickAccessSlider -> {
            QuickAccessSlider(
                model = item,
                onEvent = onEvent,
            )
        }

        is DashboardSection.HeaderWithIcons -> {
            HeaderWithIcons(
                model = item,
                onEvent = onEvent,
            )
        }

        is DashboardSection.RewardsList -> {
            RewardsSection(
                model = item,
                onEvent = onEvent,
            )
        }

        is DashboardSection.ImageCardWithProgressList -> {
            ProgressiveMultipleOffersImageCardWithProgressListContent(
                model = item,
                onEvent = onEvent,
            )
        }
    }
}
