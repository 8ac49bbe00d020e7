/*
 * Compose UI for a betting assistant chat screen, driven by one BetCopilotUiState and reporting
 * every user action through a single onEvent callback. BetCopilotContent reports screen shown and
 * hidden events, then hands off to StateContent, which picks placeholder, error, terms or chat
 * content from the screen state. In the chat state, ChatMessageList renders user and assistant
 * messages, auto-scrolls to the newest one, and listens for keyboard visibility through a
 * view-tree listener. Answer bubbles add link text, recommendations, feedback toggles and
 * follow-up suggestion chips, each shown only under the conditions the message flags allow.
 * ProvideBuildLinkText turns HTML string resources into clickable annotated text.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components

import android.view.ViewTreeObserver
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ThemeModes
import com.selrinix.modifier.customClickable
import com.selrinix.ui.compose.LinkText
import copilot.views.components.CopilotLottieAnimation
import gr.valdelor.sportsbook.betcopilot.domain.model.AnswerType
import gr.valdelor.sportsbook.betcopilot.domain.model.FeedbackRating
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotContract
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotContract.ModelResponseState
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotUiState
import gr.valdelor.sportsbook.betcopilot.ui.components.recommendations.BetRecommendations
import gr.valdelor.sportsbook.betcopilot.ui.model.ChatMessage2
import gr.valdelor.sportsbook.betcopilot.ui.model.ChatSuggestion
import gr.valdelor.sportsbook.betcopilot.ui.model.FeedbackUi

/**
 * Root of the screen. DisposableEffect keyed on Unit runs once per entry into composition, so
 * ScreenShown fires on entry and ScreenHidden fires when the content leaves composition.
 * StateContent gets weight 1 so it takes all the height left inside the padded column.
 */
@Composable
fun BetCopilotContent(
    state: BetCopilotUiState,
    onEvent: (BetCopilotContract.Event) -> Unit,
    modifier: Modifier = Modifier
) {
    DisposableEffect(Unit) {
        onEvent(BetCopilotContract.Event.ScreenShown)
        onDispose { onEvent(BetCopilotContract.Event.ScreenHidden) }
    }
    Column(
        modifier = modifier
            .background(KdsTheme.colors.surface.primary)
            .fillMaxSize()
            .padding(vertical = KdsTheme.spacing.extraSmall)
    ) {
        StateContent(state, onEvent, Modifier.weight(1f))
    }
}

/**
 * Renders one assistant message. While the text is empty and the message is not completed, only
 * the thinking indicator is drawn. A completed message with empty text still gets a bubble, so an
 * empty reply does not stay on the loader forever.
 */
@Composable
fun AnswerBubble(
    message: ChatMessage2.AssistantMessage,
    isLastMessage: Boolean,
    onEvent: (BetCopilotContract.Event) -> Unit,
    modifier: Modifier = Modifier
) {
    val text = message.text
    val suggestions = message.suggestions
    val isCompleted = message.isCompleted

    if (text.isEmpty() && !isCompleted) {
        AssistantThinkingIndicator(Modifier.padding(horizontal = KdsTheme.spacing.large))
    } else {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.huge)
        ) {
            Surface(
                modifier = Modifier
                    .padding(horizontal = KdsTheme.spacing.large)
                    .testTag("bet_copilot_answer_bubble"),
                shape = RoundedCornerShape(16.dp),
                color = KdsTheme.colors.surface.neutral.subtle.base
            ) {
                AnswerContent(message, KdsTheme.typography.body.medium, onEvent)
            }

            // Suggestion chips appear only under the last message, and only when it is a
            // completed, non-error NORMAL answer with at least one suggestion. Older answers never
            // show chips, even if they kept their suggestions.
            if (isLastMessage &&
                suggestions.isNotEmpty() &&
                !message.isError &&
                isCompleted &&
                message.answerType == AnswerType.NORMAL
            ) {
                SuggestionChips(
                    suggestions,
                    onEvent,
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = KdsTheme.spacing.large)
                )
            }
        }
    }
}

/**
 * Maps each screen state to its content. Only Success builds the chat, and chatDisabled swaps the
 * input and its footer for a notice while the message list stays visible.
 */
@Composable
fun StateContent(
    state: BetCopilotUiState,
    onEvent: (BetCopilotContract.Event) -> Unit,
    modifier: Modifier = Modifier
) {
    val screenState = state.screenState
    val inputText = state.inputText
    val messages = state.messages

    when (screenState) {
        BetCopilotUiState.ScreenState.ChatSkeleton -> {
            ChatSkeletonPlaceholder(modifier)
        }

        BetCopilotUiState.ScreenState.Error -> {
            ErrorContent(modifier)
        }

        BetCopilotUiState.ScreenState.Terms -> {
            TermsFooter(onEvent, modifier)
        }

        BetCopilotUiState.ScreenState.TermsSkeleton -> {
            TermsLoadingPlaceholder(onEvent, modifier)
        }

        BetCopilotUiState.ScreenState.Success -> {
            Column(modifier = modifier) {
                ChatMessageList(state, onEvent, Modifier.weight(1f))

                if (!state.chatDisabled) {
                    // Forwards every focus gain or loss of the input as an event, so the state
                    // holder can react to the field being focused.
                    val inputModifier = Modifier.onFocusChanged {
                        onEvent(BetCopilotContract.Event.InputFocusChanged(it.isFocused))
                    }
                    val modelResponseState = state.modelResponseState
                    // Input stays blocked while the model is busy or the last answer is still empty
                    val isInputBlocked = if (modelResponseState != ModelResponseState.LISTENING &&
                        modelResponseState != ModelResponseState.OPEN &&
                        messages.lastOrNull() !is ChatMessage2.UserMessage
                    ) {
                        val lastMessage = messages.lastOrNull()
                        lastMessage is ChatMessage2.AssistantMessage &&
                            lastMessage.text.isEmpty() &&
                            !lastMessage.isCompleted
                    } else {
                        true
                    }
                    // True only when no user message exists yet and the field is empty. For
                    // example, a list holding only an assistant greeting, with blank input, gives
                    // true; typing one character makes it false.
                    val hasNoQuestions = messages.firstOrNull { it is ChatMessage2.UserMessage } == null &&
                        inputText.isEmpty()

                    // The sixth argument is true when the conversation already has messages and
                    // the field is empty. It is false on an empty chat or whenever text has been
                    // typed.
                    BetChatInputView(
                        state.inputText,
                        isInputBlocked,
                        hasNoQuestions,
                        inputModifier,
                        state.suggestions,
                        messages.isNotEmpty() && inputText.isEmpty(),
                        state.inputMode,
                        onEvent
                    )
                    Spacer(Modifier.height(KdsTheme.spacing.small))
                    ChatInputFooter(
                        onEvent,
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = KdsTheme.spacing.large, vertical = KdsTheme.spacing.small)
                    )
                } else {
                    ChatDisabledMessage(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = KdsTheme.spacing.large, vertical = KdsTheme.spacing.huge)
                    )
                }
            }
        }
    }
}

/**
 * Notice shown in place of the input when chat is disabled: a critical-tinted icon and a
 * secondary-colored message inside a bordered, muted box.
 */
@Composable
fun ChatDisabledMessage(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .background(KdsTheme.colors.surface.muted.base, RoundedCornerShape(4.dp))
            .border(
                BorderStroke(KdsTheme.dimensions.borderWidth, KdsTheme.colors.border.critical.subtle),
                RoundedCornerShape(KdsTheme.dimensions.radiusSmall)
            )
            .padding(horizontal = KdsTheme.spacing.small, vertical = KdsTheme.spacing.extraSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_delete_rounded_white),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = KdsTheme.colors.icon.critical.subtle
        )
        Text(
            text = stringResource(R.string.bet_copilot___chat_disabled),
            modifier = Modifier.padding(start = KdsTheme.spacing.extraSmall),
            color = KdsTheme.colors.text.neutral.secondary,
            style = KdsTheme.typography.body.medium
        )
    }
}

/**
 * Shows the welcome header on an empty chat, or the message list with a scroll-to-bottom button.
 * It also auto-scrolls to the newest message and hides the keyboard on taps.
 */
@Composable
fun ChatMessageList(
    state: BetCopilotUiState,
    onEvent: (BetCopilotContract.Event) -> Unit,
    modifier: Modifier = Modifier
) {
    // One list state is shared by the lazy column, the auto-scroll effect and the scroll-to-bottom
    // button, so all three see the same scroll position.
    val listState = rememberLazyListState()

    val isKeyboardVisible = remember { mutableStateOf(false) }
    // The lambda is remembered so the same instance is passed on every recomposition. It only
    // writes the local flag that drives the welcome crossfade.
    val onKeyboardVisibilityChanged = remember { { visible: Boolean -> isKeyboardVisible.value = visible } }
    ObserveKeyboardVisibility(onKeyboardVisibilityChanged)

    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Keyed on the messages list, so a new list instance re-creates the derived size. The effect
    // below restarts only when the count changes. With 3 messages it animates to index 2. Text
    // updates to the last message that keep the count the same do not scroll again.
    val itemCount = remember(state.messages) { derivedStateOf { state.messages.size } }

    LaunchedEffect(itemCount.value) {
        if (itemCount.value > 0) {
            listState.animateScrollToItem(itemCount.value - 1)
        }
    }

    // Hides the soft keyboard and clears focus together, so the input also loses focus and emits
    // InputFocusChanged(false). The keyboard controller may be null, in which case only focus is
    // cleared.
    val hideKeyboard: () -> Unit = {
        keyboardController?.hide()
        focusManager.clearFocus()
    }

    // On an empty chat the welcome header fades out while the keyboard is open and fades back in
    // when it closes. Tapping the empty area hides the keyboard. termsAccepted is fixed to true
    // here, so the after-terms welcome text is always used.
    if (state.messages.isEmpty()) {
        Crossfade(
            targetState = !isKeyboardVisible.value,
            modifier = modifier
        ) { showWelcome ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) { detectTapGestures { hideKeyboard() } },
                contentAlignment = Alignment.Center
            ) {
                if (showWelcome) {
                    WelcomeHeader(termsAccepted = true)
                }
            }
        }
    } else {
        Box(modifier = modifier.fillMaxWidth()) {
            val messages = state.messages
            // The interop connection lets this Compose list take part in nested scrolling with a
            // View-based scrolling parent.
            val nestedScrollConnection = rememberNestedScrollInteropConnection()
            val listModifier = Modifier
                .nestedScroll(nestedScrollConnection, null)
                .fillMaxWidth()
                .pointerInput(Unit) { detectTapGestures { hideKeyboard() } }
            // Items are keyed by message id, so list items keep their identity and state when
            // messages are added or updated. The remembered lambda stays the same instance across
            // recompositions.
            val itemKey = remember { { message: ChatMessage2 -> message.id } }

            ChatMessagesLazyColumn(
                messages,
                listModifier,
                listState,
                null,
                Arrangement.spacedBy(KdsTheme.spacing.huge),
                itemKey,
                itemCount.value
            ) { index, message ->
                when (message) {
                    is ChatMessage2.UserMessage -> QuestionBubble(message)
                    is ChatMessage2.AssistantMessage -> AnswerBubble(
                        message,
                        index == state.messages.lastIndex,
                        onEvent
                    )
                }
            }

            // Drawn in the same Box after the list, so it overlays the list at the bottom center
            // and reads the shared list state.
            ScrollToBottomButton(
                listState,
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = KdsTheme.spacing.small)
            )
        }
    }
}

/**
 * User message, right aligned and limited to 80% of the row width. The bottom-end corner is square
 * so the bubble points toward the sender's side.
 */
@Composable
fun QuestionBubble(
    message: ChatMessage2.UserMessage,
    modifier: Modifier = Modifier
) {
    val text = message.text
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(0.8f),
            contentAlignment = Alignment.TopEnd
        ) {
            Box(
                modifier = Modifier
                    .testTag("bet_copilot_question_bubble")
                    .background(
                        KdsTheme.colors.surface.brand.light.base,
                        RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 16.dp)
                    )
                    .padding(horizontal = KdsTheme.spacing.medium, vertical = KdsTheme.spacing.medium)
            ) {
                Text(
                    text = text,
                    color = KdsTheme.colors.text.neutral.inverse,
                    style = KdsTheme.typography.body.medium
                )
            }
        }
    }
}

/**
 * Two stacked texts. The first is parsed from an HTML resource using the default no-op link
 * handler. The second wraps the help center string in a link tagged "help_center" whose click
 * emits HelpCenterClicked.
 */
@Composable
fun CustomerSupportText(
    textStyle: TextStyle,
    onEvent: (BetCopilotContract.Event) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.extraLarge)
    ) {
        val supportText = ProvideBuildLinkText(stringResource(R.string.bet_copilot___customer_support_text))
        Text(text = supportText, style = textStyle)

        val helpCenterText = stringResource(R.string.bet_copilot___customer_support_contact_help_center)
        val linkStyles = TextLinkStyles(SpanStyle(color = KdsTheme.colors.text.link.defaultColor))
        Text(
            text = buildLinkAnnotatedString(helpCenterText, "help_center", linkStyles) {
                onEvent(BetCopilotContract.Event.HelpCenterClicked)
            },
            style = textStyle
        )
    }
}

/**
 * Thumbs up and down toggles. With no rating both are shown unchecked. Once a rating exists, only
 * the button matching it is shown, and checked. For example, with POSITIVE only thumbs up remains.
 * Tapping it sends FeedbackClicked(id, POSITIVE, POSITIVE), carrying both the tapped and the
 * previous rating so the handler can tell a change from a repeat.
 */
@Composable
fun FeedbackButtons(
    messageId: String,
    onEvent: (BetCopilotContract.Event) -> Unit,
    modifier: Modifier = Modifier,
    feedback: FeedbackUi?
) {
    val shape = RoundedCornerShape(KdsTheme.dimensions.radiusMedium)
    // The icon color stays the same in every state. Only the container changes, becoming a
    // stronger surface when checked or disabled.
    val iconButtonColors = IconButtonDefaults.iconToggleButtonColors(
        contentColor = KdsTheme.colors.icon.neutral.base,
        containerColor = Color.Transparent,
        checkedContentColor = KdsTheme.colors.icon.neutral.base,
        checkedContainerColor = KdsTheme.colors.surface.neutral.subtle.strong,
        disabledContentColor = KdsTheme.colors.icon.neutral.base,
        disabledContainerColor = KdsTheme.colors.surface.neutral.subtle.strong
    )
    val rating = feedback?.rating

    Row(
        modifier = modifier.testTag("bet_copilot_feedback_buttons"),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.extraSmall)
    ) {
        if (rating != FeedbackRating.NEGATIVE) {
            IconToggleButton(
                checked = rating == FeedbackRating.POSITIVE,
                onCheckedChange = {
                    onEvent(BetCopilotContract.Event.FeedbackClicked(messageId, FeedbackRating.POSITIVE, rating))
                },
                modifier = Modifier.size(24.dp),
                enabled = true,
                shape = shape,
                colors = iconButtonColors
            ) {
                Icon(painter = painterResource(R.drawable.ic_thumbs_up), contentDescription = null)
            }
        }
        if (rating != FeedbackRating.POSITIVE) {
            IconToggleButton(
                checked = rating == FeedbackRating.NEGATIVE,
                onCheckedChange = {
                    onEvent(BetCopilotContract.Event.FeedbackClicked(messageId, FeedbackRating.NEGATIVE, rating))
                },
                modifier = Modifier.size(24.dp),
                enabled = true,
                shape = shape,
                colors = iconButtonColors
            ) {
                Icon(painter = painterResource(R.drawable.ic_thumbs_down), contentDescription = null)
            }
        }
    }
}

/**
 * Chips scroll horizontally when they overflow the width. The event carries both the suggestion
 * and its position in the list.
 */
@Composable
fun SuggestionChips(
    suggestions: List<ChatSuggestion>,
    onEvent: (BetCopilotContract.Event) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = KdsTheme.spacing.large),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        suggestions.forEachIndexed { index, suggestion ->
            CopilotSuggestionChip(
                suggestion.label,
                Modifier.wrapContentSize(),
                onClick = { onEvent(BetCopilotContract.Event.SuggestionClicked(suggestion, index)) }
            )
        }
    }
}

/**
 * Loader shown while an answer has no text yet. The Lottie asset switches to its dark variant when
 * the theme mode is Dark.
 */
@Composable
fun AssistantThinkingIndicator(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small)
    ) {
        val isDark = KdsTheme.LocalThemeMode.current == ThemeModes.Dark
        CopilotLottieAnimation(
            if (isDark) R.raw.anim_betcopilot_loader_dark else R.raw.anim_betcopilot_loader,
            Modifier
                .size(40.dp, 40.dp)
                .padding(4.dp),
            ContentScale.Fit
        )
        Text(
            text = stringResource(R.string.bet_copilot___assistant_thinking),
            modifier = Modifier.align(Alignment.CenterVertically),
            color = KdsTheme.colors.text.neutral.tertiary,
            style = KdsTheme.typography.body.medium
        )
    }
}

/**
 * Body of an answer bubble, stacked in order: link-aware text, an optional no-betting-options
 * note, recommendations, then feedback buttons.
 */
@Composable
fun AnswerContent(
    message: ChatMessage2.AssistantMessage,
    textStyle: TextStyle,
    onEvent: (BetCopilotContract.Event) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.testTag("bet_copilot_answer_content")) {
        val text = message.text
        // The annotated string is rebuilt only when the message text changes, not on every
        // recomposition during streaming of other messages.
        val annotatedText = remember(text) {
            derivedStateOf {
                buildAnnotatedString {
                    withStyle(textStyle.toSpanStyle()) { append(text) }
                }
            }
        }

        LinkText(
            annotatedText.value,
            Modifier.padding(horizontal = KdsTheme.spacing.medium),
            textStyle
        ) {
            // Link taps inside the answer text are forwarded unchanged as LinkClicked with
            // whatever value LinkText supplies.
            onEvent(BetCopilotContract.Event.LinkClicked(it))
        }

        if (message.hasNoBettingOptions) {
            Spacer(Modifier.height(KdsTheme.spacing.large))
            Text(
                text = stringResource(R.string.bet_copilot___no_betting_options_available),
                modifier = Modifier.padding(horizontal = KdsTheme.spacing.medium),
                color = KdsTheme.colors.text.neutral.secondary,
                style = KdsTheme.typography.body.medium
            )
        }

        BetRecommendations(
            message.recommendations,
            onEvent,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = KdsTheme.spacing.medium)
                .padding(top = KdsTheme.spacing.large)
        )

        // Feedback is offered only on completed, non-error NORMAL answers that have not had
        // feedback disabled, so a streaming answer never shows the buttons.
        if (!message.isError &&
            message.answerType == AnswerType.NORMAL &&
            !message.isFeedbackDisabled &&
            message.isCompleted
        ) {
            FeedbackButtons(
                message.id,
                onEvent,
                Modifier.padding(KdsTheme.spacing.medium),
                message.feedback
            )
        }
    }
}

/**
 * Caller-supplied annotated text, then a divider, then a clickable responsible-gaming label that
 * emits ResponsibleGamingClicked.
 */
@Composable
fun ResponsibleGamingFooter(
    text: AnnotatedString,
    textStyle: TextStyle,
    onEvent: (BetCopilotContract.Event) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = text,
            modifier = Modifier.padding(KdsTheme.spacing.medium),
            style = textStyle
        )
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = KdsTheme.colors.border.divider
        )
        Text(
            text = stringResource(R.string.bet_copilot___responsible_gaming_link_text),
            modifier = Modifier
                .fillMaxWidth()
                .padding(KdsTheme.spacing.medium)
                .customClickable(onClick = { onEvent(BetCopilotContract.Event.ResponsibleGamingClicked) }),
            color = KdsTheme.colors.text.link.defaultColor,
            style = KdsTheme.typography.label.medium
        )
    }
}

/**
 * Title with a gradient brush, a gradient-bordered beta pill beside it, and a centered welcome
 * text. termsAccepted picks which welcome string is shown.
 */
@Composable
fun WelcomeHeader(
    termsAccepted: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Five colors are spread evenly across the width, at stops 0, 0.25, 0.5, 0.75 and 1.
            // Repeating a color holds it flat, so the first quarter is solid primary, the second
            // quarter blends into secondary, the third quarter stays secondary, and the last
            // quarter fades to tertiary.
            val textGradient = Brush.horizontalGradient(
                listOf(
                    KdsTheme.colors.text.brandPrimary,
                    KdsTheme.colors.text.brandPrimary,
                    KdsTheme.colors.text.brandSecondary,
                    KdsTheme.colors.text.brandSecondary,
                    KdsTheme.colors.text.brandTertiary
                )
            )
            val borderGradient = Brush.horizontalGradient(
                listOf(
                    KdsTheme.colors.border.brandPrimary.strong,
                    KdsTheme.colors.border.brandSecondary.strong
                )
            )

            Text(
                text = stringResource(R.string.bet_copilot___welcome_title),
                textAlign = TextAlign.Center,
                style = KdsTheme.typography.headline.large.copy(brush = textGradient)
            )

            // The integer 50 is a percentage of the shorter side, so the 22dp-high box gets fully
            // rounded ends.
            val pillShape = remember { RoundedCornerShape(50) }
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .height(22.dp)
                    .border(1.dp, borderGradient, pillShape),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.bet_copilot___welcome_title_beta),
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 2.dp),
                    style = KdsTheme.typography.caption.bold.copy(brush = textGradient)
                )
            }
        }

        val welcomeText = if (termsAccepted) {
            stringResource(R.string.bet_copilot___welcome_text)
        } else {
            stringResource(R.string.bet_copilot___welcome_text_before_terms_accepted)
        }
        Text(
            text = welcomeText,
            modifier = Modifier.padding(horizontal = KdsTheme.spacing.large),
            color = KdsTheme.colors.text.neutral.primary,
            textAlign = TextAlign.Center,
            style = KdsTheme.typography.body.medium
        )
    }
}

/**
 * Watches IME visibility by checking the root window insets on every global layout pass. The
 * callback is invoked only when visibility actually changes, because the local flag filters out
 * repeated equal values.
 */
@Composable
fun ObserveKeyboardVisibility(onKeyboardVisibilityChanged: (Boolean) -> Unit) {
    val view = LocalView.current
    val viewTreeObserver = view.viewTreeObserver
    // rememberUpdatedState lets the registered listener always call the latest callback without
    // being removed and re-added when the caller passes a new lambda.
    val currentOnVisibilityChanged = rememberUpdatedState(onKeyboardVisibilityChanged)
    val isKeyboardVisible = remember { mutableStateOf(false) }

    DisposableEffect(viewTreeObserver) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Missing root insets, for example before the view is attached, count as keyboard not
            // visible.
            val visible = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) == true
            if (visible != isKeyboardVisible.value) {
                isKeyboardVisible.value = visible
                currentOnVisibilityChanged.value(visible)
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        // The listener is removed only from an observer that is still alive, because
        // ViewTreeObserver throws IllegalStateException when a dead observer is used.
        onDispose {
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        }
    }
}

/**
 * Parses HTML into an AnnotatedString, applies linkStyles to its links, and routes link taps to
 * onLinkClick. The result is cached per text value, so styles and the handler captured when a
 * given text is first parsed stay in use until the text changes.
 */
@Composable
fun ProvideBuildLinkText(
    text: String,
    linkStyles: TextLinkStyles = TextLinkStyles(SpanStyle(color = KdsTheme.colors.text.link.defaultColor)),
    onLinkClick: (LinkAnnotation) -> Unit = remember { { } },
): AnnotatedString {
    return remember(text) {
        AnnotatedString.fromHtml(text, linkStyles, LinkInteractionListener { onLinkClick(it) })
    }
}
