/*
 * Shows the consent preference center as a bottom sheet listing purposes, where the user saves or
 * discards choices. onCreate obtains the SDK, its UCP handler and a UI helper. onCreateDialog
 * attaches a DialogShowListener that hands the shown dialog back into bottomSheetDialog.
 * onCreateView inflates the layout, binds the widgets and fills them from the parsed UCP data,
 * with a PurposesListAdapter for the list. The save button persists consent through the SDK and
 * dismisses, while the close button and onAction with code 1 only dismiss.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.fragments

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Helper.UcpHandler
import com.lansano.otpublishers.headless.Internal.StringUtils2
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.UiActionListener
import com.lansano.otpublishers.headless.cmp.CmpDataParser
import com.lansano.otpublishers.headless.cmp.ucp.ui.adapters.PurposesListAdapter
import com.lansano.otpublishers.headless.cmp.ui.helper.ConsentUiHelper
import com.lansano.otpublishers.headless.cmp.ui.mobile.mobiledatautils.MobileDataUtils
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UcpPurposesData

class UcpPurposesFragment : BottomSheetDialogFragment(), View.OnClickListener, UiActionListener {
    /**
     * Null until DialogShowListener stores the shown dialog; onConfigurationChanged passes it on
     * as it is.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Shadows the fragment's own context; set from getContext in onCreateView and null when the
     * fragment is not attached.
     */
    private var context: Context? = null
    lateinit var title: TextView
    lateinit var mainText: TextView
    lateinit var mainInfoText: TextView
    var uiProperty: UcpPurposesData? = null
    var uiHelper: ConsentUiHelper? = null
    lateinit var recyclerView: RecyclerView
    lateinit var saveConsentPreferences: Button
    lateinit var closeConsentPref: ImageView
    lateinit var headerDivider: View
    lateinit var otPoweredByLogo: TextView
    /**
     * Set in onCreate only when headlessSdk exists; when it stays null, onCreateView builds no
     * list adapter.
     */
    var ucpHandler: UcpHandler? = null
    var headlessSdk: OTPublishersHeadlessSDK? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        uiHelper?.run {
            // Reapplies the sheet behavior after configuration changes; runs only once uiHelper
            // has been created in onCreate.
            ConsentUiHelper.setDialogBehavior(activity, bottomSheetDialog)
        }
    }

    /**
     * Widget click listener.
     *
     * @param view the clicked view
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_save_consent_preferences -> {
                // Throws if headlessSdk is null, which happens when onCreate ran without a
                // context.
                headlessSdk!!.saveConsent("UC Preference Center - Confirm")
                dismiss()
            }

            R.id.close_cp -> {
                dismiss()
            }

            else -> { /* do nothing */
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, with its headlessSdk and ucpHandler, across configuration changes,
        // which is why the SDK is built only when it is absent.
        retainInstance = true
        val ctx = super.getContext()
        if (ctx != null && headlessSdk == null) {
            headlessSdk = OTPublishersHeadlessSDK(ctx)
        }
        headlessSdk?.let {
            ucpHandler = it.getUcpHandler()
        }
        uiHelper = ConsentUiHelper()
        MobileDataUtils.initFragment(this, activity, "OT_UC_PURPOSES")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Type 0 selects the UCP purposes branch of DialogShowListener.
            setOnShowListener(DialogShowListener(this@UcpPurposesFragment, 0))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        context = super.getContext()
        context?.let {

            // The wrapper is used only when useOtTheme is true, to inflate under an AppCompat
            // light theme without action bar.
            val themeId = R.style.Theme_AppCompat_Light_NoActionBar
            val ctw = ContextThemeWrapper(it, themeId)

            val view =
                if (StringUtils2.useOtTheme(it)) {
                    val localInflater = inflater.cloneInContext(ctw)
                    localInflater.inflate(R.layout.fragment_ot_uc_purposes, container, false)
                } else {
                    inflater.inflate(R.layout.fragment_ot_uc_purposes, container, false)
                }
            ConsentUiHelper.applyThemeColors(it, null)

            recyclerView = view.findViewById(R.id.consent_preferences_list)
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(activity)
            title = view.findViewById(R.id.title)
            saveConsentPreferences = view.findViewById(R.id.btn_save_consent_preferences)
            mainText = view.findViewById(R.id.consent_preferences_title)
            mainInfoText = view.findViewById(R.id.consent_preferences_description)
            closeConsentPref = view.findViewById(R.id.close_cp)
            headerDivider = view.findViewById(R.id.header_rv_divider)
            // This lambda is replaced by setOnClickListener(this) below; either way a tap
            // dismisses, then through onClick's close_cp branch.
            closeConsentPref.setOnClickListener {
                dismiss()
            }
            otPoweredByLogo = view.findViewById(R.id.view_powered_by_logo)
            saveConsentPreferences.setOnClickListener(this)
            closeConsentPref.setOnClickListener(this)

            //consentUiMainUiProperties
            uiProperty = CmpDataParser.getUcpData(it)

            title.text = uiProperty?.title
            title.setTextColor(Color.DKGRAY)

            val mainTextData = uiProperty?.mainText
            // The check ignores case, so "TRUE" also shows the text; a missing mainText or
            // showText hides it.
            if ("true".equals(mainTextData?.showText, true)) {
                mainText.visibility = View.VISIBLE
            } else {
                mainText.visibility = View.GONE
            }
            mainText.setTextColor(Color.DKGRAY)
            uiHelper?.run {
                ConsentUiHelper.setTextStyle(it, mainText, mainTextData?.text)
            }

            val mainInfoTextData = uiProperty?.mainInfoText
            if ("true".equals(mainInfoTextData?.showText, true)
            ) {
                mainInfoText.visibility = View.VISIBLE
            } else {
                mainInfoText.visibility = View.GONE
            }
            mainInfoText.setTextColor(Color.DKGRAY)
            uiHelper?.run {
                ConsentUiHelper.setTextStyle(it, mainInfoText, mainInfoTextData?.text)
            }
            otPoweredByLogo.apply {
                visibility = View.GONE
                text = requireContext().getString(R.string.ot_powered_by_one_trust)
            }

            // The divider is hidden only for an empty list; a null category list leaves it
            // visible.
            uiProperty?.consentCategories?.let { list ->
                if (list.isEmpty()) {
                    headerDivider.visibility = View.GONE
                }
            }

            // Null when ucpHandler is null, leaving the RecyclerView with no adapter and so no
            // rows.
            val adapter = ucpHandler?.let { handler ->
                PurposesListAdapter(it, uiProperty, this, handler)
            }

            recyclerView.adapter = adapter

            val firstArg =
                resources.getColor(R.color.colorPrimaryOT)
            saveConsentPreferences.background.setTint(firstArg)
            saveConsentPreferences.setTextColor(resources.getColor(R.color.whiteOT))
            saveConsentPreferences.text = "Save My Choices"

            return view
        }

        // Reached only without a context: the layout is returned, but none of the lateinit views
        // are bound and no listeners are set.
        return inflater.inflate(R.layout.fragment_ot_uc_purposes, container, false)
    }

    override fun onAction(actionType: Int) {
        // Only code 1 dismisses; every other code is ignored.
        when (actionType) {
            1 -> {
                dismiss()
            }
        }
    }
}
