package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lansano.otpublishers.headless.Internal.JsonUtils
import org.json.JSONObject

/**
 * Click listener for subgroups of the adapter.
 * When clicked, it shows the adapter's details fragment for the corresponding subgroup,
 * unless that fragment is already added.
 * @param [adapter] The instance of the adapter that is calling the listener.
 * @param [position] Current position in [adapter], passed on when the subgroup has children.
 * @param [subgroup] The subgroup passed on to the details fragment as its arguments.
 */
class SubgroupClickListener(
    val adapter: GroupListAdapter,
    val position: Int,
    val subgroup: JSONObject,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A second tap while the details fragment is already added does nothing, so it is never
        // shown twice. A null fragment also passes this check, but every later step is skipped.
        if (adapter.detailsFragment?.isAdded != true) {
            with(Bundle()) {
                // A Bundle cannot hold a JSONObject, so the subgroup is passed as its JSON text.
                putString("SUBGROUP_ARRAY", subgroup.toString())
                // PARENT_POSITION is only set when the subgroup has a non-empty children array.
                // Otherwise the key is left out of the arguments.
                if (!JsonUtils.isEmptyArray(subgroup.optJSONArray("children"))) {
                    putInt(
                        "PARENT_POSITION",
                        position
                    )
                }
                // The arguments and type are set before the fragment is shown, so it can read
                // them.
                adapter.detailsFragment?.arguments = this

                adapter.detailsFragment?.type = GroupListAdapter.DETAILS_TYPE_SUBGROUP
            }
            adapter.detailsFragment?.let {
                (adapter.context as FragmentActivity).supportFragmentManager.beginTransaction()
                    .apply {
                        show(it)
                        it.show(this, "OT_PC_DETAILS")
                    }
            }
        }
    }
}
