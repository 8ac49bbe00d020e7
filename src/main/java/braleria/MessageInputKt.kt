/*
 * Builds the chat composer row, which shows either a status banner or the text input field. The
 * chat session, its network details and the connection state are collected from two view models.
 * Two effects drive a local banner flag from the connection status and from the event list. The
 * row can start with an add button, shown only while input is disabled. It then shows either a
 * banner, whose text is built from a retry delay, or MessageInputField fed with the caller's text
 * state.
 */
package braleria

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import ag.obraria.virtualstadium.datasdk.model.EventList
import ag.obraria.virtualstadium.datasdk.model.MessageTag
import ag.obraria.virtualstadium.datasdk.state.ConnectionState
import com.betano.sportsbook.R
import analytics.ChatViewModel2
import analytics.SessionViewModel

/**
 * The text state stays with the caller: messageText comes in and edits go out through
 * onValueChange, so the caller must feed each new value back. sessionViewModel defaults to the
 * view model from the current owner.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MessageInput(
    modifier: Modifier,
    chatViewModel: ChatViewModel2,
    text: String = stringResource(R.string.write_a_message),
    color: Long,
    enabled: Boolean,
    focusManager: FocusManager,
    messageInputFieldFocusRequester: FocusRequester,
    onSubmit: ((String) -> Unit)? = null,
    showSuggestions: Boolean = false,
    onSuggestionClick: (() -> Unit)? = null,
    tags: List<MessageTag>,
    messageText: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    colors: TextFieldColors? = null,
    isReplying: Boolean = false,
    eventList: EventList? = null,
    sessionViewModel: SessionViewModel = viewModel()
) {
    // Used only to read the localized delay strings in the retry banner.
    val context = LocalContext.current
    var showBannerText by remember { mutableStateOf(false) }
    val session = chatViewModel.session.collectAsStateWithLifecycle().value
    // Null when there is no session, so the disconnected check in the banner condition is then
    // false.
    val networkDetails = session?.getDetails()?.collectAsStateWithLifecycle()?.value
    val state by sessionViewModel.stateUpdates.collectAsStateWithLifecycle()
    // Kept as a local val so the when branch below can smart-cast it to RetryAfterState and read
    // delayMillis.
    val status = state.status


    // Re-runs on each status change but can only raise the flag; the eventList effect below
    // assigns it outright and so can also clear it.
    LaunchedEffect(status) {
        if (state.status is ConnectionState.RetryAfterState || state.status is ConnectionState.BannedState) {
            showBannerText = true
        }
    }

    LaunchedEffect(eventList) {
        showBannerText = eventList != null
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spacer and the add button share one condition, so they appear and disappear
        // together.
        AnimatedVisibility(visible = !enabled && showSuggestions && onSuggestionClick != null) {
            Spacer(modifier = Modifier.width(8.dp))
        }
        AnimatedVisibility(visible = !enabled && showSuggestions && onSuggestionClick != null) {
            // Stays visible but inert while replying.
            IconButton(
                onClick = { onSuggestionClick?.invoke() },
                enabled = !isReplying
            ) {
                Icon(imageVector = Icons.Default.Add, contentDescription = null)
            }
        }
        // Banned, retry and timed-out states, or a confirmed disconnect, show the banner on their
        // own, while showBannerText counts only while replying.
        if (
            (showBannerText && isReplying) ||
            status is ConnectionState.BannedState ||
            status is ConnectionState.RetryAfterState ||
            status is ConnectionState.TemporaryTimedOutState ||
            networkDetails?.connected == false
        ) {
            // Only RetryAfterState gets text and a true final flag; every other banner case
            // receives an empty string.
            ShowBannerText(
                Modifier.padding(horizontal = 8.dp),
                when {
                    status is ConnectionState.RetryAfterState -> {
                        // delayMillis holds the delay converted to whole seconds: the ranges below
                        // split at 60 and 3600, and minutes and hours are found by dividing by 60
                        // and 3600.
                        val delayMillis = (status.delayMillis / 1000).toInt()

                        // For example, 45000 ms becomes 45 and takes the plural seconds branch.
                        when {
                            // Delays under 2000 ms truncate to 0 or 1, which both use the singular
                            // resource.
                            delayMillis == 0 || delayMillis == 1 -> {
                                context.resources.getString(R.string.second, delayMillis)
                            }

                            delayMillis in 2..59 -> {
                                context.resources.getString(R.string.seconds, delayMillis)
                            }

                            // For example, 90 s gives (90 + 59) / 60 = 2 minutes, and exactly 60 s
                            // gives 1 minute.
                            delayMillis in 60..3599 -> {
                                // Calculate minutes, rounding up to ensure it includes partial minutes
                                val minutes = (delayMillis + 59) / 60
                                if (minutes == 1) context.resources.getString(
                                    R.string.minute,
                                    minutes
                                ) else context.resources.getString(R.string.minutes, minutes)
                            }

                            else -> {
                                // Calculate whole hours
                                val hours = delayMillis / 3600
                                // Integer division truncates, so 5400 s shows 1 hour.
                                if (hours == 1) context.resources.getString(
                                    R.string.hour,
                                    hours
                                ) else context.resources.getString(
                                    R.string.hours,
                                    hours
                                )
                            }
                        }
                    }

                    else -> {
                        // Converted to an empty string by the elvis operator below.
                        null
                    }
                } ?: "",
                status is ConnectionState.RetryAfterState
            )
        } else {
            // Reached only when no banner condition holds; the unnamed null fills the seventh
            // parameter position.
            MessageInputField(
                text = text,
                textFieldValue = messageText,
                onValueChange = onValueChange,
                enabled = enabled,
                focusManager = focusManager,
                color = color,
                null,
                focusRequester = messageInputFieldFocusRequester,
                onSubmit = onSubmit,
                tags = tags,
                colors = colors
            )
        }
    }
}
