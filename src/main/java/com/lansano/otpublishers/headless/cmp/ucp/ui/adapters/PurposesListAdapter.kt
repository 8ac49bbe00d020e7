/*
 * Lists consent purposes, one row per purpose, each with a name, a description, a consent switch
 * and two nested lists. Each bind sets the switch from the purpose consent status stored in the
 * data handler and attaches a ConsentToggleListener. It then gives the child list a
 * PurposeChildAdapter built from the purpose's vendorGroups. parentName and parentDescription are
 * adapter-wide state that is rewritten on every bind and read by setChildAdapter, so for each row
 * they must be set before setChildAdapter runs.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.lansano.otpublishers.headless.Internal.Helper.UcPurposesDataHandler
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.StringUtils2
import com.lansano.otpublishers.headless.UI.UiActionListener
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.UcpPurposesFragment
import com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentCategory
import com.lansano.otpublishers.headless.cmp.ui.helper.ConsentUiHelper
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UcpPurposesData

class PurposesListAdapter(ctx: Context, purposesData: UcpPurposesData?, interactionListener: UcpPurposesFragment, purposesDataUtils: UcPurposesDataHandler) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), UiActionListener {
    override fun onAction(position: Int) {
        throw NullPointerException()
    }

    val context: Context = ctx
    /**
     * Set on every bind: a purpose with an empty name or description clears the row's text.
     */
    var parentName: String? = null
    var parentDescription: String? = null
    /**
     * Passed to every PurposeChildAdapter as its title color; the purpose name in this row is
     * colored separately during bind.
     */
    val titleTextColor = "#00ff00"
    val purposesDataUtils: UcPurposesDataHandler = purposesDataUtils
    /**
     * Null when purposesData or its purposes list is null; getItemCount then returns 0 and no row
     * is bound.
     */
    val purposes = purposesData?.purposes
    /**
     * The fragment is forwarded unchanged to each PurposeChildAdapter.
     */
    val interactionListener: UcpPurposesFragment? = interactionListener

    override fun getItemCount(): Int = purposes?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val purposeHolder = (holder as PurposeViewHolder)
        val adapterPosition = purposeHolder.adapterPosition
        // The purpose is read at adapterPosition, not at the position parameter.
        val currentPurpose = purposes?.get(adapterPosition)

        val numberOfChild = currentPurpose?.vendorGroups?.size ?: 0
        val linearLayoutManager = LinearLayoutManager(purposeHolder.childList.context, RecyclerView.VERTICAL, false)
        // Prefetch counts follow the sizes of vendorGroups and purposeGroups, and are 0 when the
        // purpose or its list is null.
        linearLayoutManager.initialPrefetchItemCount = numberOfChild
        // A fresh layout manager is created on every bind, which replaces the one a recycled
        // holder had before.
        purposeHolder.childList.layoutManager = linearLayoutManager

        val numberOfTopic = currentPurpose?.purposeGroups?.size ?: 0
        val linearLayoutManagerTopic = LinearLayoutManager(purposeHolder.topicList.context, RecyclerView.VERTICAL, false)
        linearLayoutManagerTopic.initialPrefetchItemCount = numberOfTopic
        purposeHolder.topicList.layoutManager = linearLayoutManagerTopic

        if (!StringUtils2.isNullOrEmpty(currentPurpose?.name)) {
            parentName = currentPurpose?.name
        } else {
            parentName = null
        }
        if (!StringUtils2.isNullOrEmpty(currentPurpose?.description)) {
            parentDescription = currentPurpose?.description
        } else {
            parentDescription = null
        }
        OTLogger.log(Log.DEBUG, "OTConsentPreferencesAdapter", "error in setting subgroup consent parent ${currentPurpose?.purposeGroups?.size}")

        val purposeId = currentPurpose?.id
        // The switch is on only when the purpose has an id and its stored status is exactly 1; a
        // null id leaves it off.
        val isChecked = purposeId != null && purposesDataUtils.getPurposeConsentStatus(purposeId) == 1
        purposeHolder.purposeToggle.isChecked = isChecked


        ConsentUiHelper.setText(
            context,
            purposeHolder.purposeName,
            parentName
        )
        ConsentUiHelper.setText(
            context,
            purposeHolder.purposeDescription,
            parentDescription
        )
        purposeHolder.purposeName.setTextColor(Color.DKGRAY)
        purposeHolder.purposeName.setTextColor(Color.DKGRAY)

        purposeHolder.purposeToggle.setOnClickListener (ConsentToggleListener(currentPurpose, purposeHolder, this, adapterPosition,
            0
        ))

        // The switch state just set is handed down so the child rows start from the parent's
        // consent; when the purpose is null, childList keeps whatever adapter it had before.
        currentPurpose?.let { setChildAdapter(purposeHolder, it, purposeHolder.purposeToggle.isChecked) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PurposeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ot_uc_purposes_list, parent, false))
    }

    fun setChildAdapter(holder: PurposeViewHolder, currentPurpose: ConsentCategory, toggleChecked: Boolean) {
        // A null vendorGroups makes vendorList null and clears the child list's adapter; a null
        // name or description is passed as an empty string.
        val vendorList = currentPurpose.vendorGroups?.run {
            PurposeChildAdapter(context, this, parentName ?: "", parentDescription ?: "",
                titleTextColor, interactionListener, purposesDataUtils, toggleChecked
            )
        }
        holder.childList.adapter = vendorList
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Holds the views that onBindViewHolder fills; childList shows the vendor groups and topicList
     * only receives a layout manager.
     */
    class PurposeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val purposeName: TextView = view.findViewById(R.id.purpose_name)
        val purposeDescription: TextView = view.findViewById(R.id.purpose_description)
        val purposeToggle: SwitchCompat = view.findViewById(R.id.purpose_toggle)
        val purposeDivider: View = view.findViewById(R.id.purpose_divider)
        val topicList: RecyclerView = view.findViewById(R.id.consent_preferences_list_topic)
        val childList: RecyclerView = view.findViewById(R.id.consent_preferences_list_child)
    }
}
