/*
 * Builds the bet-sharing bottom-sheet UI, in which the bet's items are listed above a comment
 * input and a share button. BetSlipWithTagFilters owns all the state and chooses one of two
 * layouts. When no tags exist, TagFilterList scrolls the input along with the items. Otherwise
 * TagFilterSection pins the input to the bottom and shows matching tag suggestions above it. Both
 * layouts end in BetSlipContent, which sends every edit and share press back up through callbacks,
 * so the composables below the top one keep no text state of their own.
 */
package braleria

import analytics.LocalAnalyticsTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import ag.obraria.virtualstadium.datasdk.model.MessageTag
import ag.obraria.virtualstadium.braleria.model.UiBetData
import ag.obraria.virtualstadium.braleria.settings.UISettingsProvider
import analytics.ChatViewModel2
import com.betano.sportsbook.R

@Composable
fun BetSlipWithTagFilters(
    modifier: Modifier = Modifier,
    uiBetData: UiBetData,
    stake: Long,
    isEnabled: Boolean,
    shareABet: (UiBetData, String) -> Unit,
    tags: List<MessageTag>,
    filteredTags: List<MessageTag>,
    filterTags: (String, Int) -> Unit,
    clearTagFilter: () -> Unit
) {
    val analyticsTracker = LocalAnalyticsTracker.current
    // Holds the comment text and cursor for both layouts, and is reset to empty after each share.
    var selectedTag by remember { mutableStateOf(TextFieldValue("")) }
    // A single flag is passed to every bet item, so expanding or collapsing applies to all items
    // at once.
    var tagsExpanded by remember { mutableStateOf(false) }
    // Set only inside the LaunchedEffect below, so it follows a change in filteredTags or
    // isEnabled with a short delay rather than in the same composition.
    var filterActive by remember { mutableStateOf(false) }

    // Reports the new expanded value to analytics along with the bet, as well as storing it.
    val onExpandChange: (Boolean) -> Unit = { expanded ->
        tagsExpanded = expanded
        analyticsTracker.trackBetExpanded(uiBetData, expanded)
    }
    // Shares with the current text first, then clears the filter and the text. It collapses only
    // if the items are expanded, so a share made while collapsed sends no extra expand event.
    val onShareABet: () -> Unit = {
        shareABet(uiBetData, selectedTag.text)
        clearTagFilter()
        selectedTag = TextFieldValue("")
        if (tagsExpanded) onExpandChange(false)
    }

    // Restarts whenever either key changes. For example, isEnabled true with two filtered tags
    // gives true, and an empty list gives false, which hides the suggestion list.
    LaunchedEffect(key1 = filteredTags, key2 = isEnabled) {
        filterActive = isEnabled && filteredTags.isNotEmpty()
    }
    when {
        // With no tags there is nothing to suggest, so edits are only stored and filterTags is
        // never called.
        tags.isEmpty() -> {
            TagFilterList(
                expanded = tagsExpanded,
                uiBetData = uiBetData,
                onExpandChange = onExpandChange,
                textFieldValue = selectedTag,
                stake = stake,
                isEnabled = isEnabled,
                onValueChange = {
                    selectedTag = it
                },
                onShareABet = onShareABet
            )
        }
        else -> {
            // Each edit passes the text and the cursor end to filterTags. For example, "hi #fo"
            // with the cursor at the end passes ("hi #fo", 6). Picking a suggestion replaces the
            // whole text with the tag and puts the cursor after it, so "#foot" gets selection 5,
            // then asks the caller to clear the filter.
            TagFilterSection(
                expanded = tagsExpanded,
                uiBetData = uiBetData,
                onExpandChange = onExpandChange,
                enabled = filterActive,
                onTagSelected = { tagText ->
                    selectedTag = TextFieldValue(tagText, TextRange(tagText.length))
                    clearTagFilter()
                },
                textFieldValue = selectedTag,
                filteredTags = filteredTags,
                stake = stake,
                isEnabled = isEnabled,
                tags = tags,
                onValueChange = { value ->
                    selectedTag = value
                    filterTags(value.text, value.selection.end)
                },
                onShareABet = onShareABet
            )
        }
    }
}

/**
 * The layout used when there are no tags. The input is the last lazy item, so it scrolls with the
 * bet items instead of staying fixed.
 */
@Composable
fun TagFilterList(
    expanded: Boolean,
    uiBetData: UiBetData,
    onExpandChange: (Boolean) -> Unit,
    textFieldValue: TextFieldValue,
    stake: Long,
    isEnabled: Boolean,
    onValueChange: (TextFieldValue) -> Unit,
    onShareABet: () -> Unit
) {
    val themeSettings = UISettingsProvider.defaultSettingsState.current.themeSettings
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(uiBetData.betItems) { item ->
            TagFilterSectionItem(item, expanded, onExpandChange)
        }
        item {
            BetSlipContent(
                modifier = Modifier.background(themeSettings.bottomSheetBackgroundColor),
                stake = stake,
                isEnabled = isEnabled,
                textFieldValue = textFieldValue,
                onValueChange = onValueChange,
                onShareABet = onShareABet
            )
        }
    }
}

@Composable
fun TagFilterSection(
    expanded: Boolean,
    uiBetData: UiBetData,
    onExpandChange: (Boolean) -> Unit,
    enabled: Boolean,
    onTagSelected: (String) -> Unit,
    textFieldValue: TextFieldValue,
    filteredTags: List<MessageTag>,
    stake: Long,
    isEnabled: Boolean,
    tags: List<MessageTag>,
    onValueChange: (TextFieldValue) -> Unit,
    onShareABet: () -> Unit
) {
    val backgroundColor = UISettingsProvider.defaultSettingsState.current.themeSettings.bottomSheetBackgroundColor

    // Bottom-aligned overlay: the item list fills the box, and the input column is drawn over its
    // lower part.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 8.dp)
        ) {
            items(uiBetData.betItems) { item ->
                TagFilterSectionItem(item, expanded, onExpandChange)
            }
        }
        Column(verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.Start) {
            // Tag suggestions are shown above the input while a filter is active
            if (enabled) {
                // weight(1f) gives the suggestions all the column height the input does not use.
                // wrapContentSize then pushes them down onto the input instead of stretching them.
                TagSuggestionList(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentSize(Alignment.BottomCenter)
                        .background(backgroundColor),
                    tags = filteredTags,
                    text = textFieldValue,
                    onTagSelected = onTagSelected
                )
            }
            Column(Modifier.background(backgroundColor)) {
                // A 1dp rule in the theme's outline colour that separates the input area from the
                // list behind it.
                Box(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.outline)
                )
                Spacer(modifier = Modifier.height(16.dp))
                BetSlipContent(
                    stake = stake,
                    isEnabled = isEnabled,
                    textFieldValue = textFieldValue,
                    tags = tags,
                    onValueChange = onValueChange,
                    onShareABet = onShareABet
                )
            }
        }
    }
}

/**
 * Shared input plus share button. With the default argument, the ChatViewModel2 comes from
 * viewModel(), so callers that pass none get the instance scoped to the current owner.
 */
@Composable
fun BetSlipContent(
    modifier: Modifier = Modifier,
    stake: Long,
    isEnabled: Boolean,
    textFieldValue: TextFieldValue,
    tags: List<MessageTag> = emptyList(),
    onValueChange: (TextFieldValue) -> Unit,
    onShareABet: () -> Unit,
    viewModel: ChatViewModel2 = viewModel()
) {
    val focusManager = LocalFocusManager.current
    val themeSettings = UISettingsProvider.defaultSettingsState.current.themeSettings
    // Remembered so that the same FocusRequester survives recomposition and MessageInput keeps a
    // stable focus target.
    val focusRequester = remember { FocusRequester() }
    // Text and changes pass straight through, so the caller's TextFieldValue stays the single
    // source of the input's state.
    MessageInput(
        modifier = modifier
            .fillMaxWidth()
            .background(themeSettings.bottomSheetBackgroundColor),
        viewModel = viewModel,
        placeholder = stringResource(id = R.string.comment),
        stake = stake,
        enabled = isEnabled,
        focusManager = focusManager,
        focusRequester = focusRequester,
        tags = tags,
        text = textFieldValue,
        onValueChange = onValueChange,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = themeSettings.inputBackgroundColor,
            unfocusedContainerColor = themeSettings.inputBackgroundColor,
            disabledContainerColor = themeSettings.inputBackgroundColor,
            cursorColor = themeSettings.inputCursorColor,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            focusedPlaceholderColor = themeSettings.inputPlaceholderColor,
            unfocusedPlaceholderColor = themeSettings.inputPlaceholderColor
        )
    )

    Spacer(modifier = Modifier.height(16.dp))
    // A click only calls onShareABet. Sharing, clearing and collapsing are left to that callback.
    ActionButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        onClick = { onShareABet() },
        text = stringResource(id = R.string.share_a_bet),
        colors = ButtonDefaults.buttonColors(
            containerColor = themeSettings.buttonBackgroundColor,
            contentColor = themeSettings.buttonTextColor
        )
    )
    Spacer(modifier = Modifier.height(16.dp))
}
