/*
 * Builds and drives a TV consent banner. onCreateView inflates the layout and loads a UI property
 * object. It then places the visible action buttons, in configured order, in either a right-hand
 * column or a bottom row, and styles the text, logo, close controls and an optional QR code from
 * that object. Focus is shared state across the class. focusedButtonId, read from the
 * "OT_TV_FOCUSED_BTN" argument, chooses between the initial-focus rule and a saved button, and
 * onFocusChange records lastFocusedButton while restyling buttons. onKey turns DPAD_LEFT on the
 * buttons into calls on listener. onViewCreated then fixes down and forward focus on the detail
 * text. onCreateView must run first, because it assigns every lateinit view field used by the
 * other methods.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.fullstory.FS
import com.lansano.otpublishers.headless.Internal.Helper.f
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType
import com.lansano.otpublishers.headless.cmp.ui.tv.b_2
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.c
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.g
import com.lansano.otpublishers.headless.qrcode.OTQRCodeUtils
import logging.ErrorLogger
import java.net.MalformedURLException
import java.net.URL

class BannerTvFragment : Fragment(), View.OnKeyListener, View.OnFocusChangeListener {

    /**
     * Replaced in onCreateView by the result of cmp.d(22, activity).f(false); it stays nullable,
     * so most reads go through safe calls.
     */
    var uiProperty: com.lansano.otpublishers.headless.cmp.ui.uiproperty.u? =
        com.lansano.otpublishers.headless.cmp.ui.uiproperty.u()

    lateinit var tvBannerTitle: TextView

    lateinit var tvBannerDesc: TextView
    lateinit var btnAcceptTV: Button
    lateinit var btnRejectTV: Button
    lateinit var btnManagePrefTV: Button

    lateinit var bannerBGLayout: RelativeLayout
    lateinit var buttonLayoutBottom: LinearLayout
    lateinit var buttonLayoutBottomDivider: View
    lateinit var linearLayoutButtonRight: LinearLayout
    lateinit var iabTitle: TextView
    lateinit var iabDesc: TextView
    lateinit var bannerClose: ImageButton
    lateinit var bannerLogo: ImageView
    lateinit var bannerDescriptionTextAfterTitle: TextView
    lateinit var bannerDescriptionTextAfterDesc: TextView
    lateinit var bannerDescriptionTextAfterDPD: TextView
    lateinit var closeIconText: TextView

    lateinit var btnVendorListLinkTV: Button
    lateinit var btnCloseText: Button
    lateinit var qrCode: ImageView
    lateinit var qrCodeLyt: LinearLayout
    lateinit var qrCodeText: TextView
    lateinit var nestedScrollView: NestedScrollView
    lateinit var downButtonRedirectorView: View
    lateinit var rightFocusRedirectorView: View
    lateinit var movingFocusFromButtonView: View

    lateinit var progressBar: LinearLayout

    /**
     * Null until assigned; every call on it uses ?., so DPAD_LEFT presses do nothing while it is
     * null.
     */
    var listener : B? = null
    lateinit var closeLayout : LinearLayout
    /**
     * 0 means no saved button; focusSavedButton maps 1 to manage preferences and 2 to the vendor
     * list, a different numbering from focusButton.
     */
    var focusedButtonId = 0
    /**
     * Uses focusButton's numbering: 1 accept, 2 reject, 3 manage preferences, 4 vendor list; only
     * gaining focus updates it.
     */
    var lastFocusedButton = 0
    var isCloseFocused = false
    var isInitialLoad = true
    var oTConfiguration: OTConfiguration? = null

    /**
     * Set in onCreateView from the layout choice; it decides focus redirection there and in
     * onViewCreated.
     */
    var isButtonLayoutBottom: Boolean = false
    /**
     * Holds the scroll pane and the detail text views in top-to-bottom order, which onViewCreated
     * relies on when it scans for the last and first visible view; it is cleared on each
     * onCreateView so a recreated view does not add duplicates.
     */
    val focusableViews = ArrayList<View>()

    /**
     * progressBar is lateinit, so a call before onCreateView throws; the catch logs that instead
     * of crashing.
     */
    fun hideProgressBar() {
        try {
            progressBar.visibility = View.GONE
        } catch (e: Exception) {
            ErrorLogger.logError("Error hiding progress bar: ", e.message, "OTBannerTVFragment")
        }
    }
    /**
     * Created in onCreateView; the accessibility branches run only when this is non-null and the
     * static a_2.a lookup for the activity also returns non-null.
     */
    var accessibilityHelper: com.lansano.otpublishers.headless.accessibility.a_2? = null
    var isManagePrefFocused: Boolean = false

    /**
     * True if either the text close button or the icon close button is visible; onCreateView uses
     * it to choose where focus moves to the right.
     */
    fun isCloseButtonVisible(): Boolean =
        btnCloseText.visibility == View.VISIBLE || bannerClose.visibility == View.VISIBLE

    fun isQrCodeVisible(): Boolean =
        qrCodeLyt.visibility == View.VISIBLE

    /**
     * A null property leaves the view untouched, and empty text hides the view. Otherwise the view
     * is shown and colored from textProperty.c with Color.GRAY passed alongside. The text is set
     * through helper l.r and start-aligned when f.a(ctx) is true; without an activity only the
     * visibility and color change.
     */
    fun applyTextStyle(textView: TextView?, textProperty: c?) {
        if (textProperty == null) return
        if (textProperty.e.isNullOrEmpty()) {
            textView?.visibility = View.GONE
            return
        }
        textView?.visibility = View.VISIBLE
        textView?.setTextColor(com.lansano.otpublishers.headless.cmp.ui.b_2.a(Color.GRAY, textProperty.c))
        fragmentActivity?.let { ctx ->
            textView?.let { tv ->
                com.lansano.otpublishers.headless.cmp.ui.helper.l.r(ctx, tv, textProperty.e)
                if (f.a(ctx)) {
                    tv.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                }
            }
        }
    }

    fun requestInitialFocus(closeButtonProperty: com.lansano.otpublishers.headless.cmp.ui.uiproperty.h) {
        // Order of preference: the first visible button in b_2.a, whose order comes from the
        // configured sort in onCreateView; then the icon close button; then the text close button.
        // For example, with accept at order 2 and reject at order 1, reject gets focus. Visibility
        // is checked again here, so a button hidden after sorting is skipped.
        val primaryButton = b_2.a.map { it.b }.firstOrNull { it.visibility == View.VISIBLE }
        if (primaryButton != null) {
            primaryButton.requestFocus()
        } else if (closeButtonProperty.f == View.VISIBLE) {
            isCloseFocused = true
            bannerClose.requestFocus()
        } else if (closeButtonProperty.i.l == View.VISIBLE) {
            isCloseFocused = true
            btnCloseText.requestFocus()
        }else{
            isCloseFocused = false
        }
    }

    /**
     * Only ids 1 and 2 move focus; any other value, including 0, does nothing.
     */
    fun focusSavedButton() {
        when (focusedButtonId) {
            1 -> {
                isManagePrefFocused = true
                btnManagePrefTV.requestFocus()
            }
            2 -> btnVendorListLinkTV.requestFocus()
        }
    }

    /**
     * The background color comes from uiProperty.e.c. On focus, the focused style is applied only
     * when StringUtils2.h is false for both i and j. On loss of focus, the unfocused style is
     * always applied and the close icon's text takes that background color.
     */
    fun updateCloseButton(isFocused: Boolean, buttonProperty: g) {
        val bgColor: String? = uiProperty?.e?.c
        if (isFocused) {
            if (!com.lansano.otpublishers.headless.Internal.StringUtils2.h(buttonProperty.i) &&
                !com.lansano.otpublishers.headless.Internal.StringUtils2.h(buttonProperty.j)) {
                com.lansano.otpublishers.headless.cmp.ui.helper.g.l(true, buttonProperty, bannerClose, bgColor)
            }
        } else {
            com.lansano.otpublishers.headless.cmp.ui.helper.g.l(false, buttonProperty, bannerClose, bgColor)
            closeIconText.setTextColor(Color.parseColor(bgColor))
        }
    }

    /**
     * 0 re-runs the initial-focus rule, 1 to 4 focus accept, reject, manage preferences and the
     * vendor list, and any other value is ignored.
     */
    fun focusButton(buttonId: Int) {
        when (buttonId) {
            0 -> uiProperty?.h?.let { requestInitialFocus(it) }
            1 -> btnAcceptTV.requestFocus()
            2 -> btnRejectTV.requestFocus()
            3 -> btnManagePrefTV.requestFocus()
            4 -> btnVendorListLinkTV.requestFocus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is retained across configuration changes, so fields such as focusedButtonId
        // survive a rotation.
        retainInstance = true
        // Stored here and again in onCreateView; other methods read this field rather than calling
        // activity.
        fragmentActivity = activity
    }

    var fragmentActivity: FragmentActivity?  = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        fragmentActivity = activity
        // The fragment is attached during onCreateView, so the activity is expected to be non-null
        // here.
        val context = fragmentActivity!!

        val localInflater =
            if (com.lansano.otpublishers.headless.Internal.c.i(context)) {
                val wrapper = ContextThemeWrapper(context, R.style.Theme_AppCompat_Light_NoActionBar)
                inflater.cloneInContext(wrapper)
            } else {
                inflater
            }
        val view = localInflater.inflate(R.layout.fragment_ot_tv_banner, container, false)
        // Everything below styles from this object, so it must be loaded before any applyTextStyle
        // or button styling.
        uiProperty = com.lansano.otpublishers.headless.cmp.d(22, fragmentActivity!!).f(false)

        nestedScrollView = view.findViewById(R.id.banner_detail_pane_tv)
        // The order of the adds below is the vertical order of the detail content; keep it in step
        // with the layout.
        focusableViews.clear()
        focusableViews.add(nestedScrollView)
        bannerDescriptionTextAfterTitle = view.findViewById(R.id.banner_ad_after_title_tv)
        focusableViews.add(bannerDescriptionTextAfterTitle)
        tvBannerDesc = view.findViewById(R.id.banner_desc_tv)
        focusableViews.add(tvBannerDesc)
        bannerDescriptionTextAfterDesc = view.findViewById(R.id.banner_ad_after_desc_tv)
        focusableViews.add(bannerDescriptionTextAfterDesc)
        iabTitle = view.findViewById(R.id.banner_iab_title_tv)
        focusableViews.add(iabTitle)
        iabDesc = view.findViewById(R.id.banner_iab_desc_tv)
        focusableViews.add(iabDesc)
        bannerDescriptionTextAfterDPD = view.findViewById(R.id.banner_ad_after_dpd_tv)
        focusableViews.add(bannerDescriptionTextAfterDPD)

        btnAcceptTV = view.findViewById(R.id.btn_accept_TV)
        btnRejectTV = view.findViewById(R.id.btn_reject_TV)
        btnManagePrefTV = view.findViewById(R.id.btn_mp_TV)
        tvBannerTitle = view.findViewById(R.id.banner_title_tv)
        bannerBGLayout = view.findViewById(R.id.ot_banner_main)

        bannerClose = view.findViewById(R.id.tv_close_banner)
        bannerLogo = view.findViewById(R.id.ot_tv_banner_logo)
        btnVendorListLinkTV = view.findViewById(R.id.btn_VL_link_TV)
        btnCloseText = view.findViewById(R.id.tv_close_banner_text)

        buttonLayoutBottom = view.findViewById(R.id.button_layout_bottom)
        buttonLayoutBottomDivider = view.findViewById(R.id.button_layout_bottom_divider)
        linearLayoutButtonRight = view.findViewById(R.id.button_layout)


        qrCodeLyt = view.findViewById(R.id.tv_qr_code_banner)
        qrCode = view.findViewById(R.id.qrcode_img_tv_banner)
        qrCodeText = view.findViewById(R.id.tv_qr_code_text_banner)
        closeLayout = view.findViewById(R.id.tv_close_frame)
        closeIconText = view.findViewById(R.id.ot_tv_close_icon_text)
        downButtonRedirectorView = view.findViewById(R.id.banner_detail_down_focus_redirector)
        rightFocusRedirectorView = view.findViewById(R.id.banner_accessibility_focus_bridge_right)
        movingFocusFromButtonView = view.findViewById(R.id.banner_accessibility_out_of_button)
        progressBar = view.findViewById(R.id.ot_progress_banner)

        com.lansano.otpublishers.headless.cmp.ui.helper.i.b(R.id.tv_close_banner,bannerClose)
        btnAcceptTV.setOnKeyListener(this)
        btnRejectTV.setOnKeyListener(this)
        btnManagePrefTV.setOnKeyListener(this)
        bannerClose.setOnKeyListener(this)
        btnVendorListLinkTV.setOnKeyListener(this)
        btnCloseText.setOnKeyListener(this)
        qrCode.setOnKeyListener(this)
        qrCodeText.setOnKeyListener(this)
        nestedScrollView.setOnKeyListener(this)
        closeLayout.setOnKeyListener(this)
        closeLayout.onFocusChangeListener = this
        btnAcceptTV.onFocusChangeListener = this
        btnRejectTV.onFocusChangeListener = this
        btnManagePrefTV.onFocusChangeListener = this
        btnVendorListLinkTV.onFocusChangeListener = this
        btnCloseText.onFocusChangeListener = this
        bannerClose.onFocusChangeListener = this

        downButtonRedirectorView.onFocusChangeListener = j1(this, 0)

        rightFocusRedirectorView.onFocusChangeListener = k1(this)

        // When the bridge view past the buttons gains focus and c.i(activity) is true, focus is
        // sent back through requestInitialFocus.
        movingFocusFromButtonView.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    if (com.lansano.otpublishers.headless.Internal.c.i(activity)) {
                    requestInitialFocus(uiProperty!!.h)
                    }
                }
            }

        // A missing argument keeps focusedButtonId at 0, so initial focus follows the default
        // rule.
        if (arguments != null && requireArguments().containsKey("OT_TV_FOCUSED_BTN")) {
            focusedButtonId =
                requireArguments().getInt("OT_TV_FOCUSED_BTN")
        }
        accessibilityHelper = com.lansano.otpublishers.headless.accessibility.a_2()
        // Only a q of "bottom", in any case, selects the bottom row; any other value, including
        // null, selects the right column, and the unused container and divider are hidden.
        val bannerButtons: LinearLayout =
            if (uiProperty?.q.equals("bottom", ignoreCase = true)) {
                isButtonLayoutBottom = true
                buttonLayoutBottom.visibility = View.VISIBLE
                buttonLayoutBottomDivider.visibility = View.VISIBLE
                linearLayoutButtonRight.visibility = View.GONE
                buttonLayoutBottom
            } else {
                isButtonLayoutBottom = false
                buttonLayoutBottom.visibility = View.GONE
                buttonLayoutBottomDivider.visibility = View.GONE
                linearLayoutButtonRight.visibility = View.VISIBLE
                linearLayoutButtonRight
            }

        // The four buttons are taken out of the right column so they can be added back in
        // configured order to whichever container was chosen.
        linearLayoutButtonRight.removeView(btnAcceptTV)
        linearLayoutButtonRight.removeView(btnRejectTV)
        linearLayoutButtonRight.removeView(btnManagePrefTV)
        linearLayoutButtonRight.removeView(btnVendorListLinkTV)



        // Each button is paired with the n of its property, defaulting to 0 when the property or
        // value is missing.
        val buttons = listOf(
            btnAcceptTV to (uiProperty?.i?.n ?: 0),
            btnRejectTV to (uiProperty?.j?.n ?: 0),
            btnManagePrefTV to (uiProperty?.k?.n ?: 0),
            btnVendorListLinkTV to (uiProperty?.s?.n ?: 0)
        )
        val btnClose = btnCloseText
        val isBottom = isButtonLayoutBottom

        // Only visible buttons take part, and a negative order is clamped to 0. sortedWith is
        // stable, so ties keep the accept, reject, manage, vendor-list order. For example, orders
        // 3, -1, 1 and 0 become 3, 0, 1, 0, which gives reject, vendor list, manage, accept.
        val visibleButtons = buttons.filter { (btn, _) -> btn.visibility == View.VISIBLE }
        val sorted = visibleButtons.map { (btn, order) ->
            Triple(if (order < 0) 0 else order, btn, false)
        }.sortedWith(compareBy { it.first })

        // Replaces the shared b_2.a list, which requestInitialFocus later reads to find the first
        // visible button.
        b_2.a = sorted.map { (order, btn, _) -> b_2.a_2(order, btn, false) }

        // Removing a view that is not a child of the container does nothing; only the buttons in
        // b_2.a are added back below, so hidden buttons are not re-inserted here.
        for ((button, _) in buttons) {
            bannerButtons.removeView(button)
        }

        // Each entry is inserted at its sorted index and capped at three lines with an end
        // ellipsis. With three entries, only index 2 gets isLast = true when its layout params are
        // built.
        b_2.a.forEachIndexed { index, entry ->
            val isLast = index == b_2.a.size - 1
            val buttonView = entry.b
            buttonView.maxLines = 3
            buttonView.ellipsize = TextUtils.TruncateAt.END
            bannerButtons.addView(buttonView, index, b_2.a(isLast, isBottom, bannerButtons.resources))
        }
        if (isBottom) {
            bannerButtons.post(com.lansano.otpublishers.headless.cmp.ui.tv.a_2())
        }
        if (!isBottom) {
            b_2.e(b_2.a, btnClose)
        }

        // Title, description, IAB title and IAB description each follow applyTextStyle's rules: a
        // null property leaves the view as it is and empty text hides it.
        applyTextStyle(tvBannerTitle, uiProperty?.c)
        applyTextStyle(tvBannerDesc, uiProperty?.e)
        applyTextStyle(iabTitle, uiProperty?.d)
        applyTextStyle(iabDesc, uiProperty?.f)

        val showDescTextAfter = uiProperty?.r
        val additionalDescProperty = uiProperty?.g
        // The extra description is shown only when property g exists, StringUtils2.h rejects its
        // text e, and d equals "true" in any case. Its slot is chosen by an exact, case-sensitive
        // match on r: "AfterTitle", "AfterDPD", or anything else, including null, which places it
        // after the description.
        if (additionalDescProperty != null && !com.lansano.otpublishers.headless.Internal.StringUtils2.h(additionalDescProperty.e) && java.lang.String.valueOf(true).equals(additionalDescProperty.d, ignoreCase = true)) {
            val tvAdditionalDesc = when (showDescTextAfter) {
                "AfterTitle" -> bannerDescriptionTextAfterTitle
                "AfterDPD" -> bannerDescriptionTextAfterDPD
                else -> bannerDescriptionTextAfterDesc
            }
            tvAdditionalDesc.visibility = View.VISIBLE
            tvAdditionalDesc.setTextColor(Color.parseColor(additionalDescProperty.c))

            fragmentActivity?.let { ctx1 ->
                com.lansano.otpublishers.headless.cmp.ui.helper.l.r(ctx1, tvAdditionalDesc, additionalDescProperty.e)
                tvAdditionalDesc.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }
        }

        // When uiProperty is null, this whole block is skipped, including the logo, colors, close
        // controls, QR code and the first focus request.
        uiProperty?.let { properties ->

            if(properties.n_2.c()) {
                val context = fragmentActivity!!
                if (com.lansano.otpublishers.headless.Internal.Network.b_2.a(context)) {
                    val logoUrl = properties.n_2.b()
                    val proxyLogoUrl = try {
                        OTCustomConfigurator.getProxyDomainURLString(OTProxyType.BannerLogo(URL(logoUrl)))
                    } catch (e: MalformedURLException) {
                        ErrorLogger.logError("Error while fetching Banner Logo using proxy", e.message, "TV_BANNER")
                        null
                    }
                    com.lansano.otpublishers.headless.cmp.ui.extensions.d.a(R.drawable.ic_ot, bannerLogo, proxyLogoUrl, logoUrl, "Banner")
                } else if(com.lansano.otpublishers.headless.cmp.j.m(fragmentActivity)
                    || com.lansano.otpublishers.headless.Internal.Network.c.c(fragmentActivity)
                ) {
                    if (oTConfiguration?.getPcLogo() != null) {
                        OTLogger.a(3, "TV_BANNER", "Device offline. Loading offline logo for Banner.")
                        bannerLogo.setImageDrawable(oTConfiguration!!.getPcLogo())
                    }
                }
            } else {
                // Without a logo, the title's start margin and start padding are zeroed so it sits
                // flush with the start edge.
                bannerLogo.visibility = View.GONE
                if (tvBannerTitle.visibility == View.VISIBLE) {
                    val lp = tvBannerTitle.layoutParams
                    if (lp is ViewGroup.MarginLayoutParams) {
                        lp.marginStart = 0
                        tvBannerTitle.layoutParams = lp
                    }
                    tvBannerTitle.setPaddingRelative(0, tvBannerTitle.paddingTop, tvBannerTitle.paddingEnd, tvBannerTitle.paddingBottom)
                }
            }
            // Both the banner and the bottom button row take color a, so the bottom row blends
            // into the banner.
            bannerBGLayout.setBackgroundColor(Color.parseColor(properties.a))
            buttonLayoutBottom.setBackgroundColor(Color.parseColor(properties.a))

            // The divider uses the description text color e.c. On API 29 and above, the scrollbar
            // thumb takes the same color and the track an alpha of 50 out of 255; for "#FF0000"
            // the track becomes argb(50, 255, 0, 0).
            val dividerColor = properties.e?.c
            if (!dividerColor.isNullOrEmpty()) {
                val parsedColor = Color.parseColor(dividerColor)
                buttonLayoutBottomDivider.setBackgroundColor(parsedColor)

                // Apply the same color to ScrollView's scrollbar
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    nestedScrollView.verticalScrollbarThumbDrawable?.setTint(parsedColor)
                    nestedScrollView.verticalScrollbarTrackDrawable?.setTint(Color.argb(50, Color.red(parsedColor), Color.green(parsedColor), Color.blue(parsedColor)))

                }
            }

            com.lansano.otpublishers.headless.cmp.ui.helper.g.i(properties.i,btnAcceptTV)
            com.lansano.otpublishers.headless.cmp.ui.helper.g.i(properties.j,btnRejectTV)
            com.lansano.otpublishers.headless.cmp.ui.helper.g.i(properties.k,btnManagePrefTV)
            // The vendor-list link is styled only when property s exists; the other three buttons
            // are styled unconditionally.
            properties.s?.let { com.lansano.otpublishers.headless.cmp.ui.helper.g.i(it, btnVendorListLinkTV) }


            val closeButtonProperty = properties.h
            val bannerConfigCloseButtonProperty = properties.i

            // The icon close button starts unfocused, styled from properties.i, the same property
            // onFocusChange later uses for it.
            updateCloseButton(false, bannerConfigCloseButtonProperty)
            // The close frame shows if the text close is visible per i.l, if h.g is true, or if
            // the icon close is visible per h.h.c; otherwise it is gone.
            if((closeButtonProperty.i != null && closeButtonProperty.i.l == View.VISIBLE) || closeButtonProperty.g || closeButtonProperty.h.c == View.VISIBLE){
                closeLayout.visibility = View.VISIBLE
            }else{
                closeLayout.visibility = View.GONE
            }

            // The icon's label text, its visibility and its content description are all taken from
            // h.h.
            closeIconText.text = closeButtonProperty.h.a()
            bannerClose.visibility = closeButtonProperty.h.c
            closeIconText.visibility = closeButtonProperty.h.c
            bannerClose.contentDescription = closeButtonProperty.h.a()

            // The text close button appears only when its text g passes the StringUtils2.h check.
            // It is styled with g.i when h.g is false, or with g.f from text color c and
            // background a when h.g is true, and onFocusChange keeps the same split. setPadding
            // uses pixels, so this is 5px on each side.
            if(!com.lansano.otpublishers.headless.Internal.StringUtils2.h(closeButtonProperty.i.g)) {
                btnCloseText.text = closeButtonProperty.i.g
                btnCloseText.visibility = View.VISIBLE
                if(!closeButtonProperty.g) {
                    com.lansano.otpublishers.headless.cmp.ui.helper.g.i(closeButtonProperty.i,btnCloseText)

                } else {
                    com.lansano.otpublishers.headless.cmp.ui.helper.g.f(btnCloseText,closeButtonProperty.i.c,properties.a)
                }
                btnCloseText.setPadding(5,5,5,5)
            }

            // Any exception in the QR setup is logged under TAG and ends only this block; the
            // focus request after it still runs.
            try {
                val qrCodeProperty = properties.l_2
                val qrCodeUrl = qrCodeProperty.b
                // The QR code shows only when all three checks pass: the a call on c, a non-empty
                // URL per StringUtils2.h, and the "OT_BANNER" check for the activity.
                val shouldBannerDataDisplayed = com.lansano.otpublishers.headless.Internal.b_2.a(qrCodeProperty.c) &&
                        !com.lansano.otpublishers.headless.Internal.StringUtils2.h(qrCodeUrl) &&
                        com.lansano.otpublishers.headless.cmp.ui.mobile.mobiledatautils.d.l(activity, "OT_BANNER")

                qrCodeLyt.visibility = if (shouldBannerDataDisplayed) View.VISIBLE else View.GONE

                if (shouldBannerDataDisplayed) {
                    if (fragmentActivity != null && accessibilityHelper != null &&
                        com.lansano.otpublishers.headless.accessibility.a_2.a(fragmentActivity!!) != null) {
                        // With the accessibility lookup available, the QR layout becomes focusable
                        // so it can be reached and read out.
                        qrCodeLyt.isFocusable = true
                        qrCodeLyt.isFocusableInTouchMode = true
                        qrCodeLyt.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    }

                    // Generate QR Code
                    linearLayoutButtonRight.visibility = View.VISIBLE
                    activity?.let {
                        // The QR image is drawn from the URL using banner color a and description
                        // text color e.c.
                        OTQRCodeUtils.b(qrCodeUrl, it, properties.a, properties.e.c, qrCode)
                    }

                    // The QR caption is replaced only by non-empty text, and its color only by a
                    // non-empty color, so otherwise the layout's values stay.
                    qrCodeProperty.a.e?.let { text ->
                        if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(text)) {
                            null
                        } else {
                            text
                        }
                    }?.let { text ->
                        qrCodeText.text = text
                    }

                    properties.e.c?.let { color ->
                        if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(color)) {
                            null
                        } else {
                            color
                        }
                    }?.let { color ->
                        qrCodeText.setTextColor(Color.parseColor(color))
                    }

                    // "<X>" in t is replaced, ignoring case, by the caption. For example, t "Scan
                    // <x> code" with caption "QR" gives "Scan QR code".
                    qrCodeText.text?.toString()?.let { qrText ->
                        val contentDescription = properties.t.replace("<X>", qrText, ignoreCase = true)
                        qrCodeLyt.contentDescription = contentDescription
                    }
                }
            } catch (e: Exception) {
                OTLogger.f(TAG, "setQRCodeIfConfigured() : $e")
            }

            // Runs only on the non-null uiProperty path; a saved button id takes priority over the
            // default rule.
            if (focusedButtonId == 0) {
                requestInitialFocus(closeButtonProperty)
            } else {
                focusSavedButton()
            }
        }
        // Posting waits until the scroll pane's queued layout work has run, so the progress
        // indicator hides after the content is laid out.
        nestedScrollView.post {
            progressBar.visibility = View.GONE
        }

        // When the accessibility lookup is available, the focus request is repeated here and the
        // title is made focusable and important for accessibility whenever it is visible.
        if (fragmentActivity != null && accessibilityHelper != null &&
            com.lansano.otpublishers.headless.accessibility.a_2.a(fragmentActivity!!) != null
        ) {
            if(focusedButtonId==0){
                uiProperty?.h?.let { closeButtonProperty ->
                    requestInitialFocus(closeButtonProperty)
                }
            }else{
                focusSavedButton()
            }
            ViewCompat.r(iabTitle, true)
            ViewCompat.r(tvBannerTitle, true)
            if (tvBannerTitle.visibility == View.VISIBLE) {
                tvBannerTitle.isFocusableInTouchMode = true
                tvBannerTitle.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }

        }

        FS.setAccessibilityDelegate(btnManagePrefTV, v1(this))
        FS.setAccessibilityDelegate(btnAcceptTV, x1(this))

        // Secondary button (Reject) accessibility
        FS.setAccessibilityDelegate(btnRejectTV, z1(this))
        FS.setAccessibilityDelegate(btnVendorListLinkTV, b2(this))
        FS.setAccessibilityDelegate(btnCloseText, d2(this))
        FS.setAccessibilityDelegate(bannerClose, f2(this))

        //Forward Focus Right
        com.lansano.otpublishers.headless.cmp.ui.helper.i.a(tvBannerTitle.id, tvBannerTitle)
        // With no close control visible, the title is also passed to i.b with its own id.
        if(!isCloseButtonVisible()){
            com.lansano.otpublishers.headless.cmp.ui.helper.i.b(tvBannerTitle.id, tvBannerTitle)
        }
        // Each detail view gets the right-bridge id in the right-column layout, and in the bottom
        // layout when a close control is visible. In the bottom layout with no close control, it
        // gets the bridge only when the accessibility lookup is available and the QR code is
        // visible; otherwise it gets its own id.
        for (view in focusableViews) {
            if (!isButtonLayoutBottom) {
                com.lansano.otpublishers.headless.cmp.ui.helper.i.b(R.id.banner_accessibility_focus_bridge_right,view)
            } else {
                if (isCloseButtonVisible()) {
                    com.lansano.otpublishers.headless.cmp.ui.helper.i.b(R.id.banner_accessibility_focus_bridge_right,view)
                } else {
                    val isAccessibilityEnabled = accessibilityHelper != null && com.lansano.otpublishers.headless.accessibility.a_2.a(fragmentActivity!!) != null
                    if (isAccessibilityEnabled && isQrCodeVisible()) {
                        com.lansano.otpublishers.headless.cmp.ui.helper.i.b(R.id.banner_accessibility_focus_bridge_right,view)
                    } else {
                        com.lansano.otpublishers.headless.cmp.ui.helper.i.b(view.id,view)
                    }
                }
            }
        }

        //Backward Focus Left
        for (view in focusableViews) {
                com.lansano.otpublishers.headless.cmp.ui.helper.i.a(view.id, view)
        }


        // The root view gets a plain AccessibilityDelegate.
        FS.setAccessibilityDelegate(view, View.AccessibilityDelegate())

        return view
    }


    /**
     * Each action button records its number in lastFocusedButton on gaining focus and is restyled
     * through g.o with its own property. The text close button follows the same h.g split as in
     * onCreateView, and on focus it adds an underline in the h.g case. The icon close button goes
     * through updateCloseButton.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val buttonProperty = uiProperty


       if (v.id == R.id.btn_accept_TV) {
            if (hasFocus) {
                lastFocusedButton = 1
            }
           com.lansano.otpublishers.headless.cmp.ui.helper.g.o(hasFocus,btnAcceptTV,buttonProperty?.i)
        }

        if (v.id == R.id.btn_reject_TV) {
            if (hasFocus) {
                lastFocusedButton = 2
            }
            com.lansano.otpublishers.headless.cmp.ui.helper.g.o(hasFocus,btnRejectTV,buttonProperty?.j)
        }

        if (v.id == R.id.btn_mp_TV) {
            if (hasFocus) {
                lastFocusedButton = 3
            }
            com.lansano.otpublishers.headless.cmp.ui.helper.g.o(hasFocus,btnManagePrefTV,buttonProperty?.k)
        }
        if (v.id == R.id.btn_VL_link_TV) {

            if (hasFocus) {
                lastFocusedButton = 4
            }
            com.lansano.otpublishers.headless.cmp.ui.helper.g.o(hasFocus,btnVendorListLinkTV,buttonProperty?.s)
        }

        if (v.id == R.id.tv_close_banner_text) {
            val closeTextProperty: g? = buttonProperty?.h?.i
            if (closeTextProperty != null) {
                if (buttonProperty?.h != null && !buttonProperty.h.g) {
                    com.lansano.otpublishers.headless.cmp.ui.helper.g.o(hasFocus,btnCloseText,closeTextProperty)
                } else {
                    val filterText = buttonProperty?.h?.i?.c
                    val back = buttonProperty?.a
                    if (hasFocus) {
                        com.lansano.otpublishers.headless.cmp.ui.helper.g.o(true, btnCloseText, closeTextProperty)
                        btnCloseText.paintFlags = btnCloseText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    } else {
                        com.lansano.otpublishers.headless.cmp.ui.helper.g.f(btnCloseText, filterText, back)
                    }
                }
                btnCloseText.setPadding(5,5,5,5)
            }
        }
        if (v.id == R.id.tv_close_banner) {
            buttonProperty?.i?.let { updateCloseButton(hasFocus, it) }
        }


    }




    /**
     * The key code is first passed through g.a. DPAD_LEFT sends 11 for accept, 12 for reject, 13
     * for the icon close, 16 for the text close and 15 for the vendor list, while manage
     * preferences calls Y1(true). Only the vendor-list case returns true; every other path returns
     * false, so default key handling, such as moving focus, still runs.
     */
    override fun onKey(view: View, i: Int, keyEvent: KeyEvent): Boolean {

        if (view.id == R.id.btn_accept_TV) {
            when (com.lansano.otpublishers.headless.cmp.ui.helper.g.a(i, keyEvent)) {
                KeyEvent.KEYCODE_DPAD_LEFT -> listener?.f(11)
            }
        }

        if (view.id == R.id.btn_reject_TV) {
            when (com.lansano.otpublishers.headless.cmp.ui.helper.g.a(i, keyEvent)) {
                KeyEvent.KEYCODE_DPAD_LEFT -> listener?.f(12)
            }
        }

        if (view.id == R.id.btn_mp_TV) {
            when (com.lansano.otpublishers.headless.cmp.ui.helper.g.a(i, keyEvent)) {
                KeyEvent.KEYCODE_DPAD_LEFT -> listener?.Y1(true)
            }
        }
        if (view.id == R.id.tv_close_banner) {
            when (com.lansano.otpublishers.headless.cmp.ui.helper.g.a(i, keyEvent)) {
                KeyEvent.KEYCODE_DPAD_LEFT -> listener?.f(13)
            }
        }
        if (view.id == R.id.tv_close_banner_text) {
            when (com.lansano.otpublishers.headless.cmp.ui.helper.g.a(i, keyEvent)) {
                KeyEvent.KEYCODE_DPAD_LEFT -> listener?.f(16)
            }
        }
        if (view.id == R.id.btn_VL_link_TV) {
            when (com.lansano.otpublishers.headless.cmp.ui.helper.g.a(i, keyEvent)) {
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    listener?.f(15)
                    return true
                }
            }
        }



        return false
    }

    /**
     * On pause, when the lookup object is available and enabled, interrupt() is called on it; any
     * exception is logged and swallowed so pausing is never blocked.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (fragmentActivity != null && accessibilityHelper != null) {
                val accessibilityManager = com.lansano.otpublishers.headless.accessibility.a_2.a(fragmentActivity!!)
                if (accessibilityManager != null && accessibilityManager.isEnabled) {
                    accessibilityManager.interrupt()
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError("Error stopping accessibility reading: ", e.message, "OTBannerTVFragment")
        }
    }


    /**
     * Focus wiring here needs focusableViews filled by onCreateView, which runs before this
     * callback.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        com.lansano.otpublishers.headless.cmp.ui.helper.g.c(fragmentActivity,view)

        // Scans from the bottom for the last visible detail view; i is 1-based for the logs. A
        // RecyclerView stops the scan unchanged, and a view inside a hidden ViewGroup is skipped.
        // For example, if the text after the DPD is hidden but the IAB description is visible, the
        // scan stops at i = 6.
        for (i in focusableViews.size downTo 1) {
            val detailView = focusableViews[i - 1]
            if (detailView.visibility == View.VISIBLE) {
                OTLogger.a(3, "OTCMP", "OTBannerTVFragment" + "Locking the Focus to the last visible item $i")
                OTLogger.a(3, "OTCMP", "OTBannerTVFragment" + "Locking the Focus to the last visible item " + detailView.javaClass.name)
                if (detailView is RecyclerView) {
                    break
                }
                val parentView: ViewParent? = detailView.parent
                if (parentView is ViewGroup && parentView.visibility != View.VISIBLE) {
                    continue
                }
                OTLogger.a(3, "OTCMP", "OTBannerTVFragment" + "Locked the Focus to the last visible item confirmed , view : " + detailView.javaClass.name)
                // In the bottom layout, down and forward from the last detail view go to the
                // redirector; otherwise they point at the view itself, so focus does not leave the
                // content downwards.
                if (isButtonLayoutBottom) {
                    detailView.nextFocusDownId = R.id.banner_detail_down_focus_redirector
                    detailView.nextFocusForwardId = R.id.banner_detail_down_focus_redirector
                } else {
                    detailView.nextFocusDownId = detailView.id
                    detailView.nextFocusForwardId = detailView.id
                }
                break
            }
        }


        // Finds the first visible TextView whose parent is visible; the scroll pane at index 0 is
        // not a TextView, so it is passed over.
        for (i in focusableViews.indices) {
            val detailView = focusableViews[i]
            if (detailView.visibility == View.VISIBLE) {
                OTLogger.a(3, "OTCMP", "OTBannerTVFragment" + "Checking the first visible item $i")
                OTLogger.a(3, "OTCMP", "OTBannerTVFragment" + "Checking the first visible item " + detailView.javaClass.name)

                if (detailView is TextView) {
                    val view = detailView as TextView
                    val parentView: ViewParent? = view.parent
                    if (parentView is ViewGroup && parentView.visibility != View.VISIBLE) {
                        continue
                    }
                    OTLogger.a(3, "OTCMP", "OTBannerTVFragment" + "First visible view , view : " + view.javaClass.name)
                    firstVisibleTextView = view
                    break
                }            }
        }

        // Only on a first display with no saved button, the title and uiProperty.u are joined with
        // ". " and passed to a_2.i.
        if (focusedButtonId == 0) {
            fragmentActivity?.let {
                com.lansano.otpublishers.headless.accessibility.a_2.i(it,tvBannerTitle.text.toString()+ ". " + uiProperty?.u)
            }
        }


    }

    var firstVisibleTextView: TextView? = null

    companion object {

        /**
         * Tag used when logging QR-code setup failures.
         */
        private const val TAG = "TV_BANNER"

    }
}
