/*
 * Shows a right-side TV sheet that filters the vendor list by purpose categories and reports the
 * chosen category IDs to a preference-center listener. onCreateView inflates the layout, hides the
 * vendor-type section and builds a TvFilterAdapter from the preference-center groups stored in
 * whichever SharedPreferences is active: the default file, a per-profile store or a multi-profile
 * store. onKey handles clear, apply and the two back paths, and onViewCreated sets up
 * accessibility and the initial focus. The static uiProperties and filterTexts in the companion
 * object must be set before the view is created, because every label, color and the adapter itself
 * come from them.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.BooleanUtils
import com.lansano.otpublishers.headless.Internal.ContextUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtil
import com.lansano.otpublishers.headless.cmp.CmpDataHelper
import com.lansano.otpublishers.headless.cmp.CmpStoreProvider
import com.lansano.otpublishers.headless.cmp.ui.ColorParser
import com.lansano.otpublishers.headless.cmp.ui.helper.KeyEventHelper
import com.lansano.otpublishers.headless.cmp.ui.helper.linkFocusLeft
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.BottomSheetKeyListener
import com.lansano.otpublishers.headless.cmp.ui.mobile.mobiledatautils.FilterDataHolder
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.TvFilterAdapter
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.FilterTextProperties
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyConfig
import org.json.JSONArray
import org.json.JSONObject

class TvVendorListFilterFragment : BottomSheetDialogFragment(), View.OnKeyListener,
    View.OnFocusChangeListener {

    /**
     * Cached in onCreate and used as the Context for inflation, preferences and accessibility
     * calls; it stays null until onCreate runs.
     */
    private var activity: FragmentActivity? = null
    /**
     * Gets the selection through onFilterApplied, either the current list on apply or the opening
     * snapshot when changes are cancelled.
     */
    var listener: PreferenceCenterFragment? = null
    /**
     * Set to true by the clear key and reset by apply; the two back paths restore savedSelections
     * only while it is true.
     */
    var selectionChanged = false
    /**
     * This same list object is handed to the adapter when the adapter is built. Clear assigns a
     * new empty list here and separately gives the adapter its own new list through
     * setUserSelectedCategories.
     */
    var selectedVendorIds: ArrayList<String> = ArrayList()
    /**
     * Stays null when uiProperties is null. It also keeps its previous value when building the
     * list throws inside onCreateView.
     */
    var adapter: TvFilterAdapter? = null

    // Views
    lateinit var clearButton: Button
    lateinit var applyButton: Button
    lateinit var backIcon: ImageButton
    lateinit var filterList: RecyclerView
    lateinit var filterTitle: TextView
    lateinit var typeHeader: TextView
    lateinit var googleVendorItem: LinearLayout
    lateinit var iabVendorItem: LinearLayout
    lateinit var typeDivider: View
    lateinit var purposeHeader: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity()
        setStyle(STYLE_NORMAL, R.style.OTRightSlideSheetStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(DialogShowListener(this))
        dialog.setOnKeyListener(BottomSheetKeyListener(this, 1))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Without a host activity, none of the view fields are assigned here, and the bare layout
        // inflated at the end of the method is returned instead.
        activity?.let { ctx ->
            inflater.let {
                // When ContextUtils reports that the host needs it, the inflater is cloned with an
                // AppCompat Light NoActionBar theme so that AppCompat-based widgets in the layout
                // can inflate.
                val view = if (ContextUtils.needsAppCompatTheme(ctx)) {
                    val localInflater =
                        it.cloneInContext(ContextThemeWrapper(ctx, R.style.Theme_AppCompat_Light_NoActionBar))
                    localInflater.inflate(R.layout.ot_tv_purpose_filter, container, false)
                } else {
                    it.inflate(R.layout.ot_tv_purpose_filter, container, false)
                }

                filterTitle = view.findViewById(R.id.ot_tv_filter_title)
                filterList = view.findViewById(R.id.ot_tv_filter_list)
                clearButton = view.findViewById(R.id.ot_tv_filter_clear)
                applyButton = view.findViewById(R.id.ot_tv_filter_apply)
                // The title takes focus first; once the list has laid out, onViewCreated moves
                // focus to the first filter row.
                filterTitle.requestFocus()
                backIcon = view.findViewById(R.id.tv_vl_filter_back)

                val filterLayout = view.findViewById<LinearLayout>(R.id.ot_tv_filter_layout)
                // Falls back to black when uiProperties or its background color is missing or
                // cannot be parsed.
                filterLayout.setBackgroundColor(
                    ColorParser.parseColorOr(Color.BLACK, uiProperties?.backgroundColor)
                )

                typeHeader = view.findViewById(R.id.ot_tv_filter_type_header)
                googleVendorItem = view.findViewById(R.id.ot_tv_filter_google_vendor_item)
                iabVendorItem = view.findViewById(R.id.ot_tv_filter_iab_vendor_item)
                typeDivider = view.findViewById(R.id.ot_tv_filter_type_divider)
                purposeHeader = view.findViewById(R.id.ot_tv_filter_purpose_header)

                // Hide the vendor type section; only the purpose filter is shown.
                typeHeader.visibility = View.GONE
                googleVendorItem.visibility = View.GONE
                iabVendorItem.visibility = View.GONE
                typeDivider.visibility = View.GONE

                purposeHeader.text = filterTexts?.purposeHeaderText
                purposeHeader.visibility = View.VISIBLE

                applyButton.setOnKeyListener(this)
                clearButton.setOnKeyListener(this)
                applyButton.onFocusChangeListener = this
                clearButton.onFocusChangeListener = this
                backIcon.setOnKeyListener(this)
                backIcon.onFocusChangeListener = this

                val floatingButtonProperty = uiProperties?.buttonProperty
                // Uses let, not ?.let, so a null color also reaches the check and gets the gray
                // fallback; an empty string gets the same fallback.
                val textColor = uiProperties?.textProperty?.textColor.let { color ->
                    if (color?.isNotEmpty() == true) {
                        color
                    } else {
                        "#696969"
                    }
                }

                // Both buttons start in their unfocused style, and onFocusChange restyles them as
                // D-pad focus moves.
                KeyEventHelper.updateButtonFocus(
                    false,
                    applyButton,
                    floatingButtonProperty
                )
                KeyEventHelper.updateButtonFocus(
                    false,
                    clearButton,
                    floatingButtonProperty
                )
                filterTitle.text = filterTexts?.filterTitleText
                // A color that cannot be parsed makes the title and purpose header transparent,
                // not gray.
                filterTitle.setTextColor(ColorParser.parseColorOr(Color.TRANSPARENT, textColor))
                purposeHeader.setTextColor(ColorParser.parseColorOr(Color.TRANSPARENT, textColor))

                KeyEventHelper.updateBackIconFocus(false, floatingButtonProperty, backIcon, textColor)

                try {
                    // Set button labels
                    clearButton.text = uiProperties?.clearButtonText
                    applyButton.text = filterTexts?.applyButtonProperty?.text

                    // Make sure the selection list exists
                    if (selectedVendorIds == null) {
                        selectedVendorIds = ArrayList()
                    }

                    // The adapter is built only when uiProperties is non-null; otherwise it is set
                    // to null and the list stays empty.
                    adapter = uiProperties?.let { props ->
                        val context = requireNotNull(activity)
                        val cmpStoreProvider = CmpStoreProvider(context)
                        // Mode 0 is Context.MODE_PRIVATE. This default-user file is used unless a
                        // profile store replaces it below, and it also supplies the active profile
                        // ID.
                        var sharedPreferences: SharedPreferences = context.getSharedPreferences(
                            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                            0,
                        )
                        var preferenceStore: SharedPreferences? = null
                        var profilePreferences: SharedPreferences? = null
                        var isProfilePreferences = false
                        var isPreferenceStore = false

                        // The multi-profile flag is stored as a string that defaults to "false".
                        // In CMP mode it is read from the ".OT_CMP_DEFAULT_USER" store; otherwise
                        // it is read from "OTT_DEFAULT_USER".
                        if (CmpDataHelper.useCmpPreferences) {
                            val cmpPreferenceStore = PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0)
                            val multiProfileEnabled =
                                cmpPreferenceStore.preferences().getString("OT_ENABLE_MULTI_PROFILE", false.toString())
                            if (BooleanUtils.isTrue(multiProfileEnabled)) {
                                val activeProfileKey =
                                    sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")

                                // Logs the active profile ID at level 3 under the OTCMP tag.
                                OTLogger.log(3, "OTCMP", "activeprofileId = $activeProfileKey")

                                profilePreferences = ProfilePreferences(
                                    context,
                                    sharedPreferences,
                                    activeProfileKey,
                                )

                                isProfilePreferences = true
                            }
                        } else {
                            val defaultPreferenceStore = PreferenceStore(context, "OTT_DEFAULT_USER", 0)
                            val multiProfileEnabled =
                                defaultPreferenceStore.preferences().getString("OT_ENABLE_MULTI_PROFILE", false.toString())
                            if (BooleanUtils.isTrue(multiProfileEnabled)) {
                                val activeProfileKey =
                                    sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")

                                preferenceStore = MultiProfilePreferences(
                                    context,
                                    sharedPreferences,
                                    activeProfileKey,
                                )

                                isPreferenceStore = true
                            }
                        }

                        // Picks the store to read. For example, with useCmpPreferences true and
                        // the flag "true", the ProfilePreferences wrapper is used. With
                        // useCmpPreferences false and the flag "true", MultiProfilePreferences is
                        // used. In every other case the default file stays.
                        if (CmpDataHelper.useCmpPreferences && isProfilePreferences) {
                            sharedPreferences = profilePreferences!!
                        } else if (isPreferenceStore) {
                            sharedPreferences = preferenceStore!!
                        }

                        val consentJson = cmpStoreProvider.readConsentStatusMap(sharedPreferences)
                        val liStatusMapJson = sharedPreferences.getString("OT_CMP_LI_STATUS_MAP", null)

                        val consentStatusMap = if (consentJson.isNullOrEmpty()) {
                            JSONObject()
                        } else {
                            JSONObject(consentJson)
                        }
                        val liStatusMap = if (liStatusMapJson.isNullOrEmpty()) {
                            JSONObject()
                        } else {
                            JSONObject(liStatusMapJson)
                        }

                        // A missing or empty groups entry gives an empty array and so no filter
                        // rows. Malformed JSON throws, and the catch below handles it before the
                        // adapter is assigned.
                        val pcJson = sharedPreferences.getString("OT_CMP_PC_GROUPS", "")
                        val pcGroups = if (pcJson.isNullOrEmpty()) {
                            JSONArray()
                        } else {
                            JSONArray(pcJson)
                        }

                        // Converts the stored preference-center groups into the category data the
                        // adapter displays.
                        val dataHolderAndFilterAction = FilterDataHolder.getCategories(pcGroups)

                        // The row text color falls back to "#000000", unlike the gray fallback
                        // used for the title. The fragment is passed as this, and the selection
                        // list is shared by reference.
                        TvFilterAdapter(
                            dataHolderAndFilterAction,
                            props.textProperty?.textColor ?: "#000000",
                            selectedVendorIds,
                            this,
                            props,
                        )
                    }

                    filterList.layoutManager = LinearLayoutManager(activity)
                    filterList.adapter = adapter
                } catch (exception: Exception) {
                    OTLogger.log(
                        6,
                        "TVVendorListFilter",
                        "error while populating SDK List fields${exception.message}",
                    )
                }

                // Remember the selection at open so it can be restored on back
                savedSelections = ArrayList(selectedVendorIds)

                return view
            }
        }
        // Reached only when there is no host activity.
        return inflater.inflate(R.layout.ot_tv_purpose_filter, container, false)
    }

    /**
     * Each listened view restyles itself for its new focus state. The back icon is restyled only
     * when a button property exists, and it uses the raw text color without the gray fallback.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val buttonProperty = uiProperties?.buttonProperty
        if (v.id == R.id.ot_tv_filter_clear) {
            KeyEventHelper.updateButtonFocus(hasFocus, clearButton, buttonProperty)
        }
        if (v.id == R.id.ot_tv_filter_apply) {
            KeyEventHelper.updateButtonFocus(hasFocus, applyButton, buttonProperty)
        }
        if (v.id == R.id.tv_vl_filter_back && buttonProperty != null) {
            KeyEventHelper.updateBackIconFocus(
                hasFocus,
                buttonProperty,
                backIcon,
                uiProperties?.textProperty?.textColor,
            )
        }
    }

    /**
     * Branches are checked in order: clear, apply, hardware back on key up from any listened view,
     * then the back icon. The clear, apply and back-icon branches act only when
     * KeyEventHelper.mapKeyCode returns 21. A consumed key returns true.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (v.id == R.id.ot_tv_filter_clear
            && KeyEventHelper.mapKeyCode(
                keyCode,
                event,
            ) == 21
        ) {
            // Clear selections in adapter/UI
            adapter?.setUserSelectedCategories(ArrayList())
            // The adapter's selection was just replaced, so every row is redrawn to drop its
            // checked state.
            adapter?.notifyDataSetChanged()

            // Also clear internal selection list
            selectedVendorIds = ArrayList()
            // mark that selection changed
            selectionChanged = true

            // Announce change for accessibility
            activity?.let {
                // Announces filterAriaLabel, or an empty string when uiProperties or the label is
                // missing.
                AccessibilityUtil.announceTextFromActivity(
                    it,
                    uiProperties?.filterAriaLabel ?: "",
                )
            }
            return true
        } else if (v.id == R.id.ot_tv_filter_apply
            && KeyEventHelper.mapKeyCode(
                keyCode,
                event,
            ) == 21
        ) {
            // Reset selection changed flag
            selectionChanged = false
            // Pass the current selection to the listener
            selectedVendorIds.let { selection ->
                listener?.onFilterApplied(selection)
            }

            // The listener is called before dismissal, so it receives the selection while this
            // sheet still exists.
            dismiss()
            return true
        } else if (keyCode == KeyEvent.KEYCODE_BACK
            && event.action == KeyEvent.ACTION_UP
        ) {
            // If selection is changed and not applied, restore the selection from opening
            if (selectionChanged) {
                // Example: the sheet opens with ["a","b"], clear empties it and back is pressed;
                // the listener gets ["a","b"] again. Without a clear, no call is made and only
                // dismissal happens.
                listener?.onFilterApplied(savedSelections)
            }
            dismiss()
            return true
        } else if (v.id == R.id.tv_vl_filter_back
            && KeyEventHelper.mapKeyCode(keyCode, event) == 21
        ) {

            // Same cancel rule as the hardware back key, but triggered from the on-screen back
            // icon.
            if (selectionChanged) {
                listener?.onFilterApplied(savedSelections)
            }
            dismiss()
            return true
        }
        // Unhandled keys return false so that normal D-pad navigation and other listeners still
        // receive them.
        return false
    }

    /**
     * Turns the dialog window into a full-height side panel of fixed width, docked to the end
     * edge, or to the start edge when KeyEventHelper reports right-to-left.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val attributes = it.attributes
            attributes.gravity = if (KeyEventHelper.isRtl) Gravity.START else Gravity.END
            attributes.width = resources.getDimensionPixelSize(R.dimen.ot_detail_dialog_width)
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = attributes

            KeyEventHelper.applyWindowDefaults(it)

            // The decor view is recolored only for a non-empty color. An unparsable value, after
            // normalizeColor, falls back to black.
            val bgColor = uiProperties?.backgroundColor
            if (bgColor?.isNotEmpty() == true) {
                it.decorView.setBackgroundColor(
                    ColorParser.parseColorOr(
                        Color.BLACK, KeyEventHelper.normalizeColor(bgColor),
                    ),
                )
            }
        }
    }

    /**
     * Runs after onCreateView, so the view fields used here must already be assigned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        KeyEventHelper.prepareView(activity, view)
        // Links left-key focus from the back icon through the helper, so that D-pad navigation
        // stays inside the sheet.
        linkFocusLeft(R.id.tv_vl_filter_back, backIcon)
        val hostActivity = activity
        // Headings, accessibility delegates and the back icon's content description are set when
        // an enabled accessibility manager is found or when there is no host activity.
        if (hostActivity == null || AccessibilityUtil.getEnabledAccessibilityManager(hostActivity) != null) {
            ViewCompat.setAccessibilityHeading(filterTitle, true)
            ViewCompat.setAccessibilityHeading(purposeHeader, true)
            FS.setAccessibilityDelegate(applyButton, ApplyAccessibilityDelegate(this))
            FS.setAccessibilityDelegate(clearButton, ResetFilterAccessibilityDelegate(this))
            backIcon.contentDescription = uiProperties?.backButtonProperty?.contentDescription()
            FS.setAccessibilityDelegate(backIcon, DismissAccessibilityDelegate(this))

            val currentActivity = activity
            // On Fire TV only, the title and the filter description are read out together, for
            // example "Filter. <description>".
            if (currentActivity != null && AccessibilityUtil.isFireTv(currentActivity)) {

                AccessibilityUtil.announceText(
                    currentActivity,
                    "${filterTitle.text}. ${uiProperties?.filterDescription}",
                )
            }
        }
        // Move focus to the first filter item once the list has been laid out.
        filterList.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            // The listener removes itself on its first layout, so focus is moved to the first row
            // only once. An empty list leaves focus on the title.
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                filterList.removeOnLayoutChangeListener(this)
                if (filterList.childCount > 0) {
                    filterList.getChildAt(0)?.requestFocus()
                }
            }
        })
        // Attaches a global focus listener that reports focus changes anywhere in this sheet's
        // view tree back to this fragment.
        view.viewTreeObserver.addOnGlobalFocusChangeListener(GlobalFocusChangeListener(this))
    }

    /**
     * These statics are shared by every instance of the sheet and outlive it, so callers must set
     * them before showing it. savedSelections is overwritten each time a view is created.
     */
    companion object {

        // Selection at the time the filter was opened, restored when changes are cancelled
        @JvmField
        var savedSelections: ArrayList<String> = ArrayList()

        /**
         * Supplies colors, button styles, the clear label and the accessibility texts. When it is
         * null, the default colors are used and no adapter is built.
         */
        @JvmField
        var uiProperties: UiPropertyConfig? = null

        /**
         * Supplies the title, the purpose header and the apply button label; when it is null,
         * those texts are set to null.
         */
        @JvmField
        var filterTexts: FilterTextProperties? = null
    }
}
