/*
 * Shows one vendor's details on TV: the name, a privacy notice button and a consent card with a
 * checkbox, with the other sections hidden. vendorData, isSecondaryLayout, savedNextFocusUpId,
 * navigationListener and the shared uiConfig are read while the view is built, so they must be set
 * first. onCreateView inflates the layout, links D-pad focus and listeners, then binds data, and
 * onViewCreated adjusts the margin and accessibility. The fragment is the key and focus listener
 * for the consent card and the policy button. Focus swaps their colors; D-pad left toggles consent
 * or opens a QR dialog; back and right hand control to navigationListener.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.betano.sportsbook.R
import com.fullstory.FS
import com.lansano.otpublishers.headless.Internal.Event.EventListenerSetter
import com.lansano.otpublishers.headless.Internal.Helper.DeviceHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.StringUtils2
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtil
import com.lansano.otpublishers.headless.cmp.CmpDataParser
import com.lansano.otpublishers.headless.cmp.ui.datamodels.VendorDetailData
import com.lansano.otpublishers.headless.cmp.ui.helper.KeyEventHelper
import com.lansano.otpublishers.headless.cmp.ui.helper.linkFocusLeft
import com.lansano.otpublishers.headless.cmp.ui.helper.linkFocusRight
import com.lansano.otpublishers.headless.cmp.ui.tv.FocusManager
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyConfig
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.VendorDetailsTheme
import org.json.JSONObject

/**
 * UI controller for TV vendor details.
 */
class VendorDetailsTvFragment : Fragment(), View.OnKeyListener,
    View.OnFocusChangeListener {

    lateinit var tvVendorName: TextView
    lateinit var tvPolicyUrl: Button
    lateinit var consentToggleLabel: TextView
    lateinit var vendorDetailLyt: RelativeLayout
    lateinit var consentCard: LinearLayout
    lateinit var consentCheckbox: CheckBox
    lateinit var nestedScrollView: ScrollView

    @JvmField
    var context: Context? = null
    @JvmField
    var sdk: OTPublishersHeadlessSDK? = null

    /**
     * Vendor JSON; the keys read are name, consentStatus and policyUrl.
     */
    @JvmField
    var vendorData: JSONObject? = null
    @JvmField
    var navigationListener: HighlightPill? = null
    @JvmField
    var eventListener: EventListenerSetter? = null

    @JvmField
    var cardColor: String? = null
    @JvmField
    var detailsProperty: VendorDetailsTheme? = null

    @JvmField
    var vendorDetailsModel: VendorDetailData? = null
    /**
     * Changes the focus links and the end margin, so set it before the view is created.
     */
    @JvmField
    var isSecondaryLayout: Boolean = false
    @JvmField
    var consentChangeEnabled = true

    /**
     * onCreateView appends to this on every run and onDestroyView clears it, so a recreated view
     * keeps no links to old views.
     */
    @JvmField
    val focusableViews = arrayListOf<View>()
    /**
     * Used only in the secondary layout, where a value other than NO_ID becomes the consent card's
     * up target.
     */
    @JvmField
    var savedNextFocusUpId = View.NO_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.context = getContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Without a context nothing is bound, and the bare layout is returned at the end.
        this.context?.let { ctx ->
            val root = if (StringUtils2.isDarkModeEnabled(ctx)) {
                // In dark mode the layout is inflated through a light AppCompat theme, so it keeps
                // its light styling.
                val wrappedContext = ContextThemeWrapper(ctx, R.style.Theme_AppCompat_Light_NoActionBar)
                inflater.cloneInContext(wrappedContext).inflate(R.layout.ot_vendor_details_tv_fragment, container, false)
            } else {
                inflater.inflate(R.layout.ot_vendor_details_tv_fragment, container, false)
            }

            vendorDetailsModel = CmpDataParser(22, ctx).vendorListUiData
            detailsProperty = vendorDetailsModel?.vendorDetailProperty

            // Every view found here is also collected in focusableViews for the focus links below.
            tvVendorName = root.findViewById<TextView>(R.id.vendor_name_tv).also { focusableViews.add(it) }
            tvPolicyUrl = root.findViewById<Button>(R.id.vendors_privacy_notice_tv).also { focusableViews.add(it) }
            vendorDetailLyt = root.findViewById<RelativeLayout>(R.id.vd_linearLyt_tv).also { focusableViews.add(it) }
            consentCard = root.findViewById<LinearLayout>(R.id.tv_vd_card_consent).also { focusableViews.add(it) }
            consentToggleLabel = root.findViewById<TextView>(R.id.vd_consent_label_tv).also { focusableViews.add(it) }
            consentCheckbox = root.findViewById<CheckBox>(R.id.tv_vd_consent_cb).also { focusableViews.add(it) }
            nestedScrollView = root.findViewById<ScrollView>(R.id.bg_main).also { focusableViews.add(it) }

            val defaultNextFocus = R.id.tv_btn_vl_confirm

            // With accessibility on, each collected view is linked right to a target. In the
            // primary layout that is the saved next-focus-right id, or the confirm button when the
            // saved id is NO_ID. In the secondary layout it is the view's own id. Left always
            // links to the focus redirector.
            if (AccessibilityUtil.isAccessibilityEnabledOnNonFireTv(ctx)) {
                focusableViews.forEach { view ->
                    linkFocusRight(
                        when {
                            !isSecondaryLayout -> when (val nextFocusId = FocusManager.getSavedNextFocusRight()) {
                                View.NO_ID -> R.id.tv_btn_vl_confirm
                                else -> nextFocusId
                            }
                            else -> view.id
                        },
                        view
                    )
                }

                focusableViews.forEach { view ->
                    linkFocusLeft(R.id.vl_focus_redirector, view)
                }
            }

            // The consent card and the policy button share this fragment's onKey and
            // onFocusChange, which branch on view id.
            consentCheckbox.setOnCheckedChangeListener(ConsentCheckedChangeListener(this))
            consentCard.setOnKeyListener(this)
            consentCard.onFocusChangeListener = this
            tvPolicyUrl.setOnKeyListener(this)
            tvPolicyUrl.onFocusChangeListener = this

            // hidden views
            root.findViewById<View>(R.id.ot_vendors_privacy_li_notice_tv_layout).visibility = View.GONE
            root.findViewById<View>(R.id.tv_vd_card_li).visibility = View.GONE
            root.findViewById<View>(R.id.vd_purpose_rv).visibility = View.GONE
            root.findViewById<View>(R.id.cookie_duration_RL).visibility = View.GONE

            // In the secondary layout, down from the policy button follows the saved right target,
            // or the confirm button if none is saved. Otherwise it points at the button itself, so
            // down stays on it.
            if (isSecondaryLayout) {
                val nextFocusId = when (val nextFocusId = FocusManager.getSavedNextFocusRight()) {
                    View.NO_ID -> defaultNextFocus
                    else -> nextFocusId
                }
                tvPolicyUrl.nextFocusDownId = nextFocusId
            } else {
                tvPolicyUrl.nextFocusDownId = R.id.vendors_privacy_notice_tv
            }
            when {
                // Up from the consent card uses savedNextFocusUpId only in the secondary layout
                // when one is saved; otherwise the card is its own up target. onViewCreated clears
                // this when accessibility is on.
                isSecondaryLayout && savedNextFocusUpId != View.NO_ID -> {
                    consentCard.nextFocusUpId = savedNextFocusUpId
                }

                else -> {
                    consentCard.nextFocusUpId = R.id.tv_vd_card_consent
                }
            }

            bindVendorDetails()
            // Hides the details block when vendorData has the IS_EMPTY_OBJECT key or no keys. For
            // example, an empty JSONObject has length 0, so the block yields false, which is not
            // true.
            if (vendorData?.run {
                    has("IS_EMPTY_OBJECT").not() && length() != 0
                } != true
            ) {
                OTLogger.log(Log.DEBUG, "TV", "vendorDetails is empty")
                root.findViewById<View>(R.id.vd_linearLyt_tv).visibility = View.GONE
            }
            return root
        }

        // Fallback when there is no context: inflated without binding, so the lateinit views stay
        // unset.
        return inflater.inflate(R.layout.ot_vendor_details_tv_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        focusableViews.clear()
    }

    /**
     * Prefers the consent card when it is visible, else the policy button, but only if it has
     * text; otherwise focus is unchanged.
     */
    fun requestInitialFocus() {
        if (consentCard.visibility == View.VISIBLE) {
            consentCard.requestFocus()
        } else if (!StringUtils2.isNullOrEmpty(tvPolicyUrl.text.toString())) {
            tvPolicyUrl.requestFocus()
        }
    }

    /**
     * Fills the views from vendorData and the theme, then colors them from uiConfig; runs after
     * the views are found in onCreateView.
     */
    fun bindVendorDetails() {
        nestedScrollView.isSmoothScrollingEnabled = true
        tvVendorName.text = vendorData?.optString("name")

        if (DeviceHelper.shouldAlignToViewStart(requireContext())) {
            tvVendorName.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        }
        tvPolicyUrl.text = vendorDetailsModel?.vendorPolicyText

        consentToggleLabel.text = detailsProperty?.consentTitle?.text
        consentCard.visibility = View.VISIBLE
        // The flag is false for this programmatic check and set true in onKey before a user
        // toggle; the change listener holds this fragment and can read it.
        consentChangeEnabled = false
        // Checked only when consentStatus is 1. Any other number, or a missing key (optInt gives
        // 0), leaves it unchecked.
        consentCheckbox.isChecked = vendorData!!.optInt("consentStatus") == 1

        if (detailsProperty?.backgroundColor != null) {
            val backgroundColor = detailsProperty?.backgroundColor
            // cardColor comes from the theme background and becomes the consent card's color
            // whenever the card is unfocused.
            cardColor = KeyEventHelper.toCardColor(backgroundColor!!)
            vendorDetailLyt.setBackgroundColor(Color.parseColor(backgroundColor))
        }

        //Apply ui
        if (uiConfig.consentProperty?.textColor.isNullOrEmpty().not()) {
            val textColor = uiConfig.consentProperty?.textColor!!
            tvVendorName.setTextColor(Color.parseColor(textColor))
            tvPolicyUrl.setTextColor(Color.parseColor(textColor))

            applyConsentColors(textColor, cardColor)
            KeyEventHelper.updateConfirmButton(false, tvPolicyUrl, uiConfig.confirmMyChoiceProperty)
        }
    }

    /**
     * Applies consent card/checkbox colors from theme or focus config.
     */
    fun applyConsentColors(textColor: String?, backgroundColor: String?) {
        // Both states map to one color, so the tint is the same checked or unchecked. The empty
        // state set matches whatever the checked entry does not.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked), intArrayOf()
        )

        // A null or empty color skips that part and keeps the current color.
        if (textColor.isNullOrEmpty().not()) {
            val colors = intArrayOf(
                Color.parseColor(textColor), Color.parseColor(textColor)
            )
            consentCheckbox.buttonTintList = ColorStateList(states, colors)
            consentToggleLabel.setTextColor(Color.parseColor(textColor))
        }

        if (backgroundColor.isNullOrEmpty().not()) {
            consentCard.setBackgroundColor(Color.parseColor(backgroundColor))
        }
    }

    /**
     * While focused, the consent card takes the confirm button colors. On losing focus it returns
     * to the consent text color on cardColor. The policy button's look follows hasFocus.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val otVendorCfId = R.id.vendors_privacy_notice_tv
        val otVendorPrivacyCardId = R.id.tv_vd_card_consent
        val confirmMyChoiceProperty = uiConfig.confirmMyChoiceProperty

        when (view.id) {
            otVendorPrivacyCardId -> {
                when (hasFocus) {
                    true -> {
                        applyConsentColors(confirmMyChoiceProperty?.textColor, confirmMyChoiceProperty?.backgroundColor)
                    }

                    false -> {
                        val textColor = uiConfig.consentProperty?.textColor
                        applyConsentColors(textColor, cardColor)
                    }
                }
            }
        }

        when (view.id) {
            otVendorCfId -> {
                KeyEventHelper.updateConfirmButton(hasFocus, tvPolicyUrl, confirmMyChoiceProperty)
            }
        }
    }

    /**
     * Returning true consumes the key; false leaves it to default focus handling.
     */
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {

        view.let {
            if (it.id == R.id.tv_vd_card_consent) {
                // D-pad left on the consent card flips the checkbox with the flag set, then falls
                // through to the checks below instead of returning.
                if (KeyEventHelper.getDirection(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                    consentChangeEnabled = true
                    consentCheckbox.isChecked = !consentCheckbox.isChecked
                }
            }
        }

        view.let {
            if (it.id == R.id.vendors_privacy_notice_tv) {
                // D-pad left on the policy button opens a QR dialog with the vendor's policyUrl
                // and the policy text. It copies the shared uiConfig into the dialog's static
                // config before showing it, and consumes the key.
                if (KeyEventHelper.getDirection(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                    val vendorsPrivacyURL = vendorData?.optString("policyUrl")
                    val policyText = vendorDetailsModel?.vendorPolicyText

                    SubGroupDetailsFragment().apply {
                        arguments = bundleOf("OTTVQrCode" to "QRCode")
                        this.policyUrl = vendorsPrivacyURL
                        this.policyText = policyText
                        SubGroupDetailsFragment.uiConfig = VendorDetailsTvFragment.uiConfig
                        show(this@VendorDetailsTvFragment.childFragmentManager, "QRCode")
                    }
                    return true
                }
            }
        }

        // Back acts only on key release, so one press navigates once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            navigationListener?.navigate(24)
            return true
        }

        // This direction notifies the listener but returns false, so default focus movement still
        // runs.
        if (KeyEventHelper.getDirection(keyCode, event) == 24) {
            navigationListener?.navigate(24)
            return false
        }

        // D-pad right confirms through the listener before navigating.
        if (KeyEventHelper.getDirection(keyCode, event) == KeyEvent.KEYCODE_DPAD_RIGHT) {
            navigationListener?.confirm()
            navigationListener?.navigate(KeyEvent.KEYCODE_DPAD_RIGHT)
            return true
        }

        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        KeyEventHelper.applyTvLayout(context, view)
        if (::vendorDetailLyt.isInitialized) {
            // The primary layout keeps an end margin of ot_tv_margin_secondary, and the secondary
            // layout has none. The init check covers the fallback view, where vendorDetailLyt was
            // never set.
            val endMarginPx = if (isSecondaryLayout) {
                0
            } else {
                resources.getDimensionPixelSize(R.dimen.ot_tv_margin_secondary)
            }
            vendorDetailLyt.layoutParams =
                (vendorDetailLyt.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    marginEnd = endMarginPx
                }
        }

        context?.let { ctx ->
            when (AccessibilityUtil.getEnabledAccessibilityManager(ctx)) {
                null -> {
                    AccessibilityUtil.updateViewFocusable(tvVendorName, false)
                    return
                }

                else -> {
                    consentCard.nextFocusUpId = View.NO_ID
                    AccessibilityUtil.updateViewFocusable(tvVendorName, true)
                }
            }
        }

        // Lets accessibility services announce the label as the checkbox's name.
        consentToggleLabel.labelFor = consentCheckbox.id
        // Accessibility actions on the policy button and the consent card go to delegates built
        // with this fragment.
        FS.setAccessibilityDelegate(tvPolicyUrl, QrCodeClickDelegate(this))
        FS.setAccessibilityDelegate(consentCard, ConsentCheckboxVendorDelegate(this))
    }

    /**
     * Static, so every instance and the QR dialog share one config; assign it before views are
     * bound.
     */
    companion object {
        @JvmField
        var uiConfig: UiPropertyConfig = UiPropertyConfig()
    }
}
