/*
 * Packs seven callback branches into one function object. The constructor stores four untyped
 * captures and an integer tag. invoke casts the captures back to the types the selected branch
 * expects and runs the branch that the tag picks. Branch 0 sums packed sizes for a lazy grid
 * prefetch and advances a counter that all callbacks of one line share. Branch 1 opens a text
 * input session, branch 2 picks an exit transition, branch 3 rebuilds a battle screen state,
 * branch 4 feeds a lazy list, and branch 5 hides content and posts view work. Every other tag
 * updates a channel.
 */
package androidx.compose.foundation.lazy.grid

import android.view.View
import android.view.ViewGroup

import androidx.camera.camera2.internal.n3
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.d1
import androidx.compose.foundation.text.c2
import androidx.compose.foundation.text.l1
import androidx.compose.foundation.text.LegacyTextFieldState as m1
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.y2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.input.ImeOptions

import arena.domain.model.battle.ArenaBattle
import arena.domain.model.battle.ArenaDuelPlayer
import arena.domain.model.poll.ArenaPoll
import arena.presentation.mappers.ArenaSideMapper
import arena.presentation.models.ArenaSide
import arena.presentation.models.HypeCardUIModel
import arena.presentation.screens.battle.BattleScreenUiState
import arena.presentation.screens.battle.BattleScreenViewModel

import common.composables.screens.ListIndexLambda
import common.composables.screens.RecentlyPlayedItem

import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualRecentlyPlayedConfig

import java.util.Date

import kotlin.jvm.internal.Ref

import social.core.presentation.helpers.ChannelHelper
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * invoke reads b, c, d_3 and e_3 in that order. The tag a alone chooses the branch, so two
 * instances with the same captures but different tags behave differently. A capture whose type
 * does not match its tag fails with ClassCastException at the cast.
 */
class s0(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d_3: Any?,
    @JvmField val e_3: Any?,
    @JvmField val a: Int,
) : (Any?) -> Any? {

    /**
     * Builds a branch-0 callback. The arguments arrive as list, counter, line items, but they are
     * stored as b = list, c = line items, d_3 = counter, which matches the casts branch 0
     * performs.
     */
    constructor(b: ArrayList<*>?, d_3: Ref.IntRef, c: List<*>, i: Int, e_3: f0) : this(b, c, d_3, e_3, 0)

    /**
     * Tag 6 has no case of its own, so invoke routes these instances to the else branch, which
     * calls ChannelHelper.updateChannel with the list, the two strings and the channel state.
     */
    constructor(
        helper: ChannelHelper,
        b: List<*>,
        c: String?,
        d_3: String?,
        e_3: io.getstream.chat.android.state.plugin.state.channel.internal.b_2,
    ) : this(b, c, d_3, e_3, 6)

    /**
     * Returns Unit for the side-effect branches, an r0 instance for branch 1, an ExitTransition or
     * null for branch 2, and a new BattleScreenUiState for branch 3.
     */
    override fun invoke(p1: Any?): Any? {
        when (a) {
            0 -> {
                // Sums the main-axis sizes of the prefetched item's placeables
                val sizes = b as MutableList<Any?>?
                val counter = d_3 as Ref.IntRef
                val lineItems = c as List<*>
                val result = e_3 as f0
                val prefetchResult = p1 as d1.c
                val count = prefetchResult.b()
                var total = 0
                for (index in 0 until count) {
                    // Each packed value holds two 32-bit halves: vertical grids read the low half
                    // and other orientations read the high half. For example, 0x0000006400000032
                    // adds 50 when vertical and 100 when horizontal.
                    total += (if (result.q == Orientation.Vertical) {
                        prefetchResult.a(index) and 0xffffffffL
                    } else {
                        prefetchResult.a(index) shr 32
                    }).toInt()
                }
                // The size list is optional. When it is null the sum is computed but dropped, and
                // the counter below still advances.
                sizes?.add(total)
                // The counter is shared by every callback built for one line and stops at the
                // line's item count. t0 starts it at 1, so for a three-item line it goes 1, 2, 3
                // and then stays at 3.
                if (counter.element != lineItems.size) {
                    counter.element++
                }
                return Unit
            }

            1 -> {
                // Starts a text input session while the field has focus
                val fieldState = b as m1
                val inputService = c as androidx.compose.ui.text.input.f0
                val value = d_3 as androidx.compose.ui.text.input.d0
                val options = e_3 as ImeOptions
                // When b() returns false, nothing is started and no session is recorded, yet an r0
                // is still returned.
                if (fieldState.b()) {
                    val processor = fieldState.d
                    val onValueChange = fieldState.v
                    val onImeAction: l1 = fieldState.w
                    // The callback needs the session but is built before the session exists, so it
                    // captures this empty reference, which is filled once the session object is
                    // created below.
                    val sessionRef = Ref.ObjectRef<Any?>()
                    val callback = c2(processor, 0, onValueChange, sessionRef)
                    val platformService = inputService.a
                    platformService.a(value, options, callback, onImeAction)
                    // The session object is created only after the platform call. It is then
                    // published in three places: the input service's holder b, the callback's
                    // reference, and the field state's e.
                    val session = androidx.compose.ui.text.input.j0(inputService, platformService)
                    inputService.b.set(session)
                    sessionRef.element = session
                    fieldState.e = session
                }
                return androidx.compose.foundation.text.r0()
            }

            2 -> {
                // Uses the first transition declared along the destination hierarchy, else the fallback
                val navigator = b as androidx.navigation.compose.e
                val popFallback = c as Function1<Any?, Any?>
                val fallback = d_3 as Function1<Any?, Any?>
                val backState: State<*> = e_3 as androidx.compose.runtime.MutableState<*>
                val scope: Transition.b_2<*> = p1 as androidx.compose.animation.h<*>
                val destination = (scope.h() as androidx.navigation.z).b as androidx.navigation.compose.e.a_2
                var transition: androidx.compose.animation.ExitTransition? = null
                // Two boolean states choose which providers apply. When both are false, each
                // node's i provider is tried and then the plain fallback. Otherwise each node's k
                // provider is tried and then the pop fallback.
                if (!(navigator.c.value as Boolean) && !(backState.value as Boolean)) {
                    // Nodes of other types, and nodes without a provider, are skipped. The first
                    // non-null transition ends the walk.
                    for (node in androidx.navigation.j0.a_2.b(destination)) {
                        val provider = if (node is androidx.navigation.compose.e.a_2) node.i else null
                        val candidate = if (provider != null) {
                            provider.invoke(scope) as androidx.compose.animation.ExitTransition?
                        } else {
                            null
                        }
                        if (candidate != null) {
                            transition = candidate
                            break
                        }
                    }
                    // The fallback runs only when no node produced a transition, and its result
                    // may itself be null.
                    if (transition == null) {
                        transition = fallback.invoke(scope) as androidx.compose.animation.ExitTransition?
                    }
                    return transition
                }
                for (node in androidx.navigation.j0.a_2.b(destination)) {
                    val provider = if (node is androidx.navigation.compose.e.a_2) node.k else null
                    val candidate = if (provider != null) {
                        provider.invoke(scope) as androidx.compose.animation.ExitTransition?
                    } else {
                        null
                    }
                    if (candidate != null) {
                        transition = candidate
                        break
                    }
                }
                if (transition == null) {
                    transition = popFallback.invoke(scope) as androidx.compose.animation.ExitTransition?
                }
                return transition
            }

            3 -> {
                // Updates the battle state with the hype card and the selected side
                val battle = b as ArenaBattle
                val poll = c as ArenaPoll?
                val list = d_3 as ArrayList<*>
                val sideMapper: ArenaSideMapper = (e_3 as BattleScreenViewModel).sideMapper
                val state = p1 as BattleScreenUiState
                val date = Date(battle.startTime)
                var hypeCard: HypeCardUIModel? = null
                // A hype card needs a poll and at least two players. With fewer players the card
                // stays null, but the side is still resolved.
                if (poll != null) {
                    val players = battle.players
                    val firstPlayer = players.getOrNull(0) as ArenaDuelPlayer?
                    if (firstPlayer != null) {
                        val secondPlayer = players.getOrNull(1) as ArenaDuelPlayer?
                        if (secondPlayer != null) {
                            val shortNameCapitalized = firstPlayer.shortName
                            val shortNameCapitalized2 = secondPlayer.shortName
                            val firstVotes = poll.firstVotes
                            val total = poll.secondVotes + firstVotes
                            // The ratio is the first player's share of all votes: 30 first and 70
                            // second give 30 / 100 = 0.3. With no votes it is 0.5, which avoids a
                            // division by zero.
                            val ratio = if (total > 0L) firstVotes.toFloat() / total else 0.5f
                            hypeCard = HypeCardUIModel(shortNameCapitalized, shortNameCapitalized2, ratio)
                        }
                    }
                }
                // Without a poll, or when the mapper returns null, the side falls back to NONE.
                val side: ArenaSide = if (poll != null) {
                    sideMapper.resolveSide(poll, list) ?: ArenaSide.NONE
                } else {
                    ArenaSide.NONE
                }
                return BattleScreenUiState.copyDefault(
                    state, null, side, list, hypeCard, date, false, null, null,
                    null, null, null, null, null, null, false, false, 130947
                )
            }

            4 -> {
                // Lays out the recently played row
                val items = b as List<*>
                val config = c as VirtualRecentlyPlayedConfig
                val onItemClick = d_3 as Function1<Any?, Any?>
                val onItemAction = e_3 as Function1<Any?, Any?>
                val scope = p1 as androidx.compose.foundation.lazy.m0
                // ListIndexLambda and RecentlyPlayedItem both capture the same list whose size is
                // passed as the count. The item content also receives the config and both
                // callbacks.
                scope.d(
                    items.size, null, ListIndexLambda(items, 0),
                    composableLambdaInstance(
                        2039820996, true,
                        RecentlyPlayedItem(items, config, onItemClick, onItemAction)
                    )
                )
                return Unit
            }

            5 -> {
                // Hides the content and posts the view cleanup
                val visibleState: y2<Boolean> = b as ParcelableSnapshotMutableState<Boolean>
                val view: View = c as ComposeView
                val group = d_3 as ViewGroup
                val onRemoved = e_3 as Function0<*>
                // The state change takes effect immediately. The n3 runnable built from the group,
                // view and onRemoved is queued by View.post to run later on the UI thread instead
                // of now.
                visibleState.value = false
                view.post(n3(group, 3, view, onRemoved))
                return Unit
            }

            else -> {
                val items = b as List<*>
                val firstText = c as String?
                val secondText = d_3 as String?
                val channelState = e_3 as io.getstream.chat.android.state.plugin.state.channel.internal.b_2
                // Both strings may be null and are passed through to updateChannel unchanged.
                ChannelHelper.updateChannel(items, firstText, secondText, false, channelState)
                return Unit
            }
        }
    }
}
