/*
 * Click listener whose behaviour is chosen by the integer kind, using the owner, first and second
 * values captured at construction. Kind 0 reports a mission banner click with the mission title,
 * the banner string and the holder's adapter position at click time. Any other kind opens the
 * owner fragment as a dialog. It first fills the fragment's arguments from adapter fields and the
 * clicked holder's position, then shows it.
 */
package casino.viewholders

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import casino.viewModels.missions.details.CasinoMissionWidgetUiModel
import com.lansano.otpublishers.headless.cmp.ucp.ui.adapters.a_2
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.b_2

class ViewClickHandler(
    val owner: Any,
    val kind: Int,
    val first: Any,
    val second: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = owner as MissionViewHolder
                val item = first as CasinoMissionWidgetUiModel
                val banner = second as String
                holder.onMissionClicked(item.banner.mission.title, banner, holder.getAbsoluteAdapterPosition())
            }
            else -> {
                val otUcPurposesOptionsFragment = owner as b_2
                val adapter = first as a_2
                val holder = second as a_2.a_3
                // The isAdded guard stops a repeated click from showing a fragment instance that
                // is already attached to a manager.
                if (!otUcPurposesOptionsFragment.isAdded()) {
                    var bundle = Bundle()
                    bundle.putParcelableArrayList("CUSTOM_PREF_ARRAY", adapter.b)
                    bundle.putString("ITEM_LABEL", adapter.c)
                    bundle.putString("ITEM_DESC", adapter.d)
                    bundle.putInt("ITEM_POSITION", holder.getAdapterPosition())
                    bundle.putString("DESC_TEXT_COLOR", adapter.e)
                    bundle.putBoolean("PURPOSE_TOGGLE_STATE", adapter.g)
                    otUcPurposesOptionsFragment.setArguments(bundle)
                    otUcPurposesOptionsFragment.o = adapter.f_3
                    var context = adapter.a
                    // adapter.a must be a FragmentActivity; any other context makes this cast
                    // throw.
                    var manager = (context as FragmentActivity).getSupportFragmentManager()
                    otUcPurposesOptionsFragment.show(manager, "OT_CONSENT_PREF_OPTION_FRAGMENT_TAG")
                }
            }
        }
    }
}
