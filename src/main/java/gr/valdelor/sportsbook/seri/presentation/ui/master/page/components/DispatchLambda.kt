/*
 * Implements one Function1 whose behaviour is chosen by the integer kind fixed at construction, so
 * a single class serves many unrelated one-argument callbacks: grid span providers, do-nothing
 * listeners, navigation transitions and options, and state reducers that return a modified copy.
 * Each branch first casts the argument to the type its caller passes, so an argument of another
 * type throws ClassCastException.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

import com.selrinix.sportsbook.selection.model.SelectionModel

import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel

import io.getstream.chat.android.client.extensions.StringExtensionsKt
import io.getstream.chat.android.state.extensions.ChatClientExtensions

import kotlin.text.MatchResult

import social.createPost.navigation.FinalizePostScreen
import social.followers.FollowersState
import social.navigation.NavigationTransitions
import social.profileSettings.presentation.actions.editAvatar.EditAvatarState
import social.profileSettings.presentation.actions.editAvatar.EditAvatarStatus
import social.singlePost.presentation.SinglePostState

import cyroVan.participating.ui.ParticipatingState

/**
 * Small single-argument callbacks used across several screens, selected by [kind].
 */
class DispatchLambda(private val kind: Int): Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        // Kinds 0 to 14 each have their own branch. Any other value, negatives included, falls to
        // the last branch, which treats the input as ParticipatingState, clears its error and sets
        // it to loading.
        return when (kind) {
            0 -> {
                // The scope is cast but not read. Every item gets a fixed span of one cell, so in
                // a three-column grid, three such items share a row.
                input as LazyGridItemSpanScope
                GridItemSpan(1)
            }
            1 -> {
                // Casts the selection, then discards it and returns Unit. The listener has no
                // effect, but it still fails on an argument of the wrong type.
                input as SelectionModel
                Unit
            }
            2 -> {
                input as SubTabFilterSectionModel
                Unit
            }
            3 -> StringExtensionsKt.b(input as MatchResult)
            4 -> ChatClientExtensions.i(input as kotlinx.coroutines.m1)
            // Negates the integer, so 40 becomes -40 and -40 becomes 40. Int.MIN_VALUE stays
            // unchanged because negating it overflows.
            5 -> -(input as Int)
            6 -> {
                input as AnimatedContentTransitionScope<*>
                // Ignores the scope and returns the shared enter transition, so every caller of
                // this kind animates the same way.
                NavigationTransitions.enterTransition
            }
            7 -> {
                // Returns a copy whose content has an empty item list and keeps every other field.
                // The incoming state object is left as it was.
                val state = input as FollowersState
                state.copy(content = state.content.copy(items = emptyList()))
            }
            8 -> {
                val options = input as NavOptionsBuilder
                // Removes everything on the back stack up to and including FinalizePostScreen
                // before navigating, so Back does not return to that screen.
                options.popUpTo<FinalizePostScreen> { inclusive = true }
                Unit
            }
            9 -> {
                // Same as kind 0, but each item spans two cells.
                input as LazyGridItemSpanScope
                GridItemSpan(2)
            }
            10 -> {
                input as AnimatedContentTransitionScope<*>
                NavigationTransitions.exitTransition
            }
            11 -> {
                // Resets only the avatar status to Idle and leaves every other field untouched.
                val state = input as EditAvatarState
                state.copy(avatarStatus = EditAvatarStatus.Idle)
            }
            12 -> {
                // The nullable cast accepts a null current state. The result is Loading whatever
                // the input.
                input as SinglePostState?
                SinglePostState.Loading
            }
            13 -> {
                input as AnimatedContentTransitionScope<*>
                // The new content fades in over 320 ms after a 90 ms delay, while the old content
                // fades out in 90 ms. The outgoing content is therefore gone before the incoming
                // content starts to appear.
                fadeIn(animationSpec = tween(durationMillis = 320, delayMillis = 90)) togetherWith
                    fadeOut(animationSpec = tween(durationMillis = 90))
            }
            14 -> {
                val builder = input as PopUpToBuilder
                // Meant for use inside a popUpTo block. It marks the target destination itself for
                // removal as well.
                builder.inclusive = true
                Unit
            }
            else -> (input as ParticipatingState).copy(isLoading = true, error = null)
        }
    }
}
