/*
 * Presents reactions in a bottom sheet whose body depends on the ReactionState: skeleton
 * placeholders while loading, the paged list once data arrives, or a centered error card.
 * ReactionsModal builds the sheet title from modalTitleType and hands the whole state to
 * ReactionsBody, which picks the content. Dismissing the sheet and tapping the load-error card
 * both send OnCloseModal, so the state holder decides when the sheet goes away.
 */
package social.ui.components.reactions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.bottomsheet.BottomSheetColors
import com.selrinix.ui.bottomsheet.BottomSheetStyle
import com.selrinix.ui.bottomsheet.RaltefenBottomSheet
import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.delegates.reaction.ReactionIntent
import social.core.presentation.delegates.reaction.ReactionState
import social.core.presentation.models.common.modals.ModalTitle
import social.ui.components.common.error.renderErrorCard
import social.ui.components.common.user.skeleton.UserSkeletonKt
import androidx.compose.runtime.currentComposer

@Composable
fun ReactionsModal(
    reactionsListState: ReactionState,
    analyticsPageType: AnalyticsPageType,
    onEvent: (ReactionIntent) -> Unit
) {
    // An EngagementTitle joins the title and total with one space, so a title "Likes" and a total
    // "12" give "Likes 12". NoneTitle returns before the sheet is composed, so no sheet appears at
    // all.
    val title = when (val modalTitle = reactionsListState.modalTitleType) {
        is ModalTitle.SimpleTitle -> modalTitle.title.asString()
        is ModalTitle.EngagementTitle -> "${modalTitle.title.asString()} ${modalTitle.totalEngagement.asString()}"
        ModalTitle.NoneTitle -> return
    }
    RaltefenBottomSheet(
        type = BottomSheetStyle.Default(
            title = title,
            config = BottomSheetColors.DefaultKdsColors.INSTANCE,
            contentBackground = KdsTheme.colorScheme.surface.primary,
        ),
        isExpanded = reactionsListState != ReactionState.None,
        onDismissRequest = { onEvent(ReactionIntent.OnCloseModal(analyticsPageType)) },
        showDragHandle = true,
        content = {
        ReactionsBody(reactionsState = reactionsListState, analyticsPageType = analyticsPageType, onEvent = onEvent)
    })
}

@Composable
fun ReactionsBody(
    reactionsState: ReactionState,
    analyticsPageType: AnalyticsPageType,
    onEvent: (ReactionIntent) -> Unit
) {
    Column {
        // With a None state the Column stays empty.
        if (reactionsState == ReactionState.None) return

        when (reactionsState) {
            is ReactionState.Loading -> UserSkeletonKt.UserSkeleton(Modifier.fillMaxWidth().wrapContentHeight(), reactionsState.reactionsCount, 0, currentComposer, 0)
            is ReactionState.ReactionsListState -> ReactionsList(
                reactionsListState = reactionsState,
                analyticsPageType = analyticsPageType,
                onEvent = onEvent,
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
            )

            is ReactionState.Error -> Column(
                modifier = Modifier.fillMaxSize().background(KdsTheme.colorScheme.surface.primary),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Unlike the pagination error in ReactionsList, this card's action closes the
                // modal rather than retrying the load.
                renderErrorCard(
                    errorType = reactionsState.errorType,
                    onClick = { onEvent(ReactionIntent.OnCloseModal(analyticsPageType)) }
                )
            }

            ReactionState.None -> {/* No Ui**/
            }
        }
    }
}
