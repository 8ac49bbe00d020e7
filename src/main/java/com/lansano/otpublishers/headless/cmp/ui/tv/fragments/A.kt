/*
 * Shows a right-docked TV sheet with the details of one consent group, lets the user change that
 * group's consent and legitimate-interest state with the D-pad, and opens partner, policy and
 * SDK-list screens from it. The caller must set pcData, groupData and sdkInstance before the view
 * is built, because bindGroupDetails dereferences them with !!. onCreate caches the context,
 * onCreateView finds the views, wires the listeners and calls bindGroupDetails, onStart sizes and
 * places the window, and onResume copies the stored consent values back into the check boxes. Key
 * presses go through onKey, which writes consent through saveConsent and, on back, reports the
 * final state through notifyAndDismiss before closing. isIabMode, set in bindGroupDetails, chooses
 * between a consent/legitimate-interest check box pair and a pair of mutually exclusive on/off
 * check boxes.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import app.device.ToStringHelper

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import casino.fragments.BottomSheetShowListener3
import casino.viewholders.CategoryClickListener

import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.c
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.ui.datamodels.f
import com.lansano.otpublishers.headless.cmp.ui.helper.g
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.k

import java.util.ArrayList
import java.util.HashMap
import java.util.Objects

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own key listener, focus listener and k.a callback, so each registered view reports
 * back here and onKey and onFocusChange tell the views apart by id.
 */
class A :
    BottomSheetDialogFragment(),
    k.a,
    View.OnKeyListener,
    View.OnFocusChangeListener {

    var policyLinkButton: Button? = null
    var sdkListCard: LinearLayout? = null
    var sdkListButton: Button? = null

    /**
     * Filled in bindGroupDetails from g.b(pcData.k.a) and used as the detail layout background.
     */
    var backgroundColor: String? = null

    var groupStatusOffText: TextView? = null
    var vendorCountText: TextView? = null

    var partnersArrow: ImageView? = null
    var policyArrow: ImageView? = null
    var sdkListArrow: ImageView? = null
    var pcData: f? = null
    var purposeData: com.lansano.otpublishers.headless.cmp.ui.datamodels.g? = null
    /**
     * Passed through to the subgroup adapter in bindGroupDetails.
     */
    var isIabEnabled = false

    /**
     * Guards against opening the vendor list twice; set at launch and cleared 500 ms later.
     */
    var isVendorListLaunching = false
    /**
     * Same guard as isVendorListLaunching, for the SDK list.
     */
    var isSdkListLaunching = false
    var groupNameText: TextView? = null
    var groupDescriptionText: TextView? = null
    var subgroupListTitle: TextView? = null
    var groupStatusOnText: TextView? = null
    var subgroupList: RecyclerView? = null

    @JvmField
    var context: Context? = null
    var iabLegalDescText: TextView? = null
    var sdkInstance: OTPublishersHeadlessSDK? = null
    /**
     * Group JSON; the code reads groupId, groupName, groupDescription, descriptionLegal,
     * vendorsLinkedInfo, isIabPurpose, legIntStatus, consentToggleStatus, children and type from
     * it.
     */
    var groupData: JSONObject? = null

    var groupDetailLayout: LinearLayout? = null
    /**
     * When set, notifyAndDismiss reports the final toggle state to the object it holds; when null,
     * nothing is reported.
     */
    var listenerHolder: k.d? = null
    /**
     * bindGroupDetails builds the subgroup adapter only while this is false.
     */
    var isAdapterSetUp = false

    var subgroupAdapter: k? = null
    var divider: View? = null

    var consentOnCard: LinearLayout? = null
    var consentOffCard: LinearLayout? = null
    var alwaysActiveStatusText: TextView? = null
    var consentCheckBox: CheckBox? = null
    var legitInterestCheckBox: CheckBox? = null
    var consentOnCheckBox: CheckBox? = null
    var consentOffCheckBox: CheckBox? = null
    var backButton: ImageButton? = null

    /**
     * Reported to the listener on dismiss. Non-IAB toggles set it to 1; an IAB consent toggle sets
     * it to 1 from 0 or 1, and to 3 from 2 or 3.
     */
    var selectedToggleIndex = 0

    var partnersCard: LinearLayout? = null
    var partnersButton: Button? = null

    var policyLinkCard: LinearLayout? = null

    /**
     * ARGB with alpha 00, so fully transparent; used as the background of unfocused cards.
     */
    val transparentColor = "#00FFFFFF"
    /**
     * Starts true but is recomputed in every bindGroupDetails call.
     */
    var isIabMode = true
    override fun f(selectedChildIndex: Int) {}

    /**
     * The legitimate-interest box is touched only when its card is visible and is checked only for
     * a stored value of 1. The consent box is checked only for a stored value of exactly 1, so 0,
     * -1 or a null result (when sdkInstance is null) leave it unchecked.
     */
    fun setConsentState(sgCardOnVisibility: Int, currentLegIntValue: Int) {

        if (sgCardOnVisibility == View.VISIBLE) {
            legitInterestCheckBox!!.setChecked(currentLegIntValue == 1)
        }
        val currentConsent = sdkInstance?.getPurposeConsentLocal(
            groupData!!.optString("groupId"),
        )

        consentCheckBox!!.setChecked(currentConsent != null && currentConsent == 1)
    }

    override fun a() {}

    /**
     * Writes the group's consent to the SDK. Non-IAB purposes also pass the new value to Helper.g
     * for the same group.
     */
    fun saveConsent(newConsent: Boolean) {
        val groupId = groupData!!.optString("groupId")
        OTLogger.a(
            Log.ERROR,
            "OneTrust",
            "Error on sending UI events, listener set was found to be null.This could be because " +
                "the activity has been recreated. \n Please set listener to get UI event callbacks.",
        )

        sdkInstance!!.updatePurposeConsent(groupId, newConsent)

        // optBoolean gives false when the key is missing, so a group without isIabPurpose takes
        // the second call.
        if (!groupData!!.optBoolean("isIabPurpose")) {
            context?.let {
                com.lansano.otpublishers.headless.Internal.Helper.g(it).b(sdkInstance!!, groupId, newConsent)
            }
        }
    }

    fun applyOnColors(textColor: String, backgroundColor: String) {
        // Both the checked and the default state map to the same colour, so the tint does not
        // change when the box is toggled; only focus changes it, through onFocusChange.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked), // checked
            intArrayOf(), // not checked
        )

        val colors = intArrayOf(
            Color.parseColor(textColor),
            Color.parseColor(textColor),
        )

        consentCheckBox!!.buttonTintList = ColorStateList(states, colors)
        consentOnCheckBox!!.buttonTintList = ColorStateList(states, colors)

        // Styles the always-active label and the on-card label together, so an always-active group
        // uses the same focus colours as a toggle card.
        alwaysActiveStatusText!!.setTextColor(Color.parseColor(textColor))
        groupStatusOnText!!.setTextColor(Color.parseColor(textColor))
        consentOnCard!!.setBackgroundColor(Color.parseColor(backgroundColor))
        g.g(groupStatusOnText!!, textColor)
    }

    /**
     * Reads the stored values again rather than the check boxes, so the report reflects what was
     * saved. For example, a stored consent of 1 and a stored legitimate interest of 0 report
     * (selectedToggleIndex, true, false).
     */
    fun notifyAndDismiss() {
        val currentValue = sdkInstance!!.getPurposeConsentLocal(
            groupData!!.optString("groupId"),
        )
        val isConsentOn = currentValue == 1

        val currentLegIntValue = sdkInstance!!.getPurposeLegitInterestLocal(
            groupData!!.optString("groupId"),
        )
        val isLegIntOn = currentLegIntValue == 1

        // The cast throws ClassCastException if the held object is not a k.a; dismiss still runs
        // after a null holder.
        listenerHolder?.let {
            (it.outer.d as k.a).q(
                selectedToggleIndex,
                isConsentOn,
                isLegIntOn,
            )
        }
        dismiss()
    }

    /**
     * Mirror of applyOnColors for the off card, which holds the legitimate-interest box in IAB
     * mode and the off toggle otherwise.
     */
    fun applyOffColors(textColor: String, backgroundColor: String) {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked), // checked
            intArrayOf(), // not checked
        )

        val colors = intArrayOf(
            Color.parseColor(textColor),
            Color.parseColor(textColor),
        )

        legitInterestCheckBox!!.buttonTintList = ColorStateList(states, colors)
        consentOffCheckBox!!.buttonTintList = ColorStateList(states, colors)

        groupStatusOffText!!.setTextColor(Color.parseColor(textColor))
        consentOffCard!!.setBackgroundColor(Color.parseColor(backgroundColor))
        g.g(groupStatusOffText!!, textColor)
    }

    /**
     * Fills every detail view and decides which cards show. It relies on all view fields already
     * being found, so it must run after the findViewById calls in onCreateView.
     */
    fun bindGroupDetails() {
        // A null groupData leaves purposeData null, and the purposeData!! further down then
        // throws.
        purposeData = groupData?.let { com.lansano.otpublishers.headless.cmp.g.a(it) }

        val data = pcData
        // True when data.b is true or data.l.h is non-empty. With a null pcData both tests fail
        // and the mode is false; for example, b = false and h = "On" gives true.
        isIabMode = data?.b == true ||
            !data?.l?.h.isNullOrEmpty()

        context?.let { ctx ->
            com.lansano.otpublishers.headless.cmp.ui.helper.l.r(
                ctx,
                groupNameText!!,
                groupData?.optString("groupName"),
            )
            if (com.lansano.otpublishers.headless.Internal.Helper.f.a(ctx)) {
                groupNameText!!.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
            }
        }
        groupStatusOnText!!.text = data?.l?.j
        groupStatusOffText!!.text = data?.l?.i
        // Both description views are hidden first, so exactly one of them ends up visible, chosen
        // by the branch below.
        iabLegalDescText!!.visibility = View.GONE
        groupDescriptionText!!.visibility = View.GONE

        // The legal description is used only when purposeData.f is set and c.h(descriptionLegal)
        // is false; otherwise the plain group description is shown.
        if (purposeData!!.f &&
            !c.h(groupData!!.optString("descriptionLegal"))
        ) {
            iabLegalDescText!!.visibility = View.VISIBLE
            context?.let { ctx ->
                com.lansano.otpublishers.headless.cmp.ui.helper.l.r(
                    ctx,
                    iabLegalDescText!!,
                    groupData?.optString("descriptionLegal"),
                )
                if (com.lansano.otpublishers.headless.Internal.Helper.f.a(ctx)) {
                    iabLegalDescText!!.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
                }
            }
        } else {
            groupDescriptionText!!.visibility = View.VISIBLE
            context?.let { ctx ->
                com.lansano.otpublishers.headless.cmp.ui.helper.l.r(
                    ctx,
                    groupDescriptionText!!,
                    groupData?.optString("groupDescription"),
                )
                if (com.lansano.otpublishers.headless.Internal.Helper.f.a(ctx)) {
                    groupDescriptionText!!.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
                }
            }
        }
        partnersButton!!.text = data?.l?.r?.a?.e
        policyLinkButton!!.text = data?.l?.s?.a?.e
        // Both link cards start hidden and are shown only when their flag is set and their label
        // text is non-empty.
        partnersCard!!.visibility = View.GONE
        policyLinkCard!!.visibility = View.GONE
        if (purposeData!!.f &&
            !data?.l?.r?.a?.e.isNullOrEmpty()
        ) {
            partnersCard!!.visibility = View.VISIBLE
        }

        if (purposeData!!.l &&
            !data?.l?.s?.a?.e.isNullOrEmpty()
        ) {
            policyLinkCard!!.visibility = View.VISIBLE
        }
        backButton!!.visibility = View.VISIBLE

        try {
            // optString returns an empty string, not null, for a missing key, so c.h receives ""
            // in that case.
            val vendorLinkedCountText = groupData?.optString("vendorsLinkedInfo")
            if (!c.h(vendorLinkedCountText)) {
                context?.let { ctx ->
                    com.lansano.otpublishers.headless.cmp.ui.helper.l.r(ctx, vendorCountText!!, vendorLinkedCountText)
                    if (com.lansano.otpublishers.headless.Internal.Helper.f.a(ctx)) {
                        vendorCountText!!.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
                    }
                }
                vendorCountText!!.visibility = View.VISIBLE
                // Only JSONException is caught here; a null colour fails at the !! and a malformed
                // one at Color.parseColor, and neither is handled by this catch.
                vendorCountText!!.setTextColor(Color.parseColor(data?.l?.m?.c!!))
            } else {
                vendorCountText!!.visibility = View.GONE
            }
        } catch (e: JSONException) {
            ToStringHelper.logError("json exception on vendor count calculation", e.message, "TVPCDetail")
        }

        // A null pcData or pcData.k throws here, so these must be set before the view is created.
        val properties = data!!.k!!

        backgroundColor = g.b(properties.a!!)
        // Falls back to grey #696969 when properties.y.c is null or empty; onFocusChange uses the
        // same fallback so unfocused colours match.
        val textColor = properties.y.c?.takeIf { it.isNotEmpty() } ?: "#696969"

        groupDescriptionText!!.setTextColor(Color.parseColor(textColor))
        groupNameText!!.setTextColor(Color.parseColor(textColor))
        groupDetailLayout!!.setBackgroundColor(Color.parseColor(backgroundColor))
        divider!!.setBackgroundColor(Color.parseColor(textColor))
        subgroupListTitle!!.setTextColor(Color.parseColor(textColor))
        iabLegalDescText!!.setTextColor(Color.parseColor(textColor))

        g.o(false, partnersButton, properties.L)
        g.o(false, policyLinkButton, properties.L)
        g.o(false, sdkListButton, properties.L)

        // Both cards start in the unfocused style: text colour on a transparent background.
        // onFocusChange swaps these while a card has focus.
        applyOnColors(textColor, transparentColor)
        applyOffColors(textColor, transparentColor)
        partnersArrow!!.drawable.setTint(Color.parseColor(textColor))
        sdkListArrow!!.drawable.setTint(Color.parseColor(textColor))
        policyArrow!!.drawable.setTint(Color.parseColor(textColor))

        val backgroundBtnColor = properties.y.c?.takeIf { it.isNotEmpty() } ?: "#696969"
        g.l(
            false,
            properties.L,
            backButton!!,
            backgroundBtnColor,
        )
        purposeData!!.let { purposeData ->
            val hasSubgroups = purposeData.d
            consentOnCard!!.visibility = View.GONE
            consentOffCard!!.visibility = View.GONE
            // The on card shows for always-active groups (purposeData.a) or groups with subgroups
            // (purposeData.d); the off card shows only under purposeData.f together with
            // purposeData.c.
            val canShowConsentCard = purposeData.a || hasSubgroups
            if (canShowConsentCard) {
                consentOnCard!!.visibility = View.VISIBLE
            }

            if (purposeData.f) {
                if (hasSubgroups) {
                    consentOnCard!!.visibility = View.VISIBLE
                }
                if (purposeData.c) {
                    consentOffCard!!.visibility = View.VISIBLE
                }
            }
            // D-pad down from the back button goes to the on card when it is visible, otherwise to
            // the description text.
            if (consentOnCard!!.visibility == View.VISIBLE) {
                backButton!!.nextFocusDownId = R.id.tv_sg_card_on
            } else {
                backButton!!.nextFocusDownId = R.id.tv_category_desc
            }

            // Repeats the partners-card test from above with the same condition; the policy card
            // below is shown on purposeData.l alone, whatever its label.
            if (purposeData.f &&
                !data.l?.r?.a?.e.isNullOrEmpty()
            ) {
                partnersCard!!.visibility = View.VISIBLE
            }

            if (purposeData.l) {
                policyLinkCard!!.visibility = View.VISIBLE
            }

            // The SDK-list card needs both purposeData.i and purposeData.m.
            sdkListCard!!.visibility =
                if (purposeData.i &&
                    purposeData.m
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            sdkListButton!!.text = data.l?.q?.a?.e

            // Always-active groups hide both toggle cards and show the always-active label
            // instead, but only when c.h(props.H.e) is false; otherwise the cards keep the
            // visibility set above.
            if (purposeData.a) {
                val props = data.k!!

                val alwaysActiveText = props.H.e
                if (!c.h(alwaysActiveText)) {
                    val alwaysActiveTextColor = props.y.c

                    listOf(consentOnCard, consentOffCard).forEach { it?.visibility = View.GONE }

                    alwaysActiveStatusText?.visibility = View.VISIBLE
                    alwaysActiveStatusText?.text = alwaysActiveText
                    alwaysActiveStatusText?.setTextColor(
                        com.lansano.otpublishers.headless.cmp.ui.b.a(Color.GRAY, alwaysActiveTextColor),
                    )
                }
            } else {
                val purpose = purposeData
                // IAB mode uses the consent and legitimate-interest check boxes and hides the
                // on/off toggles.
                if (isIabMode) {
                    consentOnCheckBox!!.visibility = View.GONE
                    consentOffCheckBox!!.visibility = View.GONE
                    // The on-card label comes from data.c when data.b is true, otherwise from
                    // data.l.h.
                    groupStatusOnText?.text = if (data.b) data.c else data.l?.h
                    groupStatusOffText!!.text = data.d
                    val legIntOnCard = purpose.c
                    val currentLegIntValue = sdkInstance!!.getPurposeLegitInterestLocal(
                        groupData!!.optString("groupId"),
                    )

                    // The legitimate-interest card needs both purpose.c and a legIntStatus key in
                    // the group JSON; its visibility also decides whether setConsentState touches
                    // that box.
                    val sgCardOnVisibility =
                        if (legIntOnCard && groupData!!.has("legIntStatus")) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    consentOffCard!!.visibility = sgCardOnVisibility
                    legitInterestCheckBox!!.visibility = sgCardOnVisibility
                    consentCheckBox!!.visibility = View.VISIBLE

                    setConsentState(sgCardOnVisibility, currentLegIntValue)
                } else {
                    consentOnCheckBox?.visibility = View.VISIBLE
                    consentOffCheckBox?.visibility = View.VISIBLE
                    consentCheckBox?.visibility = View.GONE
                    legitInterestCheckBox?.visibility = View.GONE
                    // optInt returns 0 for a missing key, so only an explicit consentToggleStatus
                    // of -1 hides the cards; for example, -1 gives GONE and a missing key gives
                    // VISIBLE.
                    val sgCardOnVisibility =
                        if (groupData?.optInt("consentToggleStatus") == -1) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    if (!isIabMode && !purpose.a) {
                        consentOnCard?.visibility = sgCardOnVisibility
                        consentOffCard?.visibility = sgCardOnVisibility
                    }
                }
            }
            subgroupListTitle!!.visibility = View.GONE

            divider!!.visibility = partnersCard!!.visibility
            divider!!.visibility = policyLinkCard!!.visibility

            // The subgroup list is built only when pcData.n.e is true. Objects.requireNonNull
            // throws NullPointerException when children is missing or is not an array.
            if (!isAdapterSetUp && pcData?.n?.e == true) {
                context?.let {
                    val subgroups: JSONArray = Objects.requireNonNull(groupData!!.optJSONArray("children"))
                    subgroupAdapter =
                        k(
                            subgroups,
                            it,
                            sdkInstance!!,
                            this,
                            pcData!!,
                            0,
                            isIabEnabled,
                            160,
                        )
                }
                // With a null context no adapter is built, so the list receives whatever
                // subgroupAdapter already held.
                subgroupList!!.adapter = subgroupAdapter
                subgroupListTitle!!.text = pcData?.l?.g
                subgroupListTitle!!.visibility = View.VISIBLE
                // With a subgroup list, the divider follows the off card's visibility; without one
                // it is hidden.
                divider!!.visibility = consentOffCard!!.visibility
            } else {
                divider!!.visibility = View.GONE
            }
        }
    }

    // Handles a selection on the "off" card
    fun selectOffCard() {
        // In IAB mode only the box state flips here; the check-changed listener set on it in
        // onCreateView receives the change.
        if (isIabMode) {
            legitInterestCheckBox?.let {
                it.isChecked = !it.isChecked
            }
        } else {
            // Acts only when the off toggle is not already checked, so pressing it again neither
            // saves again nor changes the index.
            val offCheckBox = consentOffCheckBox
            if (offCheckBox != null && !offCheckBox.isChecked) {
                saveConsent(false)
                consentOnCheckBox?.isChecked = false
                offCheckBox.isChecked = true
                selectedToggleIndex = 1
            }
        }
    }

    // Handles a selection on the "on" card
    fun selectOnCard() {
        if (isIabMode) {
            // IAB consent is a free toggle: each press flips the box and saves the new value.
            val newConsent = !consentCheckBox!!.isChecked
            consentCheckBox!!.isChecked = newConsent
            saveConsent(newConsent)
            // For example, an index of 0 or 1 becomes 1, and 2 or 3 becomes 3.
            selectedToggleIndex = if (selectedToggleIndex > 1) 3 else 1
            return
        }
        // Non-IAB mode: selecting on saves consent true once and unchecks the off toggle, keeping
        // exactly one toggle checked.
        val onCheckBox = consentOnCheckBox
        if (onCheckBox != null && !onCheckBox.isChecked) {
            saveConsent(true)
            onCheckBox.isChecked = true
            consentOffCheckBox?.isChecked = false
            selectedToggleIndex = 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the right-slide sheet style for the docked panel.
        setStyle(
            BottomSheetDialogFragment.STYLE_NORMAL,
            R.style.OTRightSlideSheetStyle,
        )

        // Cached so later callbacks use the same context; it is null if the fragment is not
        // attached yet.
        context = getContext()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener3(this, 1))
        dialog.setOnKeyListener(j(this))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val requiredContext = requireContext()

        // When c.i(requiredContext) is true, the layout is inflated through an AppCompat light
        // theme wrapper; otherwise the given inflater is used as is.
        val v = if (c.i(requiredContext)) {
            inflater.cloneInContext(
                ContextThemeWrapper(requiredContext, R.style.Theme_AppCompat_Light_NoActionBar),
            ).inflate(R.layout.ot_pc_subgroupdetail_tv, container, false)
        } else {
            inflater.inflate(R.layout.ot_pc_subgroupdetail_tv, container, false)
        }

        groupNameText = v.findViewById<TextView>(R.id.tv_category_title)
        groupDescriptionText = v.findViewById<TextView>(R.id.tv_category_desc)
        subgroupList = v.findViewById<RecyclerView>(R.id.tv_subgroup_list)
        subgroupListTitle = v.findViewById<TextView>(R.id.subgroup_list_title)
        divider = v.findViewById<View>(R.id.ot_grp_dtl_sg_div)

        groupDetailLayout = v.findViewById<LinearLayout>(R.id.tv_grp_detail_lyt)
        consentOnCard = v.findViewById<LinearLayout>(R.id.tv_sg_card_on)
        consentOffCard = v.findViewById<LinearLayout>(R.id.tv_sg_card_off)
        consentOnCheckBox = v.findViewById<CheckBox>(R.id.tv_consent_on_sg_cb)
        consentOffCheckBox = v.findViewById<CheckBox>(R.id.tv_consent_off_sg_cb)
        groupStatusOnText = v.findViewById<TextView>(R.id.group_status_on_tv)
        groupStatusOffText = v.findViewById<TextView>(R.id.group_status_off_tv)
        iabLegalDescText = v.findViewById<TextView>(R.id.ot_iab_legal_desc_tv)
        alwaysActiveStatusText = v.findViewById<TextView>(R.id.always_active_status_iab)
        consentCheckBox = v.findViewById<CheckBox>(R.id.tv_consent_cb)
        legitInterestCheckBox = v.findViewById<CheckBox>(R.id.tv_li_cb)
        backButton = v.findViewById<ImageButton>(R.id.tv_sub_grp_back)
        vendorCountText = v.findViewById<TextView>(R.id.sg_tv_vendor_count)
        // The list's size does not depend on adapter changes, so RecyclerView can skip relayout
        // when items change.
        subgroupList!!.setHasFixedSize(true)
        subgroupList!!.layoutManager = LinearLayoutManager(activity)

        // Focus on either card goes to onFocusChange, which restyles it by id.
        consentOnCard!!.onFocusChangeListener = this
        consentOffCard!!.onFocusChangeListener = this

        backButton!!.setOnKeyListener(this)
        iabLegalDescText!!.setOnKeyListener(this)
        backButton!!.onFocusChangeListener = this
        sdkListCard = v.findViewById<LinearLayout>(R.id.card_list_of_sdks_sg)
        sdkListButton = v.findViewById<Button>(R.id.list_of_sdks_sg_tv)

        partnersArrow = v.findViewById<ImageView>(R.id.ot_list_of_partners_arrow)
        policyArrow = v.findViewById<ImageView>(R.id.ot_list_of_policy_arrow)
        sdkListArrow = v.findViewById<ImageView>(R.id.ot_sdk_list_arrow)
        // The legitimate-interest box reacts through this check-changed listener, so selectOffCard
        // and onKey only need to flip its state.
        legitInterestCheckBox!!.setOnCheckedChangeListener(d(this, 0))
        partnersCard = v.findViewById<LinearLayout>(R.id.card_list_of_partners)
        partnersButton = v.findViewById<Button>(R.id.list_of_partners_tv)

        policyLinkCard = v.findViewById<LinearLayout>(R.id.card_list_of_policy_link)
        policyLinkButton = v.findViewById<Button>(R.id.list_of_policy_link_tv)
        partnersButton!!.setOnKeyListener(this)
        partnersButton!!.onFocusChangeListener = this
        policyLinkButton!!.setOnKeyListener(this)
        policyLinkButton!!.onFocusChangeListener = this
        sdkListButton!!.setOnKeyListener(this)
        sdkListButton!!.onFocusChangeListener = this
        // The two cards get their own key listeners rather than this fragment.
        consentOnCard!!.setOnKeyListener(
            e(this),
        )
        consentOffCard!!.setOnKeyListener(
            i(this),
        )
        backButton!!.setOnClickListener(CategoryClickListener(this, 1))

        // Must come after all findViewById calls, since bindGroupDetails dereferences every view
        // field.
        bindGroupDetails()

        // Returns early unless an accessibility service is enabled, so the setup below runs only
        // in that case.
        val accessibilityManager = context?.let {
            it.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        }?.takeIf { it.isEnabled }
            ?: return v

        ViewCompat.r(groupNameText!!, true)
        ViewCompat.r(subgroupListTitle!!, true)
        backButton!!.contentDescription =
            pcData?.k?.Z?.a()!!

        ViewCompat.q(consentOnCard!!, l3(this))
        FS.setAccessibilityDelegate(consentOffCard!!, m3(this))
        FS.setAccessibilityDelegate(policyLinkButton!!, n3(this))
        FS.setAccessibilityDelegate(partnersButton!!, o3(this))
        FS.setAccessibilityDelegate(sdkListButton!!, p3(this))
        return v
    }

    /**
     * Focused cards take the text and background colours from properties.L.j and L.i; on losing
     * focus they go back to the detail text colour on transparent. For example, focusing the on
     * card applies (L.j, L.i), and leaving it applies (#696969, #00FFFFFF) when y.c is empty.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val properties = pcData!!.k!!
        val textColor = properties.y.c?.takeIf { it.isNotEmpty() } ?: "#696969"
        val transparent = transparentColor

        // The id checks are independent ifs, but each view has one id, so at most one branch runs.
        if (v.id == R.id.tv_sg_card_on) {
            if (hasFocus) {
                applyOnColors(properties.L.j!!, properties.L.i!!)
            } else {
                applyOnColors(textColor, transparent)
            }
        }

        if (v.id == R.id.tv_sg_card_off) {
            if (hasFocus) {
                applyOffColors(
                    properties.L.j!!,
                    properties.L.i!!,
                )
            } else {
                applyOffColors(textColor, transparent)
            }
        }

        if (v.id == R.id.list_of_partners_tv) {
            g.o(
                    hasFocus,
                    partnersButton,
                    properties.L,
                )
        }

        if (v.id == R.id.list_of_policy_link_tv) {
            g.o(
                    hasFocus,
                    policyLinkButton,
                    properties.L,
                )
        }

        if (v.id == R.id.list_of_sdks_sg_tv) {
            g.o(hasFocus, sdkListButton, properties.L)
        }

        if (v.id == R.id.tv_sub_grp_back) {
            // Same colour as the unfocused text, so the back button matches the rest of the panel.
            val backgroundColor = properties.y.c?.takeIf { it.isNotEmpty() } ?: "#696969"
            g.l(
                    hasFocus,
                    properties.L,
                    backButton!!,
                    backgroundColor,
                )
        }
    }

    /**
     * Each action fires when g.a(keyCode, event) equals KEYCODE_DPAD_LEFT for the view's id. Only
     * the list launches consume the event by returning true; the consent, back and dismiss
     * branches fall through and return false.
     */
    override fun onKey(
        v: View,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        if (isIabMode) {
            // IAB consent toggles and saves on each press, matching selectOnCard; the
            // legitimate-interest branch only flips the box and leaves saving to its listener.
            if (v.id == R.id.tv_sg_card_on && g.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                val consentToSubStatusOn = !consentCheckBox!!.isChecked
                consentCheckBox!!.isChecked = consentToSubStatusOn
                saveConsent(consentToSubStatusOn)
            } else if (v.id == R.id.tv_sg_card_off && g.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                legitInterestCheckBox!!.isChecked = !legitInterestCheckBox!!.isChecked
            }
        } else {
            // Non-IAB toggles save only when switching state, so a repeat press on the checked
            // side does nothing.
            if (v.id == R.id.tv_sg_card_on && g.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (!consentOnCheckBox!!.isChecked) {
                    saveConsent(true)
                    consentOnCheckBox!!.isChecked = true
                    consentOffCheckBox!!.isChecked = false
                    selectedToggleIndex = 1
                }
            } else if (v.id == R.id.tv_sg_card_off && g.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (!consentOffCheckBox!!.isChecked) {
                    saveConsent(false)
                    consentOnCheckBox!!.isChecked = false
                    consentOffCheckBox!!.isChecked = true
                    selectedToggleIndex = 1
                }
            }
            // In non-IAB mode the accessibility delegates of both labels are set again on every
            // key event, and the content-changed event lets an accessibility service read the new
            // state.
            ViewCompat.q(groupStatusOnText!!, q3(this))
            ViewCompat.q(groupStatusOffText!!, r3(this))
            groupStatusOnText!!.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
        }
        if (v.id == R.id.list_of_partners_tv &&
            (g.a(keyCode, event)) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            showVendorList()
            return true
        }

        if (v.id == R.id.list_of_policy_link_tv &&
            (g.a(keyCode, event)) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            showGroupDetails()
            return true
        }

        if (v.id == R.id.tv_sub_grp_back &&
            (g.a(keyCode, event)) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            notifyAndDismiss()
        }
        // Releasing the back key on any view using this listener reports the state and closes the
        // sheet.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            notifyAndDismiss()
        }
        if (v.id == R.id.list_of_sdks_sg_tv &&
            (g.a(keyCode, event)) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            showSdkList()
            return true
        }

        return false
    }
    /**
     * Copies stored values back into the check boxes, for example after a child screen closes. A
     * null sdkInstance or groupData throws here.
     */
    override fun onResume() {
        super.onResume()
        val currentLegIntValue = sdkInstance!!.getPurposeLegitInterestLocal(
            groupData!!.optString("groupId"),
        )

        // A stored legitimate-interest value of -1 counts as a hidden card, so setConsentState
        // leaves that box alone.
        val sgCardOnVisibility = if (currentLegIntValue == -1) View.GONE else View.VISIBLE

        // When pcData.b is true, setConsentState alone sets both IAB boxes and the toggle pair is
        // left untouched.
        if (pcData?.b == true) {
            setConsentState(sgCardOnVisibility, currentLegIntValue)
            return
        }

        val currentConsent = sdkInstance?.getPurposeConsentLocal(
            groupData!!.optString("groupId"),
        )

        val isOn = currentConsent != null && currentConsent == 1

        // In non-IAB mode exactly one toggle ends up checked; for example, a stored consent of 0
        // or -1 checks off and unchecks on.
        if (isIabMode) {
            consentCheckBox?.setChecked(isOn)
        } else {
            if (isOn) {
                consentOnCheckBox?.isChecked = true
                consentOffCheckBox?.isChecked = false
            } else {
                consentOffCheckBox?.isChecked = true
                consentOnCheckBox?.isChecked = false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val params = window.attributes

            // Docks to the start edge when g.a is true, otherwise to the end edge, with a fixed
            // width and full height.
            params.gravity = if (g.a) Gravity.START else Gravity.END
            params.width = resources.getDimensionPixelSize(R.dimen.ot_detail_dialog_width)
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = params

            g.e(window)

            // Uses the same g.b(pcData.k.a) colour as the detail layout, so the window edges
            // match; a null pcData.k.a throws here.
            window.decorView.setBackgroundColor(
                (
                    Color.parseColor(
                        g.b(pcData?.k?.a!!),
                    )
                ),
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        g.c(context, view)

        // Nothing more to set up if the back button was not found.
        val btn = backButton ?: return
        com.lansano.otpublishers.headless.cmp.ui.helper.i.a(R.id.tv_sub_grp_back, btn)
    }

    fun showVendorList() {
        val existing = childFragmentManager.findFragmentByTag("OT_VENDOR_LIST")
        // A screen already added under this tag blocks a second one.
        if (existing?.isAdded == true) {
            OTLogger.a(
                Log.DEBUG,
                "TVPCDetail",
                "Vendor list fragment already showing, ignoring duplicate request",
            )
            return
        }

        // The flag also blocks repeats within 500 ms of a launch, even before the tag lookup can
        // find the new screen.
        if (isVendorListLaunching) {
            OTLogger.a(
                Log.DEBUG,
                "TVPCDetail",
                "Vendor list launch already in progress, ignoring duplicate request",
            )
            return
        }

        isVendorListLaunching = true

        // Maps the group id to its type; optString gives "" for missing keys, so the entry can
        // hold empty strings but is always made when groupData is set.
        val labelHashMap = HashMap<String, String>()
        groupData?.optString("groupId")?.let { groupId ->
            groupData?.optString("type")?.let { type ->
                labelHashMap[groupId] = type
            }
        }

        var vendorListScreen: a0? = null
        // With a null sdkInstance no screen is built, yet the flag is still set and cleared after
        // the delay.
        if (sdkInstance != null) {
            vendorListScreen = a0()
            val bundle = Bundle()
            bundle.putString(
                "TV_PC_CONTENT",
                "OT_VENDOR_LIST",
            )
            vendorListScreen.arguments = bundle
            vendorListScreen.d = null
            vendorListScreen.c = null
            vendorListScreen.b = sdkInstance!!
            vendorListScreen.l = sdkInstance!!.getOtVendorUtils()
            vendorListScreen.k = true
            vendorListScreen.j = labelHashMap
            vendorListScreen.C = "iab"
            vendorListScreen.E = null
        }
        if (vendorListScreen != null) {
            com.lansano.otpublishers.headless.cmp.ui.mobile.mobiledatautils.d.h(vendorListScreen, childFragmentManager, "OT_VENDOR_LIST")
        }

        // Reset the launch flag after a short delay
        view?.postDelayed({
            isVendorListLaunching = false
        }, 500)
    }
    fun showSdkList() {
        val existing = childFragmentManager.findFragmentByTag("OT_SDK_LIST")
        if (existing?.isAdded == true) {
            OTLogger.a(
                Log.DEBUG,
                "TVPCDetail",
                "SDK list fragment already showing, ignoring duplicate request",
            )
            return
        }

        // Same 500 ms guard as showVendorList, for the SDK list.
        if (isSdkListLaunching) {
            OTLogger.a(
                Log.DEBUG,
                "TVPCDetail",
                "SDK list launch already in progress, ignoring duplicate request",
            )
            return
        }

        isSdkListLaunching = true

        // The list holds this group's id only, or nothing when groupData is null.
        val groupIds = ArrayList<String>()
        groupData?.optString("groupId")?.let { groupId ->
            groupIds.add(groupId)
        }

        var sdkListScreen: H? = null
        if (sdkInstance != null) {
            sdkListScreen = H()
            val bundle = Bundle()
            bundle.putString(
                "TV_PC_CONTENT",
                "OT_SDK_LIST",
            )
            sdkListScreen.arguments = bundle

            sdkListScreen.b = null
            sdkListScreen.j = groupIds
            sdkListScreen.x = sdkInstance!!
            sdkListScreen.y = null
            sdkListScreen.B = null
        }

        // These are assigned through the type H itself rather than the new instance, and run even
        // when sdkInstance is null and no screen is shown.
        H.V = pcData?.k
        H.W = pcData?.b == true
        H.X = pcData

        if (sdkListScreen != null) {
            com.lansano.otpublishers.headless.cmp.ui.mobile.mobiledatautils.d.h(sdkListScreen, childFragmentManager, "OT_SDK_LIST")
        }

        // Reset the launch flag after a short delay
        view?.postDelayed({
            isSdkListLaunching = false
        }, 500)
    }

    override fun q(
        selectedToggleIndex: Int,
        on: Boolean,
        li: Boolean
    ) {
    }

    /**
     * Opens the policy-link screen for this group under the right_docked_dialog tag; it does
     * nothing when groupData is null or a screen with that tag is already added.
     */
    fun showGroupDetails() {
        val fragmentManager = childFragmentManager
        val existingSheet = fragmentManager.findFragmentByTag("right_docked_dialog")
        // A new screen is built only when none with this tag is added; it is then shown under
        // the same tag, so this lookup finds it next time.
        val groupDetailsFragment = if (existingSheet == null || !existingSheet.isAdded) {
            val packageData = groupData
            val detailsFragment = if (packageData != null) {
                l()
                    .apply {
                        arguments = Bundle().apply {
                            putString("TVIllustration", "GroupDetails")
                        }
                        // Refresh only when group details were already set
                        val hadGroupDetails = this.f != null
                        this.f = packageData
                        if (hadGroupDetails) {
                            this.a()
                        }
                    }
            } else {
                null
            }
            detailsFragment?.apply {
                // Passes the same pcData on, so the new screen can use the same data as this one.
                g = pcData
            }
        } else {
            null
        }

        groupDetailsFragment?.let {
            com.lansano.otpublishers.headless.cmp.ui.mobile.mobiledatautils.d.h(it, fragmentManager, "right_docked_dialog")
        }
    }
}
