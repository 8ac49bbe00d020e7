/*
 * Runs one of four lazy-list item bodies, chosen by kind. Each gets the item scope, the item
 * index, the Composer and the changed flags, and reads its row from model at that index. Kind 0
 * draws a favourite league section, kind 1 a swipeable notification, kind 2 either a section title
 * or a points card with group start and end flags, and any other kind a stream replay item. Every
 * body first folds change checks for the scope and the index into a dirty mask, then skips the row
 * when that mask shows nothing changed. value and handler carry each body's extra inputs and are
 * cast where used.
 */
package gr.valdelor.sportsbook.foryou.ui.favorites

import BranoLio.ui.models.ModelUtils2
import renlaFen.presentation.components.common.aiCard.SwitchLambda
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import casino.composables.common.evdeNex.EvdeNexDeferredInvoker
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeagueUiModel
import notificationCenter.features.notificationsList.presentation.NotificationActionMapper
import notificationCenter.features.notificationsList.presentation.components.notification.normal.SwipeableNotificationBox
import social.leaderboardPoints.presentation.models.LeaderboardListItem
import social.leaderboardPoints.presentation.pointsDetails.LeaderboardItemCard
import social.leaderboardPoints.presentation.pointsDetails.PostClickAction
import social.leaderboardPoints.presentation.pointsDetails.SectionTitleText
import streamPlayer.domain.models.StreamPlayerReplay
import streamPlayer.presentation.components.widgets.StreamReplayItem
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import arch.compose.invokeComposable

/**
 * Several lazy-list item lambdas (scope, index, composer, changed flags) merged into one class;
 * [kind] selects the body.
 */
class FavoritesFunction4(
    val model: List<*>,
    val value: Any?,
    val handler: Any?,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Every branch returns Unit. An index outside model makes the List lookup throw before
     * anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        when (kind) {
            0 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty: Int
                // When the caller left bits 1-2 at 0, the composer is asked whether the scope
                // changed, and 4 (changed) or 2 (same) is stored. The next check does the same for
                // the index in bits 4-5, using 32 or 16.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // The row may skip only when dirty masked with 0x93 equals 146, which needs bits
                // 1, 4 and 7 set and bit 0 clear. For example, changed 0 with nothing changed
                // gives dirty 18, which is not 146, so the body runs. Changed 128 gives 146 and
                // allows a skip.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Each section passes its own league id into SharedTransitionScope.r, so the
                    // argument differs from row to row.
                    val leagueItem = model[index] as ForYouFavoriteLeagueUiModel
                    composer.startReplaceGroup(-1644202972)
                    val sharedTransitionScope = value as SharedTransitionScope
                    val id = leagueItem.id
                    invokeComposable(composer, 48) { FavoritesSection(leagueItem, false, SharedTransitionScope.p(
                            sharedTransitionScope,
                            SharedTransitionScope.r(id, composer, 0),
                            handler as androidx.compose.animation.i,
                        )) }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> when (kind) {
                1 -> {
                    val itemScope = p1 as LazyItemScope
                    val index = (p2 as Number).toInt()
                    val composer = p3 as Composer
                    val changed = (p4 as Number).toInt()
                    var dirty: Int
                    if ((changed and 6) == 0) {
                        dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                    } else {
                        dirty = changed
                    }
                    if ((changed and 0x30) == 0) {
                        dirty = dirty or (if (composer.changed(index)) 32 else 16)
                    }
                    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                        // Forwards only the index bits of dirty (mask 0x70) as the call's flags.
                        // value and handler go in as the swipe lambda and the action mapper.
                        val notification = model[index] as NotificationUiModel
                        composer.startReplaceGroup(-448426040)
                        invokeComposable(composer, dirty and 0x70) { SwipeableNotificationBox(notification, index, androidx.compose.foundation.lazy.e.c(itemScope, Modifier, null, 7), value as SwitchLambda, handler as NotificationActionMapper) }
                        composer.endReplaceGroup()
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                2 -> {
                    val itemScope = p1 as LazyItemScope
                    val index = (p2 as Number).toInt()
                    val composer = p3 as Composer
                    val changed = (p4 as Number).toInt()
                    val onPostClick = handler as Function1<*, *>
                    val items = value as List<*>
                    var dirty: Int
                    if ((changed and 6) == 0) {
                        dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                    } else {
                        dirty = changed
                    }
                    if ((changed and 0x30) == 0) {
                        dirty = dirty or (if (composer.changed(index)) 32 else 16)
                    }
                    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                        val leaderboardListItem = model[index] as LeaderboardListItem
                        composer.startReplaceGroup(-1646959764)
                        // Header rows become a section title, flagged when the header is the very
                        // first row. Points objects become cards, and any other subtype throws
                        // through recoverFromIllegalState.
                        if (leaderboardListItem is LeaderboardListItem.LeaderboardHeaderItem) {
                            composer.startReplaceGroup(1470894164)
                            invokeComposable(composer, 0) { SectionTitleText(leaderboardListItem.title, index == 0) }
                            composer.endReplaceGroup()
                        } else {
                            if (leaderboardListItem !is LeaderboardListItem.LeaderboardPointsListObject) {
                                throw ModelUtils2.recoverFromIllegalState(composer, 1470892919)
                            }
                            composer.startReplaceGroup(-1646810159)
                            sourceInformationMarkerStart(composer, 1470898559, "")
                            // composer.changed(items) runs on every pass because `or` does not
                            // short-circuit. The composer is asked about the index only when
                            // indexBits exceeds 32; bits equal to 32 already mean it changed. For
                            // example, dirty index bits of 16 give indexBits 32, so only
                            // itemsChanged can force a recompute.
                            val itemsChanged = composer.changed(items)
                            val indexBits = (dirty and 0x70) xor 0x30
                            val firstChanged =
                                itemsChanged or ((indexBits > 32 && composer.changed(index)) || (dirty and 0x30) == 32)
                            var rememberedFirst = composer.rememberedValue()
                            val empty = Composer.Empty
                            // First-in-group is computed from items, not model, and then
                            // remembered. An out-of-range index or a row that is not a points
                            // object gives false.
                            if (firstChanged || rememberedFirst === empty) {
                                // A points row starts its group unless the row before it is a points row of the same group
                                var isFirstInGroup = false
                                // For example, with items [Header, P(g1), P(g1), P(g2)]: index 1
                                // follows a header, so it is true. Index 2 follows a g1 row, so it
                                // is false. Index 3 is g2 after g1, so it is true.
                                if (index >= 0 && index < items.size) {
                                    val current = items[index]
                                    if (current is LeaderboardListItem.LeaderboardPointsListObject) {
                                        if (index != 0) {
                                            val previousIndex = index - 1
                                            if (items.getOrNull(previousIndex) !is LeaderboardListItem.LeaderboardHeaderItem) {
                                                val previous = items.getOrNull(previousIndex) as LeaderboardListItem?
                                                isFirstInGroup = !(previous != null && previous.groupId == current.groupId)
                                            } else {
                                                isFirstInGroup = true
                                            }
                                        } else {
                                            isFirstInGroup = true
                                        }
                                    }
                                } else {
                                    isFirstInGroup = false
                                }
                                rememberedFirst = isFirstInGroup
                                composer.updateRememberedValue(rememberedFirst)
                            }
                            val showGroupHeader = rememberedFirst as Boolean
                            sourceInformationMarkerEnd(composer)
                            sourceInformationMarkerStart(composer, 1470902622, "")
                            // Each composer.changed call consumes its own slot, so the second
                            // remembered flag repeats its comparisons, in the same order on every
                            // pass.
                            val itemsChangedAgain = composer.changed(items)
                            val lastChanged =
                                ((indexBits > 32 && composer.changed(index)) || (dirty and 0x30) == 32) or itemsChangedAgain
                            var rememberedLast = composer.rememberedValue()
                            if (lastChanged || rememberedLast === empty) {
                                // A points row ends its group unless the row after it is a points row of the same group
                                val isLastInGroup: Boolean
                                // Mirrors the first check by looking at the next row. With the
                                // same list, index 1 is followed by g1, so false; index 2 is
                                // followed by g2, so true; index 3 is the last index, so true.
                                if (index >= 0 && index < items.size) {
                                    val current = items[index]
                                    if (current is LeaderboardListItem.LeaderboardPointsListObject) {
                                        if (index != items.lastIndex) {
                                            val nextIndex = index + 1
                                            if (items.getOrNull(nextIndex) !is LeaderboardListItem.LeaderboardHeaderItem) {
                                                val next = items.getOrNull(nextIndex) as LeaderboardListItem?
                                                isLastInGroup = !(next != null && next.groupId == current.groupId)
                                            } else {
                                                isLastInGroup = true
                                            }
                                        } else {
                                            isLastInGroup = true
                                        }
                                    } else {
                                        isLastInGroup = false
                                    }
                                } else {
                                    isLastInGroup = false
                                }
                                rememberedLast = isLastInGroup
                                composer.updateRememberedValue(rememberedLast)
                            }
                            val showGroupFooter = rememberedLast as Boolean
                            sourceInformationMarkerEnd(composer)
                            val pointsItem = leaderboardListItem
                            sourceInformationMarkerStart(composer, 1470912097, "")
                            // The click is rebuilt when the handler or this row's item changes, so
                            // a reused lambda always wraps the current item.
                            val clickChanged = composer.changed(onPostClick) or composer.changed(leaderboardListItem)
                            var onClick = composer.rememberedValue()
                            if (clickChanged || onClick === empty) {
                                onClick = PostClickAction(onPostClick, pointsItem)
                                composer.updateRememberedValue(onClick)
                            }
                            val onItemClick = onClick as () -> Unit
                            sourceInformationMarkerEnd(composer)
                            invokeComposable(composer, 0) { LeaderboardItemCard(pointsItem, showGroupHeader, showGroupFooter, onItemClick) }
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                else -> {
                    val itemScope = p1 as LazyItemScope
                    val index = (p2 as Number).toInt()
                    val composer = p3 as Composer
                    val changed = (p4 as Number).toInt()
                    // Here value is the click handler and handler is called per replay, whereas in
                    // kind 2 handler was the click.
                    val onReplayClick = value as Function1<*, *>
                    var dirty: Int
                    if ((changed and 6) == 0) {
                        dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                    } else {
                        dirty = changed
                    }
                    if ((changed and 0x30) == 0) {
                        dirty = dirty or (if (composer.changed(index)) 32 else 16)
                    }
                    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                        val replay = model[index] as StreamPlayerReplay
                        composer.startReplaceGroup(516223518)
                        // The test tag includes the index; for example, index 4 gives
                        // stream_replay_item_4.
                        val tag = String.format("stream_replay_item_%d", index)
                        val modifier = Modifier.testTag(tag)
                        sourceInformationMarkerStart(composer, 1679225924, "")
                        // Rebuilt when the click handler or the replay changes, or when the slot
                        // is still empty.
                        val clickChanged = composer.changed(onReplayClick) or composer.changed(replay)
                        var onClick = composer.rememberedValue()
                        if (clickChanged || onClick === Composer.Empty) {
                            onClick = EvdeNexDeferredInvoker(onReplayClick, replay, 5)
                            composer.updateRememberedValue(onClick)
                        }
                        val onItemClick = onClick as () -> Unit
                        sourceInformationMarkerEnd(composer)
                        // The remembered click is attached through clickable, and the width is
                        // capped at 140 dp. handler is called with the replay on every run of this
                        // body, and its result must be a Boolean, which is passed as the third
                        // argument.
                        StreamReplayItem(
                            modifier.clickable(onClick = onItemClick).widthIn(0.dp, 140.dp),
                            replay,
                            (handler as Function1<Any?, Any?>).invoke(replay) as Boolean,
                            null,
                            null,
                            0L,
                            null,
                            composer,
                            0,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }
        }
}
