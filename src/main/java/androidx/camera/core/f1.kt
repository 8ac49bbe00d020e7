/*
 * Runs one deferred UI action chosen by a, with b as the screen object and c as its argument:
 * opening a casino game, opening the account page, updating a virtual-sports section, passing a
 * session state to IDnowFaceInstructionFragment.Y1, resetting a live-event stream, or navigating
 * to a pre-event page. Values other than 7, 9, 10, 11 and 12 all fall to the pre-event navigation.
 */
package androidx.camera.core

import android.util.SparseIntArray
import android.view.View


import casino.fragments.TournamentFragment

import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.utils.collections.CollectionUtils

import common.activities.MyAccountActivity
import common.fragments.virtuals.VirtualSportsFragmentV2

import de.valvidex.ai.websocket.SessionState
import de.valvidex.core.presentation.feature.dermalog.IDnowFaceInstructionFragment

import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.preeventpage.PreEventFragment


class f1(
    @JvmField val b: Any,
    @JvmField val c: Any?,
    @JvmField val a: Int
) : Runnable {

    override fun run() {
        when (a) {
            7 -> {
                val fragment = b as TournamentFragment
                val game = c as CasinoGameViewModel
                fragment.presenter.view.openGame(game)
            }
            9 -> (b as MyAccountActivity).openMyAccount(c as String, false)
            10 -> {
                val fragment = b as VirtualSportsFragmentV2
                @Suppress("UNCHECKED_CAST")
                val newItems = c as List<Any?>?
                val adapter = fragment.adapter
                // Work is skipped unless the adapter exists, has sections and has a non-empty
                // position map; key 3 gives the section index, and if that key is absent
                // SparseIntArray.get returns 0, so the first section is used.
                if (adapter != null && CollectionUtils.isNotEmpty(adapter.sections)) {
                    val positions: SparseIntArray? = adapter.sectionPositions
                    if (positions != null && positions.size() != 0) {
                        val section = adapter.sections.get(positions.get(3))
                        val items = section.items
                        if (items != null) {
                            // without new items the first entry is dropped instead
                            if (newItems == null && !items.isEmpty()) {
                                items.removeAt(0)
                                val count = section.count
                                // The count is lowered only while above 1; for example, count 3
                                // becomes 2 after one removal, while count 1 stays 1.
                                if (count > 1) {
                                    section.count = count - 1
                                }
                            } else if (newItems != null) {
                                // A non-null list is appended even when empty; if newItems is null
                                // and items is empty, nothing changes but the item is still
                                // notified below.
                                items.addAll(newItems)
                            }
                            adapter.notifyItemChanged(positions.get(3))
                        }
                    }
                }
            }
            11 -> {
                IDnowFaceInstructionFragment.Y1(b as IDnowFaceInstructionFragment, c as SessionState)
                return
            }
            12 -> {
                val target = b as LiveEventFragment
                val argument = c as View
                target.streamUrl = null
                target.pendingRunnable = null
                // 0 is View.VISIBLE, so only a visible view is hidden; invisible or already-gone
                // views keep their state, while the stream URL and pending runnable are cleared in
                // every case.
                if (argument.visibility == 0) {
                    argument.visibility = View.GONE
                }
                return
            }
            else -> (b as PreEventFragment).navigateToEventFragment(c as String)
        }
    }
}
