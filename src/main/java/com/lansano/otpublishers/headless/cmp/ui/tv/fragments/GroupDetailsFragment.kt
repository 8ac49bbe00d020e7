/*
 * Shows one group's IAB illustrations in a bottom-sheet dialog placed at a side of a TV screen.
 * onCreateView inflates the layout, with a light theme when StringUtils2.shouldUseLightTheme says
 * so, binds the views and calls applyUiProperties. applyUiProperties styles the title, description
 * and back button from uiModel and groupData, then passes the group's iabIllustrations array to
 * showIllustrations, which sets a PurposeAdapter. Because of this order, uiModel and groupData
 * must be assigned before the view is created. onStart sizes and places the dialog window, and
 * onFocusChange restyles the back button as focus moves.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Helper.DeviceHelper
import com.lansano.otpublishers.headless.Internal.a_2 as JsonUtils
import com.lansano.otpublishers.headless.Internal.StringUtils2
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtil
import com.lansano.otpublishers.headless.cmp.ui.ColorParser
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PCData
import com.lansano.otpublishers.headless.cmp.ui.helper.ConsentUiHelper
import com.lansano.otpublishers.headless.cmp.ui.helper.KeyEventHelper
import com.lansano.otpublishers.headless.cmp.ui.helper.linkFocusLeft
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.ActionClickListener
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.PurposeAdapter
import logging.LogHelper
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GroupDetailsFragment : BottomSheetDialogFragment(), View.OnFocusChangeListener {

    /**
     * Source of every color, text and button style here; while it is null, those styling steps are
     * skipped.
     */
    var uiModel: PCData? = null
    lateinit var subGrpList: RecyclerView
    lateinit var tvCategoryName: TextView
    lateinit var tvCategoryDesc: TextView
    lateinit var subGrpBack: ImageButton
    lateinit var grpDetailLyt: LinearLayout
    /**
     * Group JSON whose groupName becomes the description text and whose optional iabIllustrations
     * array fills the list.
     */
    var groupData: JSONObject? = null

    /**
     * Colors the description with the accent color, passing Color.GRAY to ColorParser as the
     * fallback, and gives the adapter #E8E8E8 when no accent color is set. It returns early
     * without a uiModel.
     */
    fun showIllustrations(iabArray: JSONArray) {
        val uiModel = uiModel ?: return
        val accentColor = uiModel.pcUiProperty.accentProperty.colorValue
        val defaultTextColor = Color.GRAY
        val textColor = ColorParser.parseColorOr(defaultTextColor, accentColor)
        tvCategoryDesc.setTextColor(textColor)
        val illustrationAdapter = PurposeAdapter(
            requireContext(),
            iabArray,
            accentColor ?: "#E8E8E8"
        )
        subGrpList.adapter = illustrationAdapter
    }

    /**
     * Runs from onCreateView only after every lateinit view is bound, because each block below
     * writes to those views.
     */
    fun applyUiProperties() {
        val data = uiModel
        var iabArray: JSONArray? = null

        data?.let {
            ConsentUiHelper.setTextWithStyle(requireContext(), tvCategoryName, data.illustrationsTitleText)
            if (DeviceHelper.isTablet(requireContext()))
                tvCategoryName.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            ViewCompat.r(tvCategoryName, true)
            groupData?.let {
                ConsentUiHelper.setTextWithStyle(requireContext(), tvCategoryDesc, it.optString("groupName"))
                if (DeviceHelper.isTablet(requireContext()))
                    tvCategoryDesc.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                ViewCompat.r(tvCategoryDesc, true)
            }
        }
        data?.let {
            subGrpBack.visibility = View.VISIBLE
            subGrpBack.contentDescription = it.pcUiProperty.backButtonLabel.label()
        }
        data?.let {
            // A null or empty accent color becomes #E8E8E8, and this value is also the fallback
            // text color for the title and description below.
            val accentColor = it.pcUiProperty.accentProperty.colorValue.let { color ->
                if (color.isNullOrEmpty()) "#E8E8E8" else color
            }
            val summaryTitleTextProperty = it.pcUiProperty.summaryTitleTextProperty
            val purposeTitleTextProperty = it.pcUiProperty.purposeTitleTextProperty
            // Font sizes arrive as strings, and only non-empty ones are converted with toFloat; a
            // non-numeric size makes toFloat throw NumberFormatException.
            summaryTitleTextProperty.fontProperty.fontSize?.let { fontSize ->
                if (!StringUtils2.isEmptyText(fontSize)) tvCategoryName.textSize = fontSize.toFloat()
            }
            purposeTitleTextProperty.fontProperty.fontSize?.let { fontSize ->
                if (!StringUtils2.isEmptyText(fontSize)) tvCategoryDesc.textSize = fontSize.toFloat()
            }
            // A blank or missing text color falls back to the accent color. For example, an empty
            // summary title color with accent "#1A73E8" draws the title in "#1A73E8".
            // Color.parseColor throws IllegalArgumentException on a string it cannot read.
            val titleColor = summaryTitleTextProperty.textColor?.takeIf { str -> !StringUtils2.isEmptyText(str) }
            tvCategoryName.setTextColor(Color.parseColor(titleColor ?: accentColor))
            val descColor = purposeTitleTextProperty.textColor?.takeIf { str -> !StringUtils2.isEmptyText(str) }
            tvCategoryDesc.setTextColor(Color.parseColor(descColor ?: accentColor))
            val backgroundColor = it.pcUiProperty.backgroundColor
            grpDetailLyt.setBackgroundColor(ColorParser.parseColorOr(Color.GRAY, backgroundColor))
            val backColor = it.pcUiProperty.accentProperty.colorValue.let { color ->
                if (color.isNullOrEmpty()) "#E8E8E8" else color
            }
            val backBtnProperty = it.pcUiProperty.backButtonProperty
            // Applies the unfocused style first; onFocusChange reapplies it with the real focus
            // state.
            KeyEventHelper.applyButtonStyle(false, backBtnProperty, subGrpBack, backColor)
        }

        // Pressing down from the back button moves to the description.
        subGrpBack.nextFocusDownId = R.id.subgroup_list_title
        // The list is filled only when groupData has the iabIllustrations key, the value reads as
        // a JSONArray and JsonUtils.a returns false for it. A value that is not an array raises
        // JSONException, which is logged and leaves no adapter set.
        groupData?.let {
            if (it.has("iabIllustrations")) {
                try {
                    val illustrations = it.getJSONArray("iabIllustrations")
                    if (!JsonUtils.a(illustrations)) iabArray = illustrations
                    iabArray?.let { array -> showIllustrations(array) }
                } catch (ex: JSONException) {
                    LogHelper.logError("Error parsing iab illustrations: ", ex.message, "TVIllustration")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before onCreateDialog builds the dialog, for the
        // OTRightSlideSheetStyle theme to take effect.
        setStyle(STYLE_NORMAL, R.style.OTRightSlideSheetStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Show and key events go to DialogShowHandler and DialogKeyHandler, both given this
        // fragment.
        dialog.setOnShowListener(DialogShowHandler(this))
        dialog.setOnKeyListener(DialogKeyHandler(this))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val pHeadlessContext = context
        val view = if (pHeadlessContext != null) {
            val boolean = StringUtils2.shouldUseLightTheme(pHeadlessContext)

            // Stays the plain inflater unless the light theme is chosen; in that case it is cloned
            // with an AppCompat light, no-action-bar theme wrapper.
            var themedInflater = inflater

            if (boolean) {
                val cw = ContextThemeWrapper(
                    pHeadlessContext,
                    R.style.Theme_AppCompat_Light_NoActionBar
                )
                themedInflater = inflater.cloneInContext(cw)
            }

            // Falls back to the plain inflater if the themed one yields no view
            themedInflater.inflate(
                R.layout.ot_pc_illustration_detail_tv, container, false
            ) ?: inflater.inflate(
                R.layout.ot_pc_illustration_detail_tv, container, false
            )
        } else {
            // Without a context, no theme check is possible, so the layout is inflated as given.
            inflater.inflate(
                R.layout.ot_pc_illustration_detail_tv, container, false
            )
        }

        tvCategoryName = view.findViewById(R.id.tv_category_title)
        tvCategoryDesc = view.findViewById(R.id.subgroup_list_title)
        subGrpList = view.findViewById(R.id.tv_subgroup_list)
        grpDetailLyt = view.findViewById(R.id.tv_grp_detail_lyt)
        subGrpBack = view.findViewById(R.id.tv_illustration_sub_grp_back)
        subGrpList.setHasFixedSize(true)
        subGrpList.layoutManager = LinearLayoutManager(activity)
        // The fragment listens to focus on the back button so onFocusChange can switch between its
        // focused and unfocused styles.
        subGrpBack.onFocusChangeListener = this
        subGrpBack.setOnClickListener(ActionClickListener(this, 2))
        applyUiProperties()
        return view
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (v.id == R.id.tv_illustration_sub_grp_back) {
            val uiModel = uiModel
            if (uiModel != null) {
                val colorValue = uiModel.pcUiProperty.accentProperty.colorValue.let { color ->
                    if (color.isNullOrEmpty()) "#E8E8E8" else color
                }
                val illustrationBtnProperty = uiModel.pcUiProperty.backButtonProperty
                KeyEventHelper.applyButtonStyle(
                    hasFocus,
                    illustrationBtnProperty,
                    subGrpBack,
                    colorValue
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window gets START gravity when KeyEventHelper.isRtl is true and END otherwise. Its
        // width comes from ot_detail_dialog_width and its height fills the parent.
        dialog?.window?.let { window ->
            val layoutParams = window.attributes
            layoutParams.gravity =
                if (KeyEventHelper.isRtl) Gravity.START else Gravity.END
            layoutParams.width = resources.getDimensionPixelSize(R.dimen.ot_detail_dialog_width)
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
            KeyEventHelper.setupWindow(window)
            uiModel?.let {
                // The decor background is set only when backgroundColor is present; the value goes
                // through KeyEventHelper.resolveColor before Color.parseColor.
                val backgroundColor = it.pcUiProperty.backgroundColor?.let { color -> KeyEventHelper.resolveColor(color) }
                backgroundColor?.let { color -> window.decorView.setBackgroundColor(Color.parseColor(color)) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        KeyEventHelper.configureAccessibility(context, view)
        linkFocusLeft(R.id.tv_illustration_sub_grp_back, subGrpBack)

        // On Fire TV with accessibility enabled, the description becomes focusable so it can be
        // reached and read.
        if (AccessibilityUtil.isAccessibilityEnabledOnFireTv(requireContext())) {
            tvCategoryDesc.isFocusable = true
            tvCategoryDesc.isFocusableInTouchMode = true
        }
    }
}
