package com.selrinix.ui.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.betano.sportsbook.R

/**
 * Only forwards state fields and callbacks to the header under its own parameter names, so the
 * leading action arrives as leadingAction and the secondary click as onSecondaryTrailingClick.
 * scrollOffset is a lambda read when called, and the default of zero means no scroll.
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
) = CommonHeader(
    title = state.title,
    modifier = modifier,
    leadingAction = state.leadingAction,
    trailingAction = state.trailingAction,
    secondaryTrailingAction = state.secondaryTrailingAction,
    titleText = state.placeHolderTitle,
    onLeadingClick = onLeadingClick,
    onTrailingClick = onTrailingClick,
    onSecondaryTrailingClick = onSecondaryClick,
    scrollOffset = scrollOffset,
    collapseRange = dimensionResource(R.dimen.header_height),
    minHeight = dimensionResource(R.dimen.header_height),
    background = state.background,
    paddingStart = paddingStart,
    paddingEnd = paddingEnd,
)

/** The header's horizontal padding ([HorizontalPadding]) in dp, before the leading and after the trailing actions. */
val DefaultPaddingStart: Float = HorizontalPadding.value
val DefaultPaddingEnd: Float = HorizontalPadding.value
