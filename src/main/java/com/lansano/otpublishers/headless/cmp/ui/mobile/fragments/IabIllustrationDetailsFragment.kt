/*
 * Shows the IAB illustrations of one group in a bottom sheet. newInstance keeps the configuration
 * and group JSON in instance fields, not in the arguments bundle, and puts pcData in a companion
 * field that every instance shares. onCreate dismisses the sheet unless otPublishersSdk was set.
 * onCreateView picks a SharedPreferences source, merges the stored vendor theme into pcData.m,
 * inflates and styles the layout, and fills the list from the group's "iabIllustrations" array.
 * The back image closes the sheet through onClick.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.c
import BranoLio.ui.models.LayoutHelpers
import logging.ErrorLogger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class IabIllustrationDetailsFragment : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var vendorDetailHeader: RelativeLayout
    private lateinit var vendorDetailContent: RelativeLayout
    private lateinit var illustrationDetailBack: ImageView
    private lateinit var iabIllustrationTitle: TextView
    private lateinit var iabIllustrationGroupName: TextView
    private lateinit var vdLinearLyt: LinearLayout
    private lateinit var illustrationDetails: RecyclerView


    var otPublishersSdk: OTPublishersHeadlessSDK? = null
    private var uiHelper: com.lansano.otpublishers.headless.cmp.ui.helper.l? = null
    lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var pcUIProperty: com.lansano.otpublishers.headless.cmp.ui.uiproperty.x


    private var descriptionColor: String? = null
    private var groupJSON: JSONObject? = null
    private var uiProperty: com.lansano.otpublishers.headless.cmp.ui.uiproperty.b0? = null
    private var otConfiguration: OTConfiguration? = null
    private var context: Context? = null

    companion object {

        /**
         * Each newInstance call replaces this value, so every instance reads the pcData passed
         * most recently.
         */
        private var pcData: com.lansano.otpublishers.headless.cmp.ui.datamodels.f? = null

        @JvmStatic
        fun newInstance(
            otConfiguration: OTConfiguration?,
            groupJSON: JSONObject,
            pcData: com.lansano.otpublishers.headless.cmp.ui.datamodels.f
        ) = IabIllustrationDetailsFragment().apply {
            arguments = Bundle().apply {
                // The bundle holds only the tag string. otConfiguration and groupJSON live only in
                // fields, which retainInstance in onCreate keeps across configuration changes.
                putString("string", "OT_IAB_ILLUSTRATION_DETAILS_TAG")
            }

            this.otConfiguration = otConfiguration
            this.groupJSON = groupJSON

            Companion.pcData = pcData
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The listener is set before the dialog is returned, so it is in place for the first show.
        dialog.setOnShowListener(b0(this, 1))

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Cached so the adapter step below can be skipped with context?.let when the fragment has
        // no context.
        context = getContext()

        val sdkConfigThemeColor =
            com.lansano.otpublishers.headless.cmp.ui.helper.l.a(requireContext(), otConfiguration)
        // Mode 0 is Context.MODE_PRIVATE. This file supplies the active profile id and is the
        // fallback for userPrefs.
        val oneTrustPreferenceProvider = requireContext().getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            0
        )
        var commonDataSharedPrefs: SharedPreferences? = null
        var profilePreferences: SharedPreferences? = null
        var preferenceService: SharedPreferences? = null
        var isMultiProfileEnable = false

        // The inner condition below is always true here, so this block always opens the
        // ".OT_CMP_DEFAULT_USER" store.
        if (com.lansano.otpublishers.headless.cmp.CmpDataHelper.useCmpPreferences) {

            commonDataSharedPrefs =
                (if (com.lansano.otpublishers.headless.cmp.CmpDataHelper.useCmpPreferences)
                    com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(
                        requireContext(),
                        ".OT_CMP_DEFAULT_USER",
                        0
                    )
                else
                    com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(
                        requireContext(),
                        "OTT_DEFAULT_USER",
                        0
                    )).getPreferences()

            isMultiProfileEnable =
                LayoutHelpers.readBooleanPreference(false, commonDataSharedPrefs, "OT_ENABLE_MULTI_PROFILE")

            if (isMultiProfileEnable) {

                // A missing key yields an empty id, which is still passed to ProfilePreferences.
                val activeProfileId =
                    oneTrustPreferenceProvider.getString("OT_ACTIVE_PROFILE_ID", "")

                OTLogger.a(3, "OTCMP", "activeprofileId = $activeProfileId")

                profilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences(
                    requireContext(),
                    oneTrustPreferenceProvider,
                    activeProfileId
                )
            }
        }

        // This runs when useCmpPreferences is false and reads "OTT_DEFAULT_USER". It also runs
        // when the first block read the flag as false, and then it reads the same
        // ".OT_CMP_DEFAULT_USER" store again.
        if (!isMultiProfileEnable) {
            commonDataSharedPrefs =
                (if (com.lansano.otpublishers.headless.cmp.CmpDataHelper.useCmpPreferences)
                    com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(
                        requireContext(),
                        ".OT_CMP_DEFAULT_USER",
                        0
                    )
                else
                    com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(
                        requireContext(),
                        "OTT_DEFAULT_USER",
                        0
                    )).getPreferences()

            isMultiProfileEnable =
                LayoutHelpers.readBooleanPreference(false, commonDataSharedPrefs, "OT_ENABLE_MULTI_PROFILE")

            if (isMultiProfileEnable) {
                val activeProfileId =
                    oneTrustPreferenceProvider.getString("OT_ACTIVE_PROFILE_ID", "")
                preferenceService = com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences(
                    requireContext(),
                    oneTrustPreferenceProvider,
                    activeProfileId
                )
            }
        }

        // With multiple profiles the vendor data is read from the active profile's preferences
        val userPrefs = when {
            // For example, with useCmpPreferences true and the flag true, vendor data comes from
            // profilePreferences. With the flag false it comes from the default-user file.
            com.lansano.otpublishers.headless.cmp.CmpDataHelper.useCmpPreferences -> {
                when {
                    isMultiProfileEnable -> profilePreferences
                    else -> oneTrustPreferenceProvider

                }

            }
            else -> {
                when {
                    // preferenceService is assigned only in the second block, and only when the
                    // flag read there is true.
                    isMultiProfileEnable -> preferenceService
                    else -> oneTrustPreferenceProvider
                }

            }
        }



        // A null userPrefs or a missing key gives an empty string. That skips the theme step,
        // leaves uiProperty null, and so leaves both the styling and the adapter unset later on.
        val vendorDetailApiUIDataString = userPrefs?.getString("OT_CMP_VENDOR_DATA", "")
        if (!vendorDetailApiUIDataString.isNullOrEmpty()) {
            // A malformed string makes this constructor throw JSONException outside the try block
            // below.
            val vendorDetailApiUIData = JSONObject(vendorDetailApiUIDataString)
            val uiConfig = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d(requireContext())
            // Skipped if newInstance was never called in this process, because pcData is only set
            // there.
            pcData?.let {
                val vendorDetailsTheme = uiConfig.f()

                val cmpDataParser = com.lansano.otpublishers.headless.cmp.f(sdkConfigThemeColor, context)
                val apiProperty = cmpDataParser.f(
                    vendorDetailApiUIData, true, it
                )
                // m first holds the parsed API property alone and is then replaced by the merged
                // result.
                it.m = apiProperty

                val vendorDetailApiTheme = apiProperty

                val globalTheme = uiConfig.d()

                // The merge takes three inputs in this order: the theme from uiConfig.f(), the API
                // theme, and the global theme from uiConfig.d().
                it.m = com.lansano.otpublishers.headless.cmp.ui.uiproperty.j.b(
                    vendorDetailsTheme,
                    vendorDetailApiTheme,
                    globalTheme,
                )
                // The field refers to the same merged object that is stored in pcData.m.
                uiProperty = it.m

                // pcUIProperty is assigned only when pcData.k is non-null; the title styling below
                // is skipped while it is unassigned.
                pcData?.k?.let {
                    pcUIProperty = it
                }

            }
        }

        // When c.i is true the layout is inflated through an AppCompat Light NoActionBar theme
        // wrapper. Otherwise the caller's inflater is used unchanged.
        val view: View = if (com.lansano.otpublishers.headless.Internal.c.i(requireContext())) {
            inflater.cloneInContext(
                ContextThemeWrapper(
                    requireContext(),
                    R.style.Theme_AppCompat_Light_NoActionBar
                )
            ).inflate(
                R.layout.ot_iab_illustrations_details_fragment,
                container,
                false
            )
        } else {
            inflater.inflate(
                R.layout.ot_iab_illustrations_details_fragment,
                container,
                false
            )
        }

        iabIllustrationTitle = view.findViewById(R.id.iab_illustration_title)
        iabIllustrationGroupName = view.findViewById(R.id.iab_group_name)
        vendorDetailHeader = view.findViewById(R.id.iab_illustration_detail_header)
        vendorDetailContent = view.findViewById(R.id.iab_illustration_detail_RL)
        illustrationDetailBack = view.findViewById(R.id.iab_illustration_detail_back)
        vdLinearLyt = view.findViewById(R.id.iab_illustration_linearLyt)
        illustrationDetails = view.findViewById(R.id.iab_illustration_details_list)

        pcData?.let {
            com.lansano.otpublishers.headless.cmp.ui.a_2.a(
                view, "IabIllustrations",
                it.a
            )
        }

        // applyTextStyle and onConfigurationChanged only act when uiHelper is non-null, so neither
        // does anything before this line runs.
        uiHelper = com.lansano.otpublishers.headless.cmp.ui.helper.l()

        // Only JSONException is caught. An IllegalArgumentException from Color.parseColor for a
        // bad color string passes through.
        try {

            uiProperty?.let {


                val description = it.g
                // The adapter uses this value later and falls back to "#000000" when no
                // description color was set.
                description.c?.let {
                    descriptionColor = it
                }

                val bgColor = it.a
                // One background color is applied to the content, the header and the linear layout
                // together.
                bgColor?.let {
                    val bgColorParsed = Color.parseColor(it)
                    vendorDetailContent.setBackgroundColor(bgColorParsed)
                    vendorDetailHeader.setBackgroundColor(bgColorParsed)
                    vdLinearLyt.setBackgroundColor(bgColorParsed)
                }

                val close = it.l
                close?.let {

                    it.a?.let {
                        illustrationDetailBack.setColorFilter(Color.parseColor(it))
                    }
                    // The content description comes from the method a(), while the tint above
                    // comes from the field a.
                    illustrationDetailBack.contentDescription = it.a()

                }

                // pcUIProperty is lateinit and is assigned only when pcData.k was non-null, so
                // this check prevents an UninitializedPropertyAccessException.
                if (::pcUIProperty.isInitialized) {
                    // Property x styles the title, and G styles the group name.
                    val newSummaryTitle = pcUIProperty.x
                    val vendorDetailsPurposeIllustrationDescriptionText =
                        pcUIProperty.G
                    applyTextStyle(iabIllustrationTitle, newSummaryTitle)
                    applyTextStyle(
                        iabIllustrationGroupName,
                        vendorDetailsPurposeIllustrationDescriptionText
                    )
                }
            }
        } catch (e: JSONException) {
            ErrorLogger.log(
                "Error while applying styles to Illustration details, err : ",
                e.message,
                "OneTrust"
            )
        }


        // With groupJSON null, the group name, the title and the list are all left unset.
        groupJSON?.let { it ->
            val groupName = it.optString("groupName")
            iabIllustrationGroupName.text = groupName
            ViewCompat.r(iabIllustrationGroupName, true)

            // The has check avoids the exception getJSONArray throws for a missing key. A value
            // that is not an array still throws JSONException here.
            val illustrationJSONArray: JSONArray? =
                if (it.has("iabIllustrations")) it.getJSONArray("iabIllustrations") else null

            // If a title string is set, use it as the title
            pcData?.e?.let {
                iabIllustrationTitle.text = it
                ViewCompat.r(iabIllustrationTitle, true)
            }

            // The early return skips the list when a_2.a accepts the array and pcData.j is null or
            // false. Only j == true forces the list to be built.
            if (com.lansano.otpublishers.headless.Internal.a_2.a(illustrationJSONArray) && pcData?.j != true)
                return@let

            // A missing array becomes empty, so an adapter is still set when j forced the list.
            val illustrationsListJSON = illustrationJSONArray ?: JSONArray()

            context?.let { it1 ->

                uiProperty?.let {


                    // The adapter is attached only when the context, uiProperty and pcData are all
                    // non-null. Otherwise the RecyclerView stays empty, and the merged property is
                    // passed twice, once through the field and once through it.
                    pcData?.let { data ->

                        illustrationDetails.layoutManager = LinearLayoutManager(it1)
                        illustrationDetails.adapter = com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.b_2(
                            it1,
                            illustrationsListJSON,
                            descriptionColor
                                ?: "#000000",
                            uiProperty,
                            otConfiguration,
                            it,
                            data
                        )

                    }
                }
            }


        }


        // Registered after every view lookup, and it fires on the back image only.
        illustrationDetailBack.setOnClickListener(this)

        return view
    }


    /**
     * All styling depends on a non-empty color in c. Without one, font, size and l.l are skipped
     * too, and a null textView skips everything.
     */
    private fun applyTextStyle(textView: TextView?, textProperty: c) {

        textView?.let { textView1 ->
            textProperty.c?.takeIf { it.isNotEmpty() }?.let {
                textView1.setTextColor(Color.parseColor(it))
                com.lansano.otpublishers.headless.cmp.ui.helper.l.m(textView1, textProperty.b)
                textProperty.a.b?.takeIf { it.isNotEmpty() }?.let {
                    // The size string becomes sp units, so "14" gives 14sp. A non-numeric string
                    // throws NumberFormatException, which the caller's try does not catch.
                    textView1.textSize = it.toFloat()
                }

                if (uiHelper != null) {
                    // This is reached only after onCreateView has set uiHelper, and it also
                    // receives otConfiguration.
                    com.lansano.otpublishers.headless.cmp.ui.helper.l.l(
                        textView1,
                        textProperty.a,
                        otConfiguration
                    )
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The instance is kept across configuration changes, so the fields set by newInstance
        // survive them.
        retainInstance = true
        // Callers must set otPublishersSdk before onCreate runs, or the sheet dismisses itself.
        // d.g still runs afterwards in either case.
        if (otPublishersSdk == null) {
            dismiss()
        }
        com.lansano.otpublishers.headless.cmp.ui.mobile.mobiledatautils.d.g(
            this,
            activity,
            "OT_IAB_ILLUSTRATION_DETAILS_TAG"
        )
    }

    override fun onClick(view: View) {
        // The id check lets only the back image close the sheet through this listener.
        if (view.id == R.id.iab_illustration_detail_back) {
            this.dismiss()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // uiHelper is non-null only after onCreateView, so a configuration change that comes
        // earlier does nothing here.
        if (uiHelper != null) {
            com.lansano.otpublishers.headless.cmp.ui.helper.l.n(
                activity,
                bottomSheetDialog
            )
        }

    }

}
