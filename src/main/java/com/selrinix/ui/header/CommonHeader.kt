package com.selrinix.ui.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Only forwards state fields and callbacks to Header under its own parameter names, so the leading
 * action arrives as action and the secondary click as onSecondaryTrailingActionClick. scrollOffset
 * is a lambda read when called, and the default of zero means no scroll.
 */
@Composable
fun CommonHeader(
    state: CommonHeaderState,
    modifier: Modifier = Modifier,
    scrollOffset: () -> Float = { 0f },
    onLeadingClick: () -> Unit = { },
    onTrailingClick: () -> Unit = { },
    onSecondaryClick: () -> Unit = { },
    paddingStart: Float = DefaultPaddingStart,
    paddingEnd: Float = DefaultPaddingEnd,
) = Header(
    title = state.title,
    modifier = modifier,
    action = state.leadingAction,
    trailingAction = state.trailingAction,
    secondaryTrailingAction = state.secondaryTrailingAction,
    placeHolderTitle = state.placeHolderTitle,
    onActionClick = onLeadingClick,
    onTrailingActionClick = onTrailingClick,
    onSecondaryTrailingActionClick = onSecondaryClick,
    scrollOffset = scrollOffset,
    paddingStart = paddingStart,
    paddingEnd = paddingEnd,
    background = state.background,
)
