/*
 * Wires the views of an inflated toolbar layout to a ToolbarListener, so each tap on login,
 * register, settings, balance, user icon, deposit, search or offers calls the matching listener
 * method. Host code then drives what is shown through the ToolbarView overrides: setActions sets
 * the background, logo and header icons; configure writes and optionally blurs the balance;
 * setExpanded, updateUserBadge, setLoading, reset and animateIn toggle the badges. currentView
 * holds the view handed to the border animation. setButtonsVisible sets it to the settings icon,
 * and TransitionEndListener sets it to the user icon when a transition ends. Every view lookup is
 * nullable, so a null toolbar or a missing id turns the matching steps into no-ops.
 */
package common.views.toolbar

import android.content.res.ColorStateList
import android.graphics.BlurMaskFilter
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.transition.Transition

import com.betano.sportsbook.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.color.MaterialColors
import com.selrinix.territories.domain.usecase.GetLastSavedTerritoryCompanyCodeUseCase
import com.selrinix.ui.enums.toolbar.ToolbarType

import common.helpers.AppUtils
import common.helpers.ThemeDataStore
import common.helpers.UserPreferences
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.listeners.toolbar.ToolbarListener

class UnifiedToolbar(
    private val toolbar: Toolbar?,
    val toolbarListener: ToolbarListener,
    private val userPreferences: UserPreferences,
    private val themeDataStoreHelper: ThemeDataStore,
    private val getCompanyCode: GetLastSavedTerritoryCompanyCodeUseCase
) : ToolbarView {

    /**
     * Returned by getIconView and animated by animateForNonSportsIcon; stays null until
     * setButtonsVisible or a finished transition assigns it.
     */
    private var currentView: View? = null

    override val type: ToolbarType
        get() = ToolbarType.UNIFIED

    /**
     * Views are looked up once, at construction; a view added to the toolbar later is never found.
     */
    private val loggedOutView = toolbar?.findViewById<Group?>(R.id.loggedOutView)
    private val settingsIcon = toolbar?.findViewById<AppCompatImageView?>(R.id.settingsIcon)
    private val loginButton = toolbar?.findViewById<MaterialButton?>(R.id.loginButton)
    private val registerButton = toolbar?.findViewById<MaterialButton?>(R.id.registerButton)
    private val updateBadge = toolbar?.findViewById<View?>(R.id.updateBadge)

    private val loggedInView = toolbar?.findViewById<Group?>(R.id.loggedInView)
    private val balanceAmount = toolbar?.findViewById<TextView?>(R.id.balanceAmount)
    private val userIcon = toolbar?.findViewById<AppCompatImageView?>(R.id.userIcon)
    private val depositButton = toolbar?.findViewById<MaterialButton?>(R.id.depositButton)
    private val userBadge = toolbar?.findViewById<View?>(R.id.userBadge)

    private val unifiedHeaderContainer = toolbar?.findViewById<ViewGroup?>(R.id.unifiedHeaderContainer)
    private val logoIcon = toolbar?.findViewById<AppCompatImageView?>(R.id.logoIcon)
    private val searchIcon = toolbar?.findViewById<AppCompatImageView?>(R.id.searchIcon)
    private val offersIcon = toolbar?.findViewById<AppCompatImageView?>(R.id.offersIcon)

    init {
        // Each new instance clears the flag in the shared theme store before the click listeners
        // are attached.
        themeDataStoreHelper.nonSportsFlag = false
        balanceAmount?.setOnClickListener { toolbarListener.onBalanceClick() }
        settingsIcon?.setOnClickListener {
            toolbarListener.onSettingsClick()
        }
        userIcon?.setOnClickListener {
            toolbarListener.onUserIconClick()
        }

        searchIcon?.setOnClickListener {
            toolbarListener.onSearchClick()
        }

        offersIcon?.setOnClickListener {
            toolbarListener.onOffersClick()
        }

        loginButton?.setOnClickListener {
            toolbarListener.onLoginClick()
        }
        registerButton?.setOnClickListener {
            toolbarListener.onRegisterClick()
        }
        depositButton?.setOnClickListener {
            toolbarListener.onDepositClick()
        }
    }

    /**
     * With true, the deposit button gets a start-aligned icon with zero padding, tinted from
     * textPrimaryNeutral as resolved in the button's own theme; with false the icon is removed,
     * which undoes an earlier true.
     */
    override fun setDepositButtonState(accessibilityError: Boolean) {
        depositButton?.apply {
            when {
                accessibilityError -> {
                    icon = toolbar?.context?.getDrawable(R.drawable.ic_one_click_deposit)
                    iconGravity = MaterialButton.ICON_GRAVITY_START
                    iconTint = ColorStateList.valueOf(
                        MaterialColors.getColor(
                            this, R.attr.textPrimaryNeutral
                        )
                    )
                    iconPadding = 0
                }

                else -> {
                    icon = null
                }
            }
        }
    }

    override fun updateUserBadge(isUserAuthenticated: Boolean, showBadge: Boolean) {
        // Both flags must hold; an authenticated user with showBadge false has the badge hidden.
        userBadge?.isVisible = isUserAuthenticated && showBadge
    }

    override fun setActions(
        isLoggedIn: Boolean, showSearch: Boolean, showOffers: Boolean,
        onDisplayToolbarBackground: () -> Unit,
        setSupportActionBar: (Toolbar?) -> Unit
    ) {
        // The background is applied before onDisplayToolbarBackground runs, so the callback sees
        // it in place.
        toolbar?.setBackgroundResource(R.drawable.bg_header)
        onDisplayToolbarBackground()

        val isRaltefen = userPreferences.isRaltefen()

        if (isRaltefen) {
            logoIcon?.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_raltefenbet_logo))
        } else {
            val drawable = toolbar?.context?.getDrawable(R.drawable.ic_toolbar_logo_light)
            logoIcon?.setImageDrawable(drawable)
        }

        // The callback receives the toolbar itself, which may be null.
        setSupportActionBar(toolbar)
        updateHeaderIcons(isLoggedIn, showSearch, showOffers)
        // Scaling waits until just before the next draw, after layout, and passes the factor 1.35f
        // to FontScaleUtils.scaleText.
        toolbar?.doOnPreDraw { FontScaleUtils.scaleText(it, 1.35f) }
    }

    /**
     * Search visibility follows isLoggedIn, and its image changes only while it is visible;
     * showSearch picks the AI drawable over the plain one. Offers visibility is set independently.
     */
    fun updateHeaderIcons(isLoggedIn: Boolean, showSearch: Boolean, showOffers: Boolean) {
        // Update icons based on state
        searchIcon?.isVisible = isLoggedIn
        if (isLoggedIn) {
            val drawableRes =
                if (showSearch) R.drawable.ic_search_ai else R.drawable.ic_search_new
            searchIcon?.apply { setImageResource(drawableRes) }
        }

        offersIcon?.isVisible = showOffers
    }

    override fun setEnabledState(
        isEnabled: Boolean,
        thirdPartyWalletEnabled: Boolean,
        showDepositBadge: Boolean
    ) {
        // The changes are posted to loggedInView's queue, so they run later on the UI thread. If
        // loggedInView is null, nothing is applied, including the deposit icon state. Balance and
        // deposit follow thirdPartyWalletEnabled; the rest follow isEnabled.
        loggedInView?.post {
            balanceAmount?.isEnabled = thirdPartyWalletEnabled
            userIcon?.isEnabled = isEnabled
            depositButton?.isEnabled = thirdPartyWalletEnabled

            settingsIcon?.isEnabled = isEnabled
            loginButton?.isEnabled = isEnabled
            registerButton?.isEnabled = isEnabled

            setDepositButtonState(showDepositBadge)
        }
    }

    override fun setOnBackListener(onAnimationEnd: () -> Unit) {
        // The no-argument Handler uses the calling thread's Looper; the callback fires about 125
        // ms later whether or not any animation ran.
        Handler().postDelayed({
            onAnimationEnd.invoke()
        }, 125)
    }

    override fun getIconView(): View? {
        return currentView
    }

    override fun reset() {
        // reset shows the user badge, animateIn hides it, and setLoading sets it to
        // hasLoadingError.
        userBadge?.let {
            it.makeVisible()
        }
    }

    override fun setLoading(hasLoadingError: Boolean) {
        userBadge?.isVisible = hasLoadingError
    }

    override fun configure(
        isBalanceEnabled: Boolean,
        hideBalance: Boolean,
        totalBettingBalanceFormatted: String?,
        showProjection: Boolean,
        isUserAuthenticated: Boolean,
        hasAccessibilityError: Boolean
    ) {
        // A radius of 25f blurs the balance; null clears any blur left by an earlier call.
        val blurMaskFilter = if (hideBalance) BlurMaskFilter(
            25f, BlurMaskFilter.Blur.NORMAL
        ) else null

        balanceAmount?.let { balanceView ->
            balanceView.post {
                // Blur mask filters are drawn reliably only on a software layer, so the layer type
                // is set before the filter is applied.
                balanceView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                balanceView.paint.maskFilter = blurMaskFilter
                // A null balance is shown as empty text.
                balanceView.text = totalBettingBalanceFormatted.orEmpty()
            }
        }

        // showProjection is passed as setExpanded's hideBalance argument.
        setExpanded(showProjection, isUserAuthenticated, hasAccessibilityError)
    }

    override fun setButtonsVisible(
        showSearch: Boolean, showSearchWithAI: Boolean, showOffers: Boolean,
        isUserAuthenticated: Boolean,
    ) {
        // The logged-in group is hidden first and the logged-out group is shown at the end.
        // showSearch fills updateHeaderIcons' isLoggedIn slot, so search visibility follows it
        // here.
        loggedInView?.makeGone()
        updateHeaderIcons(showSearch, showSearchWithAI, showOffers)
        // This call gives setExpanded(isUserAuthenticated, false, false). With true, showBadge =
        // (true || false) && false = false and showUpdate = true && !false = true, so only the
        // update badge shows.
        setExpanded(isUserAuthenticated, false, false)
        settingsIcon?.apply {
            // invokeBlocking runs on the caller's thread. A null code leaves the icon and its tint
            // unchanged.
            val companyCode = getCompanyCode.invokeBlocking()

            if (companyCode != null) {
                // Unknown codes fall back to DEFAULT. The default icon is tinted white; any other
                // icon has its tint cleared so its own colours show.
                val iconType =
                    SettingsIconType.iconMap[companyCode] ?: SettingsIconType.DEFAULT
                val iconRes = iconType.iconRes
                setImageResource(iconRes)

                if (iconRes == SettingsIconType.DEFAULT.iconRes) {
                    imageTintList = ColorStateList.valueOf(
                        context.getColor(R.color.bg_absolute_white)
                    )
                } else {
                    imageTintList = null
                }
            }

            // The settings icon becomes currentView whether or not a company code was found.
            currentView = this

            if (themeDataStoreHelper.isNonSportsEnabled()) {
                // Posting delays the animation until the view has been through the current layout
                // pass.
                currentView?.post {
                    animateForNonSportsIcon(false)
                }
            }
        }
        loggedOutView?.makeVisible()
        toolbar?.doOnPreDraw { FontScaleUtils.scaleText(it, 1.35f) }
    }

    override fun animateIn() {
        userBadge?.apply {
            makeGone()
        }
    }

    /**
     * The duration is 100 ms after a transition from the customer icon and 1000 ms otherwise.
     * Nothing happens while currentView is null.
     */
    private fun animateForNonSportsIcon(isTransitionFromCustomerIcon: Boolean = false) {
        val sharedDuration = 100L

        val animDuration = if (isTransitionFromCustomerIcon) {
            sharedDuration
        } else {
            1000L
        }

        currentView?.let {
            AnimatedBorderIcon.animate(
                it, animDuration, isTransitionFromCustomerIcon
            )
        }
    }

    override fun setExpanded(
        hideBalance: Boolean,
        isUserAuthenticated: Boolean,
        hasAccessibilityError: Boolean
    ) {
        // The two badges can never both show: showBadge needs an authenticated user and showUpdate
        // needs an unauthenticated one. For example, an accessibility error alone for an
        // authenticated user shows only the user badge.
        val showBadge = (hideBalance || hasAccessibilityError) && isUserAuthenticated
        val showUpdate = hideBalance && !isUserAuthenticated

        userBadge?.isVisible = showBadge
        updateBadge?.isVisible = showUpdate
    }

    /**
     * Only onTransitionEnd acts. It makes the user icon currentView and posts the animation when
     * the non-sports theme is enabled or the transition came from the customer icon. As a nested
     * class, it reads the outer toolbar's private members. A null userIcon leaves currentView
     * unchanged.
     */
    class TransitionEndListener(
        private val toolbar: UnifiedToolbar,
        private val isTransitionFromCustomerIcon: Boolean
    ) : Transition.TransitionListener {
        override fun onTransitionStart(transition: Transition) {}

        override fun onTransitionEnd(transition: Transition) {
            toolbar.userIcon?.let {
                toolbar.currentView = it

                if (toolbar.themeDataStoreHelper.isNonSportsEnabled() || isTransitionFromCustomerIcon) {
                    toolbar.currentView?.post {
                        toolbar.animateForNonSportsIcon(isTransitionFromCustomerIcon)
                    }
                }
            }
        }

        override fun onTransitionCancel(transition: Transition) {}
        override fun onTransitionPause(transition: Transition) {}
        override fun onTransitionResume(transition: Transition) {}
    }
}
