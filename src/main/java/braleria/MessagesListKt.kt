/*
 * Shows a paged chat list whose newest messages sit at the bottom, with an optional banner over
 * it. Scrolling to the last index asks for another page, and a long-press reports where that
 * message sits in the list. A shared blink flag flips on a timer and goes to every item. Changes
 * to viewState call automaticScroll.
 */
package braleria

import ag.obraria.virtualstadium.datasdk.model.Bet
import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.MessageTag
import ag.obraria.virtualstadium.datasdk.model.Reaction
import ag.obraria.virtualstadium.datasdk.model.ReportedMessage
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import ag.obraria.virtualstadium.datasdk.state.MessagesState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@Composable
fun MessagesList (
    modifier: Modifier,
    viewState: MessagesState,
    reportedMessages: List<ReportedMessage>,
    lazyListState: LazyListState,
    loadMoreMessages: () -> Unit,
    onMessageLongPress: (Message, Int, Int) -> Unit,
    onMessageReactionClicked: (Message, Reaction) -> Unit,
    onShareBetClicked: ((Message, Bet) -> Unit)?,
    scrollToBottom: () -> Unit,
    automaticScroll: () -> Unit,
    showInfoMessage: Boolean,
    onMentionQuery: ((String) -> Unit)?,
    onTagClicked: (MessageTag) -> Unit
){
    var blink by remember { mutableStateOf(false) }

    // Toggles the blink flag every ten seconds
    LaunchedEffect(blink) {
        // The effect is keyed on blink itself, so each flip restarts it and the cycle repeats for
        // as long as the list is shown.
        delay(10_000)
        blink = !blink
    }
    // Runs again whenever a viewState that is not equal to the last one arrives, not only when
    // messages are added.
    LaunchedEffect(viewState) {
        automaticScroll()
    }
    // Height of the list, used to tell how far a long-pressed message is from the bottom
    val anchorHeight = remember { mutableIntStateOf(0) }

    Box(modifier) {


        // reverseLayout puts index 0 at the bottom, and Alignment.Bottom keeps a short list pinned
        // there instead of at the top.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .onGloballyPositioned { anchorHeight.intValue = it.size.height },
            state = lazyListState,
            contentPadding = PaddingValues(0.dp),
            reverseLayout = true,
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Bottom)
        ) {

            // Keys by id so items keep their state as pages are added; LazyColumn requires each id
            // to be unique.
            itemsIndexed(
                viewState.messages,
                key = { _, message -> message.id }
            ) { index, message ->
                val isReported = reportedMessages.any { it.id == message.id }

                MessageItem(
                    message = message,
                    isReported = isReported,
                    onLongPress = remember(lazyListState, index, onMessageLongPress, message) {
                        ScrollToMessageAction(lazyListState, onMessageLongPress, message, index, anchorHeight)
                    },
                    onReactionClick = onMessageReactionClicked,
                    onShareBetClick = onShareBetClicked,
                    onTagClick = onTagClicked,
                    onMentionQuery = onMentionQuery,
                    blink = blink
                )

                // Reaching the oldest loaded message requests the next page
                val isLastItem = index == viewState.messages.lastIndex
                // Composition can run this check again, so the status tests keep it from asking
                // twice while a page loads or after an error.
                if (!viewState.allMessagesLoaded && isLastItem && viewState.messages.isNotEmpty()) {

                    val isNotLoading = viewState.loadingStatus != LoadingStatus.LOADING
                    val hasNoError = viewState.loadingStatus != LoadingStatus.ERROR

                    if (isNotLoading && hasNoError) loadMoreMessages()
                }
            }
        }

        if(showInfoMessage){
            // Drawn after the list inside the Box, so it lies on top of the messages.
            SharedBetCopyBanner(Modifier.padding(bottom = 32.dp), scrollToBottom)
        }
    }

    // The key is a Boolean, so this runs only when loading starts or stops, not on each status
    // change.
    LaunchedEffect(key1 = viewState.loadingStatus == LoadingStatus.LOADING) {
        if(viewState.loadingStatus == LoadingStatus.LOADING) {

            // Targets position messages.size, one past the last loaded index, which is the oldest
            // end in this layout.
            lazyListState.scrollToItem(viewState.messages.size, 0)
        }
    }
}
