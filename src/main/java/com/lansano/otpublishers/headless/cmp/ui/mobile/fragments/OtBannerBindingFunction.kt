/*
 * Builds the banner content binding from an inflated root view. It looks up every child the banner
 * main view needs and wraps them in OtBannerMainBinding, then adds the progress view and the root.
 * The first missing view stops binding with a NullPointerException that names the resource, so the
 * layout must contain every ID listed. The casts assume the root is a CoordinatorLayout and the
 * banner main view a RelativeLayout.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.b_2
import com.betano.sportsbook.R
import com.lansano.otpublishers.headless.databinding.OtBannerContentBinding
import com.lansano.otpublishers.headless.databinding.OtBannerMainBinding

/** Binds the banner content layout; throws if a required view is missing. */
object OtBannerBindingFunction : Function1<View, OtBannerContentBinding> {
    override fun invoke(view: View): OtBannerContentBinding {
        // Looked up under the outer root. Every other banner child, apart from the progress view,
        // is looked up under this view instead.
        val bannerMain: View = requireChild(view, R.id.ot_banner_main)
        val alertNoticeText: TextView = requireChild(bannerMain, R.id.alert_notice_text)
        val descAfterDesc: TextView = requireChild(bannerMain, R.id.banner_additional_desc_after_desc)
        val descAfterDpd: TextView = requireChild(bannerMain, R.id.banner_additional_desc_after_dpd)
        val descAfterTitle: TextView = requireChild(bannerMain, R.id.banner_additional_desc_after_title)
        val iabDesc: TextView = requireChild(bannerMain, R.id.banner_IAB_desc)
        val iabTitle: TextView = requireChild(bannerMain, R.id.banner_IAB_title)
        // A banner main view of another class throws ClassCastException. The same object serves as
        // the binding's root and as a named field, so it is passed twice below.
        val mainLayout = bannerMain as RelativeLayout
        val bannerLogo: ImageView = requireChild(bannerMain, R.id.banner_logo)
        val bannerTitle: TextView = requireChild(bannerMain, R.id.banner_title)
        val bannerTopLayout: LinearLayout = requireChild(bannerMain, R.id.banner_top_layout)
        val acceptButton: Button = requireChild(bannerMain, R.id.btn_accept_cookies)
        val rejectButton: Button = requireChild(bannerMain, R.id.btn_reject_cookies)
        val buttonLayout: LinearLayout = requireChild(bannerMain, R.id.button_layout)
        val closeBanner: ImageView = requireChild(bannerMain, R.id.close_banner)
        val closeBannerButton: Button = requireChild(bannerMain, R.id.close_banner_button)
        val closeBannerText: TextView = requireChild(bannerMain, R.id.close_banner_text)
        val cookiePolicyBanner: TextView = requireChild(bannerMain, R.id.cookie_policy_banner)
        val cookiesSetting: TextView = requireChild(bannerMain, R.id.cookies_setting)
        val cookiesSettingButton: Button = requireChild(bannerMain, R.id.cookies_setting_button)
        val cookiesTextLayout: ScrollView = requireChild(bannerMain, R.id.cookies_text_layout)
        // Required to be present, but not kept in the binding
        requireChild<LinearLayout>(bannerMain, R.id.floating_button_layout)
        val showVendorsList: TextView = requireChild(bannerMain, R.id.show_vendors_list)
        val smallBannerClose: ImageView = requireChild(bannerMain, R.id.small_banner_close)
        val smallBannerTitle: TextView = requireChild(bannerMain, R.id.small_banner_title)
        val smallBannerTopLayout: RelativeLayout = requireChild(bannerMain, R.id.small_banner_top_layout)
        // Argument order must match the OtBannerMainBinding constructor. Many neighbours share a
        // type, such as TextView or Button, so a swap would still compile but bind the wrong view.
        val root = OtBannerMainBinding(
            mainLayout,
            alertNoticeText,
            descAfterDesc,
            descAfterDpd,
            descAfterTitle,
            iabDesc,
            iabTitle,
            mainLayout,
            bannerLogo,
            bannerTitle,
            bannerTopLayout,
            acceptButton,
            rejectButton,
            buttonLayout,
            closeBanner,
            closeBannerButton,
            closeBannerText,
            cookiePolicyBanner,
            cookiesSetting,
            cookiesSettingButton,
            cookiesTextLayout,
            showVendorsList,
            smallBannerClose,
            smallBannerTitle,
            smallBannerTopLayout
        )
        // Looked up under the outer root, not under the banner main view.
        val progressBanner: LinearLayout = requireChild(view, R.id.progress_banner)
        // A root that is not a CoordinatorLayout throws ClassCastException here.
        return OtBannerContentBinding(view as CoordinatorLayout, root, progressBanner)
    }

    /**
     * T is not reified, so the cast below is unchecked. A view of the wrong class throws
     * ClassCastException where the caller assigns the result to its declared type, not inside this
     * method.
     */
    private fun <T : View> requireChild(paramView: View, paramInt: Int): T {
        // A null result from b_2.a throws, and getResourceName puts the missing ID's name into the
        // message.
        val view2: View = b_2.a(paramInt, paramView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + paramView.resources.getResourceName(paramInt)
            )

        @Suppress("UNCHECKED_CAST")
        return view2 as T
    }
}
