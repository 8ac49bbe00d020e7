/*
 * Click listener with two behaviours chosen by kind. Kind 0 removes a filter chip from the
 * CasinoSearchFragment's flow layout and reports the chip's provider to the search view model. Any
 * other kind reads "parent" and "groupId" from a JSON object and passes them, with the view
 * holder's checkbox state, to adapter.u.
 */
package casino.fragments

import android.view.View
import casino.viewModels.CasinoSearchViewModel
import org.json.JSONException
import org.json.JSONObject

internal class MultiTargetClickListener(
    val owner: Any,
    val kind: Int,
    val payload: Any,
    val holder: Any,
) : View.OnClickListener {
    override fun onClick(clickedView: View?) {
        when (kind) {
            0 -> {
                val f = owner as CasinoSearchFragment
                val view = payload as View
                val item = holder as CasinoSearchViewModel.FilterItem
                f.filterFlowLayout.removeView(view)
                // The cast to ProviderItem throws if the filter item is any other FilterItem
                // subtype.
                f.casinoSearchViewModel.onProviderSelected((item as CasinoSearchViewModel.FilterItem.ProviderItem).provider)
            }

            else -> {
                val adapter = owner as com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.i
                val jsonObject = payload as JSONObject
                val viewHolder = holder as com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.i.a_2
                try {
                    // getString throws JSONException when "parent" is missing, whereas optString
                    // falls back to its default for a missing groupId.
                    val parent = jsonObject.getString("parent")
                    val groupId = jsonObject.optString("groupId", "")
                    adapter.u(parent, groupId, viewHolder.j.isChecked, true)
                } catch (e: JSONException) {
                    // A JSON error is only logged; adapter.u is not called and the click has no
                    // other effect.
                    SeFHhd.b_2.s("Error while updating parent status ", e.message, "OTPCDetailsAdapter")
                }
            }
        }
    }
}
