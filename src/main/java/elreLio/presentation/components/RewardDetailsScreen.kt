/*
 * Builds the active reward details screen: a scaffold with pull-to-refresh, a titled header with
 * close and optional back actions, and a scrolling column whose body comes from the
 * RewardDetailsRouter. The system back gesture, both header buttons, the refresh gesture and
 * anything the router's sections emit all reach the single onEvent callback as Event values. Apart
 * from the column's remembered scroll position, every flag and model comes in through parameters,
 * so the caller owns loading, refreshing and enabled state.
 */
package elreLio.presentation.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.header.CommonHeader
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderColor
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.header.CommonHeaderTitle
import com.selrinix.ui.header.HeaderBackground
import common.models.rewards.presentation.offers.FooterSpacing
import common.models.rewards.presentation.offers.HeaderSpacing
import elreLio.presentation.RewardDetailsRouter
import elreLio.presentation.uiModels.ActiveRewardUiModel

@Composable
fun RewardDetails(
    rewardDetailsUiModel: ActiveRewardUiModel,
    isEnabled: Boolean,
    isLoading: Boolean,
    isRefreshing: Boolean,
    activeRewardsDetailsResolver: RewardDetailsRouter,
    showBackButton: Boolean,
    onEvent: (Event) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The handler is registered with no enabled flag, so system back sends OnBackClicked even when
    // showBackButton is false and no back icon is drawn.
    BackHandler { onEvent(Event.OnBackClicked) }

    // The scaffold gets the loading and refreshing flags and passes a scroll offset into the
    // header lambda, which forwards it to CommonHeader. The header's align call needs a box scope
    // from the scaffold. The leading action is null when showBackButton is false, while the close
    // action is always present.
    MyActiveRewardDetailsScreenScaffold(
        isLoading = isLoading,
        isRefreshing = isRefreshing,
        onPullToRefresh = {
            onEvent(Event.OnPullToRefresh)
        },
        header = { scrollOffsetPx ->
            CommonHeader(
                modifier = Modifier.align(Alignment.TopCenter),
                headerState = CommonHeaderState(
                    leadingAction = if (showBackButton) CommonHeaderAction(R.drawable.ic_back_new, false) else null,
                    trailingAction = CommonHeaderAction(R.drawable.ic_prisma_close, false),
                    title = CommonHeaderTitle(
                        text = stringResource(R.string.my_active_rewards_details___title),
                    ),
                    background = HeaderBackground.Solid(CommonHeaderColor()),
                ),
                scrollOffsetPx = scrollOffsetPx,
                onLeadingClick = {
                    onEvent(Event.OnBackClicked)
                },
                onTrailingClick = {
                    onEvent(Event.OnCloseClicked)
                },
            )
        },
        content = {
            val scrollState = rememberScrollState()

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = KdsTheme.semanticsLocal.spaceMedium)
                    .verticalScroll(scrollState),
            ) {
                // HeaderSpacing and FooterSpacing pad the details vertically inside the scroll,
                // while the modifier adds horizontal padding outside it.
                HeaderSpacing()

                // with() makes the router the receiver, so showRewardDetails resolves in its
                // scope. The model, enabled flag and onEvent pass through unchanged, leaving the
                // router to decide what the body shows.
                with(activeRewardsDetailsResolver) {
                    showRewardDetails(rewardDetailsUiModel, isEnabled, onEvent)
                }

                FooterSpacing()
            }
        },
        modifier = Modifier,
    )
}
