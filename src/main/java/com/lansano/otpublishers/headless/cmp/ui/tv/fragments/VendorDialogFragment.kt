/*
 * Shows a side sheet on TV where the user picks a vendor type ("GOOGLE" or "IAB") and, for IAB,
 * purpose categories, then applies or clears the choice. Colours and labels come from the static
 * filterProperty and vendorListProperty, which must be set before the view is built. onCreateView
 * binds and styles the views, then fills the purpose list from consent groups in the active
 * preference store, which is either the default store or a profile-specific one. Key presses reach
 * onKey and focus changes reach onFocusChange, both dispatching on view id. Apply hands the
 * selection to filterListener and then dismisses.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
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
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.f2
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.AndroidUtil
import com.lansano.otpublishers.headless.Internal.BooleanUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtil
import com.lansano.otpublishers.headless.cmp.CmpDataHelper
import com.lansano.otpublishers.headless.cmp.ui.ColorParser
import com.lansano.otpublishers.headless.cmp.ui.helper.ConsentUiHelper
import com.lansano.otpublishers.headless.cmp.ui.helper.FocusLinkUtilsKt
import com.lansano.otpublishers.headless.cmp.ui.helper.KeyEventHelper
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.VendorFilterAdapter
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.ButtonProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.FilterUiProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyConfig
import logging.ErrorLogger
import org.json.JSONArray
import org.json.JSONObject

/**
 * The fragment is its own key and focus listener for the apply, clear, back and two vendor-type
 * views, so each handler branches on the view id rather than using one listener per view.
 */
class VendorDialogFragment : BottomSheetDialogFragment(),
    View.OnKeyListener,
    View.OnFocusChangeListener {
    /**
     * Filled in onCreate from getActivity(); when it is null, onCreateView returns a bare layout
     * and the accessibility setup in onViewCreated is skipped.
     */
    @JvmField
    var activity: FragmentActivity? = null
    /**
     * Receives onFilterApplied from the apply key; when null, apply only dismisses the sheet.
     */
    var filterListener: VendorListFragment? = null
    lateinit var filterList: RecyclerView
    lateinit var btnApply: Button
    lateinit var btnClear: Button
    var vendorAdapter: VendorFilterAdapter? = null
    lateinit var filterTitle: TextView
    lateinit var backIcon: ImageButton
    lateinit var typeHeader: TextView
    lateinit var googleVendorItem: LinearLayout
    lateinit var googleVendorCheckBox: CheckBox
    lateinit var googleVendorText: TextView
    lateinit var iabVendorItem: LinearLayout
    lateinit var iabVendorCheckBox: CheckBox
    lateinit var iabVendorText: TextView
    lateinit var purposeHeader: TextView
    lateinit var typeDivider: View
    /**
     * Handed to the adapter when it is built and sent to filterListener on apply; clear replaces
     * it with a new empty map.
     */
    var userSelectedCategories: HashMap<String, String>? = HashMap()
    /**
     * Read only in onCreateView, so it must be set before the view is created; false hides the
     * type header, both type rows and the divider.
     */
    var showVendorTypes: Boolean = false
    /**
     * Starting selection: "GOOGLE" in any letter case selects the Google row, and any other value,
     * including "iab" or an empty string, selects the IAB row.
     */
    var vendorType: String = "IAB"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity()
        // The style is set in onCreate because the dialog that uses it is built later, in
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.OTRightSlideSheetStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // One listener runs when the dialog appears and the other handles key presses sent to the
        // dialog itself; both receive this fragment.
        dialog.setOnShowListener(DialogShowListener(this))
        dialog.setOnKeyListener(DismissOnBackKeyListener(this))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without an activity, the layout is returned unbound, so none of the lateinit views are
        // assigned and no styling runs.
        val ctx = activity ?: return inflater.inflate(R.layout.ot_tv_purpose_filter, container, false)
        // On tablets the inflater is cloned with an AppCompat light theme, so the layout's widgets
        // take that theme's attributes.
        val viewInflater = if (AndroidUtil.isTablet(ctx))
            inflater.cloneInContext(ContextThemeWrapper(ctx, R.style.Theme_AppCompat_Light_NoActionBar))
        else
            inflater
        val view = viewInflater.inflate(R.layout.ot_tv_purpose_filter, container, false)
        this.filterTitle = view.findViewById(R.id.ot_tv_filter_title)
        this.filterList = view.findViewById(R.id.ot_tv_filter_list)
        this.btnClear = view.findViewById(R.id.ot_tv_filter_clear)
        this.btnApply = view.findViewById(R.id.ot_tv_filter_apply)
        val filterLayout = view.findViewById<LinearLayout>(R.id.ot_tv_filter_layout)
        // Color.BLACK is the fallback passed to ColorParser when vendorListProperty or its
        // background colour is missing.
        filterLayout.setBackgroundColor(ColorParser.parseColorOr(Color.BLACK, vendorListProperty?.backgroundColor))
        // This is only the first focus; once the list has its first layout, the listener in
        // onViewCreated moves focus to the first row.
        this.filterTitle.requestFocus()
        this.backIcon = view.findViewById(R.id.tv_vl_filter_back)
        this.typeHeader = view.findViewById(R.id.ot_tv_filter_type_header)
        this.googleVendorItem = view.findViewById(R.id.ot_tv_filter_google_vendor_item)
        this.googleVendorCheckBox = view.findViewById(R.id.ot_tv_filter_google_vendor_cb)
        this.googleVendorText = view.findViewById(R.id.ot_tv_filter_google_vendor_text)
        this.iabVendorItem = view.findViewById(R.id.ot_tv_filter_iab_vendor_item)
        this.iabVendorCheckBox = view.findViewById(R.id.ot_tv_filter_iab_vendor_cb)
        this.iabVendorText = view.findViewById(R.id.ot_tv_filter_iab_vendor_text)
        this.purposeHeader = view.findViewById(R.id.ot_tv_filter_purpose_header)
        this.typeDivider = view.findViewById(R.id.ot_tv_filter_type_divider)

        if (showVendorTypes) {
            typeHeader.visibility = View.VISIBLE
            googleVendorItem.visibility = View.VISIBLE
            iabVendorItem.visibility = View.VISIBLE
            // Applies the starting selection through the same methods the type rows call when
            // pressed, so visibility stays in step with the checkboxes.
            if (vendorType.equals("GOOGLE", ignoreCase = true)) showGoogleFilter() else showIabFilter()
        } else {
            typeHeader.visibility = View.GONE
            googleVendorItem.visibility = View.GONE
            iabVendorItem.visibility = View.GONE
            // The divider is hidden here only; when types are shown, showGoogleFilter or
            // showIabFilter decides its visibility.
            typeDivider.visibility = View.GONE
        }

        // All five interactive views share this fragment's onKey and onFocusChange; list rows are
        // handled through the adapter, which also receives this fragment.
        this.btnApply.setOnKeyListener(this)
        this.btnClear.setOnKeyListener(this)
        this.btnApply.onFocusChangeListener = this
        this.btnClear.onFocusChangeListener = this
        this.backIcon.setOnKeyListener(this)
        this.backIcon.onFocusChangeListener = this
        googleVendorItem.setOnKeyListener(this)
        googleVendorItem.onFocusChangeListener = this
        iabVendorItem.setOnKeyListener(this)
        iabVendorItem.onFocusChangeListener = this
        //Configure the custom fields

        val property = vendorListProperty
        val textColor = property?.textProperty?.textColor
        // The starting unfocused style is applied only when a buttonProperty exists; otherwise the
        // buttons keep the layout's own look.
        property?.buttonProperty?.let { button ->
            KeyEventHelper.applyButtonFocusStyle(false, btnApply, button)
            KeyEventHelper.applyButtonFocusStyle(false, btnClear, button)
        }
        filterTitle.setTextColor(ColorParser.parseColorOr(Color.TRANSPARENT, textColor))
        property?.buttonProperty?.let { button ->
            KeyEventHelper.applyBackIconFocusStyle(false, button, backIcon, textColor)
        }
        typeHeader.setTextColor(ColorParser.parseColorOr(Color.TRANSPARENT, textColor))
        purposeHeader.setTextColor(ColorParser.parseColorOr(Color.TRANSPARENT, textColor))
        // Fallbacks differ: with no text colour, the title and headers get Color.TRANSPARENT,
        // while the divider, row text and checkbox tints get Color.GRAY.
        typeDivider.setBackgroundColor(ColorParser.parseColorOr(Color.GRAY, textColor))
        googleVendorText.setTextColor(ColorParser.parseColorOr(Color.GRAY, textColor))
        iabVendorText.setTextColor(ColorParser.parseColorOr(Color.GRAY, textColor))
        googleVendorCheckBox.buttonTintList = ColorStateList.valueOf(ColorParser.parseColorOr(Color.GRAY, textColor))
        iabVendorCheckBox.buttonTintList = ColorStateList.valueOf(ColorParser.parseColorOr(Color.GRAY, textColor))

        // Any exception from here on, such as malformed JSON in the stored groups, is logged and
        // the view is still returned, with labels possibly set but no adapter attached.
        try {
            btnClear.text = vendorListProperty?.clearFilterText
            // A missing or blank apply label, such as "  ", falls back to "Apply".
            btnApply.text = filterProperty?.applyButtonProperty?.text?.takeIf { it.isNotBlank() } ?: "Apply"
            filterTitle.text = filterProperty?.titleText
            iabVendorText.text = filterProperty?.iabVendorsLabel
            googleVendorText.text = filterProperty?.googleVendorsLabel
            typeHeader.text = filterProperty?.typeHeaderText
            purposeHeader.text = filterProperty?.purposeHeaderText
            // Restores an empty map if the field was set to null from outside, so the adapter and
            // the apply path never start from null.
            if (userSelectedCategories == null) userSelectedCategories = HashMap()
            val cmpDefaultPreferences = ctx.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
            var isMultiProfileEnabled = false
            var consentStatusMap: String?
            var legitimateStatusMap: String?
            var vendorConsentGroup: String?
            val commonPreferences: SharedPreferences = cmpDefaultPreferences

            // Multi-profile store choice: with CMP preferences on and OT_ENABLE_MULTI_PROFILE true
            // in the ".OT_CMP_DEFAULT_USER" store, a ProfilePreferences for the active profile is
            // used. Otherwise the flag is read from "OTT_DEFAULT_USER" or ".OT_CMP_DEFAULT_USER",
            // depending on useCmpPreferences, and gives a MultiProfilePreferences or null. A
            // missing flag defaults to the string "false".
            val multiProfilePrefs = if (CmpDataHelper.useCmpPreferences && BooleanUtils.isTrue(PreferenceStore(ctx,".OT_CMP_DEFAULT_USER",Context.MODE_PRIVATE).getPreferences().getString("OT_ENABLE_MULTI_PROFILE", false.toString()))) {
                // A missing active profile id becomes an empty string.
                val activeProfileId = commonPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                OTLogger.log(Log.DEBUG, "OTCMP", "activeprofileId = $activeProfileId"); ProfilePreferences(ctx,cmpDefaultPreferences, activeProfileId).apply { isMultiProfileEnabled = true }
            } else {

                val preference = if (!CmpDataHelper.useCmpPreferences) PreferenceStore(ctx,"OTT_DEFAULT_USER",Context.MODE_PRIVATE) else  PreferenceStore(ctx,".OT_CMP_DEFAULT_USER",Context.MODE_PRIVATE)
                if(BooleanUtils.isTrue(preference.getPreferences().getString("OT_ENABLE_MULTI_PROFILE", false.toString()))){MultiProfilePreferences(ctx,cmpDefaultPreferences,commonPreferences.getString("OT_ACTIVE_PROFILE_ID", "")).apply { isMultiProfileEnabled = true }}else null
            }

            // Uses the profile-specific store only when the multi-profile flag was found true;
            // otherwise it reads the default OT_CMP_DEFAULT_USER preferences.
            val sharedPreferences = if(CmpDataHelper.useCmpPreferences && isMultiProfileEnabled) multiProfilePrefs else if(isMultiProfileEnabled) multiProfilePrefs else commonPreferences

            //consent status
            consentStatusMap = f2.a(sharedPreferences!!,sharedPreferences)
            // A missing legitimate-interest map gives null, which the check below treats the same
            // as an empty string.
            legitimateStatusMap = sharedPreferences!!.getString("OT_CMP_LI_STATUS_MAP", null)

            var vendorPurposeConsents: JSONObject? = null
            var vendorPurposeLegitimates: JSONObject? = null
            if (!consentStatusMap.isNullOrEmpty()) vendorPurposeConsents = JSONObject(consentStatusMap)
            if (!legitimateStatusMap.isNullOrEmpty()) vendorPurposeLegitimates = JSONObject(legitimateStatusMap)
            val purposeGroupJson = JSONArray()
            // A missing OT_CMP_PC_GROUPS gives "", which leads to the empty array below and an
            // empty purpose list.
            vendorConsentGroup = sharedPreferences!!.getString("OT_CMP_PC_GROUPS", "")

            val consentGroups = if(!vendorConsentGroup.isNullOrEmpty())
                   JSONArray(vendorConsentGroup!!)
            else purposeGroupJson
            val purposeList = ConsentUiHelper.getPurposeList(consentGroups)
            // Row text falls back to "#696969" when no text colour is configured, and the adapter
            // receives the same selection map that apply later sends.
            vendorAdapter = VendorFilterAdapter(
                purposeList,
                vendorListProperty?.textProperty?.textColor ?: "#696969",
                userSelectedCategories ?: HashMap(),
                this,
                vendorListProperty
            )
            // A fixed list size is turned off while touch exploration is on.
            filterList.setHasFixedSize(!AccessibilityUtil.isTouchExplorationEnabled(ctx))
            filterList.isNestedScrollingEnabled = false
            filterList.layoutManager = LinearLayoutManager(ctx)
            filterList.adapter = vendorAdapter
        } catch (e: Exception) {
            ErrorLogger.logError("error while populating VL fields", e.message, "TVVendorListFilter")
        }
        return view
    }

    /**
     * Each view id gets its own focus styling; the back icon is restyled only when a
     * buttonProperty is configured.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val property: ButtonProperty? = vendorListProperty?.buttonProperty
        if (view.id == R.id.ot_tv_filter_clear) KeyEventHelper.applyButtonFocusStyle(hasFocus, btnClear, property) //Handling focus change for the clear button
        if (view.id == R.id.ot_tv_filter_apply) KeyEventHelper.applyButtonFocusStyle(hasFocus, btnApply, property) //Handling focus change for the apply button
        if (view.id == R.id.tv_vl_filter_back) {
            val textColor = vendorListProperty?.textProperty?.textColor
            if (property != null) {
                KeyEventHelper.applyBackIconFocusStyle(hasFocus, property, backIcon, textColor)
            }
        } //Handling focus change for the Back button
        if (view.id == R.id.ot_tv_filter_google_vendor_item) applyFocusStyle(hasFocus, googleVendorItem, googleVendorText, googleVendorCheckBox) //Handling focus change for the Google vendor item
        if (view.id == R.id.ot_tv_filter_iab_vendor_item) applyFocusStyle(hasFocus, iabVendorItem, iabVendorText, iabVendorCheckBox) //Handling focus change for the IAB vendor item
    }

    /**
     * Each handled view consumes only events for which getKeyAction returns 21; all other keys
     * return false, so the default handling goes on.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (v.id == R.id.ot_tv_filter_clear && KeyEventHelper.getKeyAction(keyCode, event) == 21) {
            // Clear resets both the adapter's selection and the local map, redraws the rows and
            // announces filterClearedMessage when both the activity and the message exist; the
            // sheet stays open.
            vendorAdapter?.selectedCategories = HashMap(HashMap()) //clear selected filters in adapter
            vendorAdapter?.notifyDataSetChanged()
            userSelectedCategories = HashMap() //clear selected filters in list
            if (activity != null) {
                if (vendorListProperty?.filterClearedMessage != null) {
                    AccessibilityUtil.announce(activity!!, vendorListProperty?.filterClearedMessage!!)
                }
            }
            return true
        }
        if (v.id == R.id.ot_tv_filter_apply && KeyEventHelper.getKeyAction(keyCode, event) == 21) {
            // The type comes from the Google checkbox alone, so if neither box is checked the
            // result is "IAB".
            val selectedVendorType = if (googleVendorCheckBox.isChecked) "GOOGLE" else "IAB"
            // The listener is called only when the map is non-null, but the sheet is dismissed in
            // every case.
            if (userSelectedCategories != null) filterListener?.onFilterApplied(userSelectedCategories!!, selectedVendorType)
            dismiss()
            return true
        }
        if (v.id == R.id.tv_vl_filter_back && KeyEventHelper.getKeyAction(keyCode, event) == 21) {
            dismiss()
            return true
        }
        // The two type rows behave like radio buttons: pressing one checks it, unchecks the other
        // and switches which controls are visible.
        if (v.id == R.id.ot_tv_filter_google_vendor_item && KeyEventHelper.getKeyAction(keyCode, event) == 21) {
            showGoogleFilter()
            return true
        }

        if (v.id == R.id.ot_tv_filter_iab_vendor_item && KeyEventHelper.getKeyAction(keyCode, event) == 21) {
            showIabFilter()
            return true
        }
        return false
    }

    /**
     * The window is placed and sized here because the dialog's window exists by onStart. It is
     * pinned to the end edge (the start edge under RTL), given a fixed width from resources and
     * made full height.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            //Get the dialog window
            val window = dialog.window
            if (window != null) {
                val windowParams = window.attributes
                windowParams.gravity = if (KeyEventHelper.isRtl) Gravity.START else Gravity.END
                windowParams.width = resources.getDimensionPixelSize(R.dimen.ot_detail_dialog_width)
                windowParams.height = WindowManager.LayoutParams.MATCH_PARENT
                window.attributes = windowParams
                KeyEventHelper.configureWindow(window)
                val filterBg = filterProperty?.backgroundColor
                // The filter background is applied to the decor view only when non-empty, after
                // KeyEventHelper.normalizeColor has adjusted the string for Color.parseColor.
                if (!filterBg.isNullOrEmpty()) {
                    val decorView = window.decorView;
                    decorView.setBackgroundColor(Color.parseColor(
                        KeyEventHelper.normalizeColor(
                            filterBg!!
                        )
                    ))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        KeyEventHelper.prepareView(activity, view)
        FocusLinkUtilsKt.linkFocus(R.id.tv_vl_filter_back, backIcon)

        val safeActivity = activity
        // is_a11y_on holds whatever getAccessibilityManager returns, not a boolean, and the block
        // below runs whenever that value is non-null.
        val is_a11y_on = if (safeActivity != null) {
            AccessibilityUtil.getAccessibilityManager(safeActivity)
        } else {
            null
        }
        if (is_a11y_on != null) {
            ViewCompat.setAccessibilityHeading(filterTitle, true)
            btnApply.let {
                FS.setAccessibilityDelegate(
                    it, SaveSelectionAccessibilityDelegate(
                        this
                    )
                )
            }
            FS.setAccessibilityDelegate(btnClear, ResetAccessibilityDelegate(this))
            backIcon.contentDescription = vendorListProperty?.backButtonProperty?.description()
            FS.setAccessibilityDelegate(backIcon, DismissAccessibilityDelegate(this))

            // The spoken summary joins the title text and filterScreenDescription, and is
            // announced only while a screen reader is on.
            activity?.let { safeActivity ->
                if (AccessibilityUtil.isScreenReaderEnabled(safeActivity)) {
                    AccessibilityUtil.announceScreen(safeActivity, "${filterTitle.text}. ${vendorListProperty?.filterScreenDescription}")
                }
            }

            ViewCompat.setAccessibilityHeading(typeHeader, true)
            ViewCompat.setAccessibilityHeading(purposeHeader, true)
            FS.setAccessibilityDelegate(googleVendorItem, CheckBoxAccessibilityDelegate(this))
            FS.setAccessibilityDelegate(iabVendorItem, CheckBoxAccessibilityDelegate2(this))
        }

        // A one-shot listener: it removes itself on the first layout, so later layouts, such as
        // after clear redraws the rows, do not pull focus back to the first row. With no rows,
        // focus stays where it is.
        filterList.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                filterList.removeOnLayoutChangeListener(this)
                if (filterList.childCount > 0) {
                    filterList.getChildAt(0).requestFocus()
                }
            }
        })
        // Registered on the whole view tree, so it is told of every focus move inside the sheet,
        // not only on the views wired above.
        view.viewTreeObserver.addOnGlobalFocusChangeListener(GlobalFocusChangeListener(this))
    }

    /**
     * The Google type has no purpose filter, so the divider, purpose header, list and clear button
     * are hidden; apply stays visible.
     */
    fun showGoogleFilter() {
        googleVendorCheckBox.isChecked = true
        iabVendorCheckBox.isChecked = false
        typeDivider.visibility = View.GONE
        purposeHeader.visibility = View.GONE
        filterList.visibility = View.GONE
        btnClear.visibility = View.GONE
    }

    /**
     * The reverse of showGoogleFilter: checks IAB and shows the purpose controls and the clear
     * button again.
     */
    fun showIabFilter() {
        iabVendorCheckBox.isChecked = true
        googleVendorCheckBox.isChecked = false
        typeDivider.visibility = View.VISIBLE
        purposeHeader.visibility = View.VISIBLE
        filterList.visibility = View.VISIBLE
        btnClear.visibility = View.VISIBLE
    }

    /**
     * Static configuration shared by every instance; it must be set before a sheet builds its
     * view, and a later change affects any sheet created afterwards.
     */
    companion object {
        @JvmField
        var filterProperty: FilterUiProperty? = null
        @JvmField
        var vendorListProperty: UiPropertyConfig?=null

        /**
         * Styles a vendor-type row by focus state. Focused rows use the button's focused colours,
         * falling back to Color.TRANSPARENT. Unfocused rows use the list background and text
         * colour, falling back to Color.BLACK and Color.GRAY. For example, with no configuration
         * at all, a focused row has transparent background and text, and an unfocused row is black
         * with gray text and tint.
         */
        @JvmStatic
        fun applyFocusStyle(hasFocus: Boolean, item: LinearLayout, text: TextView, checkBox: CheckBox) {
            val defaultBgColor = vendorListProperty?.backgroundColor
            val textColor = vendorListProperty?.textProperty?.textColor
            if (hasFocus) {
                val focusBgColor = ColorParser.parseColorOr(Color.TRANSPARENT, vendorListProperty?.buttonProperty?.focusedBackgroundColor)
                val focusTextColor = ColorParser.parseColorOr(Color.TRANSPARENT, vendorListProperty?.buttonProperty?.focusedTextColor)
                item.setBackgroundColor(focusBgColor)
                text.setTextColor(focusTextColor)
                checkBox.buttonTintList = ColorStateList.valueOf(focusTextColor)
            } else {
                item.setBackgroundColor(ColorParser.parseColorOr(Color.BLACK, defaultBgColor))
                text.setTextColor(ColorParser.parseColorOr(Color.GRAY, textColor))
                checkBox.buttonTintList = ColorStateList.valueOf(ColorParser.parseColorOr(Color.GRAY, textColor))
            }
        }
    }
}
