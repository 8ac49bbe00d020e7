/*
 * Gives header rows one grid span and other rows two; with a null adapter both sides of the match
 * are null, so every row gets one span.
 */
package common.fragments.virtuals

import androidx.recyclerview.widget.GridLayoutManager

class InstantGamesSpanSizeLookup(val fragment: VirtualsInstantGamesFragment) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
            return when (fragment.instantGamesAdapter?.getItemViewType(position)) {
                fragment.instantGamesAdapter?.headerViewType -> 1
                else -> 2
            }
        }
    }
