/*
 * Shows the cards of a RenlaFenState in a horizontal pager and picks what each card looks like
 * from its image status. RenlaFenMainScreen sizes the pager from state.getCards(), scrolls to the
 * last page whenever the page count changes, and reports the current page through onPageChanged.
 * It passes the state and the other callbacks on to RenlaFenContentLayout. CardMain shows a
 * pending, failed or normal card and drives a 0-to-1 rotation value while the image is pending.
 * CardPager allows swiping only in the UNLOCKED UI state, and AnimatedPageInfo fades a page
 * indicator in and out.
 */
package renlaFen.presentation.screens

import renlaFen.domain.models.AiCardImage
import renlaFen.domain.models.BetInformation
import renlaFen.domain.models.CardRarity
import renlaFen.domain.models.ImageStatus
import renlaFen.presentation.RenlaFenState
import renlaFen.presentation.components.main.PendingCardState
import renlaFen.presentation.models.RenlaFenUIState
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme

@Composable
internal fun RenlaFenMainScreen(
    state: RenlaFenState,
    modifier: Modifier,
    onToggleHideAmount: () -> Unit,
    onExit: () -> Unit,
    onFinalize: (AiCardImage) -> Unit,
    onCreateNew: () -> Unit,
    onRetryImage: (AiCardImage) -> Unit,
    onPageChanged: (Int) -> Unit,
    onShownAnimation: (AiCardImage) -> Unit,
    onTapToFlip: (AiCardImage) -> Unit,
) {
    // The page count lambda reads the card list size, so the pager's page count follows the list
    // as cards are added.
    val pagerState = rememberPagerState { state.getCards().size }
    val density = LocalDensity.current

    // Keeps the newest card in view whenever the number of pages changes
    LaunchedEffect(pagerState.pageCount) {
        // With zero pages the target would be -1, so the scroll is skipped; with 3 pages it
        // animates to page 2.
        if (pagerState.pageCount > 0) {
            pagerState.animateScrollToPage(pagerState.pageCount - 1)
        }
    }

    // Runs once with the first page and again on every later page change, including the changes
    // made by the automatic scroll above.
    LaunchedEffect(pagerState.currentPage) {
        onPageChanged(pagerState.currentPage)
    }

    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Transparent)
    ) {
        // onPageChanged is not passed on, because page reporting stays in the effect above; the
        // layout gets the same pagerState instance.
        RenlaFenContentLayout(
            density = density,
            viewModel = state,
            onFinish = onExit,
            pagerState = pagerState,
            onToggleHideAmount = onToggleHideAmount,
            onCreateNew = onCreateNew,
            onRetryImage = onRetryImage,
            onTapToFlip = onTapToFlip,
            onShownAnimation = onShownAnimation,
            onFinalize = onFinalize
        )
    }
}

@Composable
private fun CardMain(
    image: AiCardImage,
    rarity: CardRarity,
    title: String,
    expanded: Boolean,
    selected: Boolean,
    index: Int,
    uiState: RenlaFenUIState,
    enabled: Boolean,
    betInformation: BetInformation?,
    visible: Boolean,
    onSelect: (Int) -> Unit,
    onDismiss: () -> Unit,
    onRetry: () -> Unit,
    onAction: (Int) -> Unit,
    onItemClick: (Int) -> Unit,
) {
    val status = image.status
    // Keyed on status, so these flags are computed again only when the image status changes.
    val isPending = remember(status) { status == ImageStatus.PENDING }
    val isFailed = remember(status) { status == ImageStatus.FAILED }

    // Kept across recompositions and starts at 0, matching a card that is not pending.
    val rotationState = remember {
        Animatable(initialValue = 0f)
    }

    // Both conditions must hold: a COMPLETED image while the UI is in any state other than
    // UNLOCKED is not revealed.
    val isUnlockedCompleted = remember(status, uiState) {
        status == ImageStatus.COMPLETED && uiState == RenlaFenUIState.UNLOCKED
    }

    // Animates to 1 over 400 ms when the card becomes pending and back to 0 when it stops, so the
    // next pending phase starts from 0 again; a new key cancels a running animation.
    LaunchedEffect(isPending) {
        val target = if (isPending) 1f else 0f
        rotationState.animateTo(
            target,
            tween(durationMillis = 400)
        )
    }

    if (isPending) {
        // The rotation goes in as a remembered lambda, so PendingCardState reads the animated
        // value when it calls it rather than getting a snapshot taken here.
        PendingCardState(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = KdsTheme.semanticsLocal.l)
                .aspectRatio(0.6F, matchHeightConstraintsFirst = true),
            rarity,
            remember(rotationState) { { rotationState.value } }
        )
    } else {
        // Only the failed and normal states crossfade into each other; leaving the pending state
        // swaps content without a crossfade.
        Crossfade(
            targetState = isFailed,
            label = "CardStateTransition"
        ) { failed ->
            if (failed) {
                ErrorCardContent(
                    modifier = Modifier.fillMaxWidth(),
                    rarity = rarity,
                    onRetry = { onRetry() }
                )
            } else {
                NormalCardContent(
                    modifier = Modifier.fillMaxWidth(),
                    image = image,
                    rarity = rarity,
                    title = title,
                    expanded = expanded,
                    selected = selected,
                    enabled = enabled,
                    isRevealed = isUnlockedCompleted,
                    betInformation = betInformation,
                    visible = visible,
                    onSelect = onSelect,
                    onDismiss = onDismiss,
                    onAction = onAction,
                    onItemClick = onItemClick
                )
            }
        }
    }
}

@Composable
private fun CardPager(
    pagerState: PagerState,
    uiState: RenlaFenState,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onSelect: (Int) -> Unit,
    onFilter: (Int) -> Unit,
    onItemClick: (Int) -> Unit,
    modifier: Modifier
) {

    // Swiping between pages is enabled only in the UNLOCKED state; the pager can still be scrolled
    // from code.
    val isValidUiState = uiState.getUiState() == RenlaFenUIState.UNLOCKED

    // The page index itself is the key; the lambda is remembered so the pager gets the same
    // instance on each recomposition.
    val pageKey: (Int) -> Any = remember { { page -> page } }

    // No pages outside the viewport are composed ahead of time.
    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxWidth(),
        beyondViewportPageCount = 0,
        userScrollEnabled = isValidUiState,
        key = pageKey,
    ) {

        // Remembered inside each page with uiState as the key, so the lambda is created again only
        // when uiState changes.
        val content: @Composable () -> Unit = remember((uiState) ) {

            @Composable {
                // The callbacks are routed under new names: onBack becomes onContinueClick, and
                // onRetry becomes onRarityInfoClick.
                CardPagerPageContent(
                    screenState = uiState,
                    onCardClick = onItemClick,
                    onRarityClick = onFilter,
                    onContinueClick = onBack,
                    onCardSelected = onSelect,
                    onRarityInfoClick = onRetry
                )
            }

        }

        // Every page renders the same content, because the page index is not passed in.
        content()
    }


}

@Composable
private fun AnimatedPageInfo(
    pagerState: PagerState,
    index: Int,
    visible: Boolean,
    modifier: Modifier = Modifier,
) {

    val spaceKeyl = KdsTheme.semanticsLocal.h

    // The fixed 20 dp height keeps the same space reserved whether the indicator is shown or
    // hidden, so nearby layout does not move.
    Box(
        modifier = modifier
            .height(20.dp)
            .padding(top = spaceKeyl),
        contentAlignment = Alignment.Center,
    ) {
        // Fades in and out over 400 ms with FastOutSlowIn easing whenever visible changes.
        AnimatedVisibility(
            visible = visible,
            modifier = modifier,
            enter = fadeIn(tween(durationMillis = 400, easing = FastOutSlowInEasing)),
            exit = fadeOut(tween(durationMillis = 400, easing = FastOutSlowInEasing)),
        ) {
            PagerPageIndicator(pagerState = pagerState, index = index)
        }
    }
}
