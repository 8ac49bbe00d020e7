/*
 * Builds the pages of a virtuals screen from a list of content items, choosing the fragment by
 * each item's section type. items must be assigned before the adapter is first queried, because
 * reading an unset lateinit throws UninitializedPropertyAccessException.
 */
package common.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selrinix.ui.enums.VirtualsSection
import common.fragments.virtuals.VirtualSportsFragment
import common.fragments.virtuals.VirtualsInstantGamesFragment
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualsContentItemModel

class VirtualsPagerAdapter(fragment: BaseFragment) : FragmentStateAdapter(fragment) {

    lateinit var items: List<VirtualsContentItemModel>

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        // The when has no else branch, so a new VirtualsSection value will not compile until it
        // gets a page here.
        return when (items[position].contentType) {
            VirtualsSection.VIRTUAL_SPORTS -> {
                val subscriptionKey = items[position].subscriptionKey
                val selectedEventId = items[position].selectedEventId
                VirtualSportsFragment().apply {
                    arguments = Bundle().apply {
                        putString("subscriptionKey", subscriptionKey)
                        putString("selectedEventId", selectedEventId)
                    }
                }
            }

            VirtualsSection.INSTANT_GAMES -> {
                VirtualsInstantGamesFragment().apply {
                    arguments = Bundle().apply {
                        // Instant games pages always get the same fixed arguments, whatever the
                        // item, with the casino context turned off.
                        putString("gameCategory", "")
                        putBoolean("isCasinoContext", false)
                    }
                }
            }
        }
    }
}
