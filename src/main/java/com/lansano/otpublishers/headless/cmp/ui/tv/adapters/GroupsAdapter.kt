/*
 * Binds a JSONArray of groups to TV list rows, with one row per entry, colored from
 * UiPropertyConfig's menu property. Each bind sets the group name and content description,
 * attaches focus and key listeners, and then sets explicit up and down focus targets. Those
 * targets let the first and last rows hand focus to the back button, the title or the down bridge.
 * selectedPosition decides which row grabs focus when its view is attached.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.lansano.otpublishers.headless.Internal.Helper.DeviceHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtil
import com.lansano.otpublishers.headless.cmp.ui.helper.TextHelper
import com.lansano.otpublishers.headless.cmp.ui.helper.linkFocusRight
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.GroupsListener
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyConfig
import org.json.JSONArray
import org.json.JSONException

internal class GroupsAdapter(
    private val activity: FragmentActivity,
    private val groups: JSONArray,
    private val listener: GroupsListener,
    private val uiProperty: UiPropertyConfig,
    private val hasBackButton: Boolean,
    private val hasTitle: Boolean
) :
    RecyclerView.Adapter<GroupsAdapter.GroupViewHolder>() {

    /**
     * Defaults to 0, the first row.
     */
    var selectedPosition: Int = 0

    /**
     * Only stores the index. Nothing is rebound, so the new value takes effect when a row is next
     * attached to the window.
     */
    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun getItemCount(): Int = groups.length()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        return GroupViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.ot_pc_list_item_tv_wcag, parent, false)
        )
    }

    override fun onViewAttachedToWindow(holder: GroupViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A row coming into view requests focus only if its current adapter position equals
        // selectedPosition.
        if (holder.adapterPosition == this.selectedPosition) {
            holder.itemView.requestFocus()
        }
    }

    private fun applyFocusNavigation(holder: GroupViewHolder) {
        // Link focus to the right bridge when the accessible UI is in use
        if (AccessibilityUtil.shouldUseAccessibleUi(activity)) {
            linkFocusRight(R.id.accessibility_focus_bridge_right, holder.itemView)
        }

        // Both targets are reset first because holders are recycled. Otherwise a row reused in the
        // middle would keep the first or last row's targets.
        holder.itemView.nextFocusDownId = View.NO_ID
        holder.itemView.nextFocusUpId = View.NO_ID

        //Last item moves focus down to the accessibility bridge
        if (holder.adapterPosition == groups.length() - 1) {
            // With 5 groups, only position 4 gets this target. With 1 group, position 0 gets both
            // the down and the up target.
            holder.itemView.nextFocusDownId = R.id.accessibility_focus_bridge_down
        }

        //First item moves focus up to the back button or the navigation title
        if (holder.adapterPosition == 0) {
            // When present, the back button takes precedence over the navigation title as the up
            // target.
            if (hasBackButton) {
                holder.itemView.nextFocusUpId = R.id.ot_pc_tv_back
            } else {
                holder.itemView.nextFocusUpId = R.id.ot_tv_pc_navigation_layer_title
            }
        }
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        try {
            val primaryButtonProperty = uiProperty.menuProperty
            with(holder) {
                // This shadows the bind parameter, so the JSON lookup uses the holder's current
                // adapterPosition.
                val position = adapterPosition
                val layout = groupLayout
                val titleView = titleView
                holder.itemView.isFocusable = true

                // Throws JSONException if the entry is missing or is not an object. The catch
                // below logs it and the row stays partly bound.
                val groupObject = groups.getJSONObject(position)

                with(titleView) {
                    setTextColor(Color.parseColor(primaryButtonProperty.textColor))
                }

                layout.setBackgroundColor(
                    Color.parseColor(primaryButtonProperty.backgroundColor)
                )

                // Cleared first, so a recycled row starts from empty text before the new name is
                // set.
                titleView.text = ""

                // optString yields an empty string when groupName is absent.
                val grpName = groupObject.optString("groupName", "")
                TextHelper.setText(layout.context, titleView ,grpName)

                if (grpName.isEmpty()) {
                    // An empty name gets a zero-width space as its content description. A named
                    // row resets it to null, so a recycled row does not keep the earlier value.
                    holder.itemView.contentDescription = "\u200B"
                } else {
                    holder.itemView.contentDescription = null
                }

                if (DeviceHelper.shouldAlignToViewStart(layout.context)) {
                    titleView.textAlignment = TextView.TEXT_ALIGNMENT_VIEW_START
                }

                // Focus and key handling for the group row
                this.itemView.setOnFocusChangeListener(
                    GroupItemFocusListener(
                        this,
                        this@GroupsAdapter,
                        groupObject,
                        primaryButtonProperty
                    )
                )
                this.itemView.setOnKeyListener(GroupItemKeyListener(this@GroupsAdapter, this, primaryButtonProperty))


                // Runs last, after the listeners are set, and reads adapterPosition again to pick
                // the edge-row focus targets.
                applyFocusNavigation(this)

            }
        } catch (e: JSONException) {
            // Only JSON and string-index errors are caught. Both are logged, and the row keeps
            // whatever was set before the failure.
            OTLogger.f("OneTrust", "TV PC: error in rendering groups ${e.message}")
        }catch (e: StringIndexOutOfBoundsException){
            OTLogger.f("OneTrust", "TV PC: error in rendering groups due to corrupted data,  $e")
        }
    }

    /**
     * Provide a direct reference to each of the views with data items
     * Used by the RecyclerView.
     */
    internal class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tv_grp_name)
        val groupLayout: LinearLayout = itemView.findViewById(R.id.tv_grp_layout)
    }
}
