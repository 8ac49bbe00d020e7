/*
 * Shows a slide-in account panel with three tabs: support (0), account (1) and inbox (2), together
 * with balances, KYC status, session timers, an incognito switch, version details and chat
 * options. onCreate reads the launch arguments. onCreateView then either takes a short logged-out
 * path that shows only the support tab, or binds the full logged-in panel and selects the account
 * tab. Tab changes go through selectTab, which updates currentTab first and then fades
 * backgrounds, icons, labels and content holders. Every exit goes through closeWithAnimation
 * before calling the host's BalanceNavigator, and unread counts reach the badges through two
 * callback listeners.
 */
package common.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.android.material.appbar.AppBarLayout
import com.selrinix.android_utils.resources.ResourceProvider
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import common.adapters.MessageAdapter
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AppLauncher
import common.helpers.AppUtils
import common.helpers.DebugBuildChecker
import common.helpers.ResultCallbackTask
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.UserPreferences
import common.helpers.chat.ChatAppLauncher
import common.models.BalanceRowView
import common.unifiedchat.ChatManager
import common.unifiedchat.IdentityProvider
import common.views.chatoptions.interfaces.ChatOptionsListener
import common.views.chatoptions.view.ChatOptionsView
import common.views.chatoptions.viewmodels.ChatViewModel
import common.views.kyc.viewmodels.KycViewModel
import common.views.sessiontimers.presenters.SessionTimerPresenter
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import java.lang.ref.WeakReference

class BalanceFragment : Hilt_BalanceFragment(), ChatOptionsListener {

    companion object {
        /**
         * Index of the support tab. The account tab is 1 and the inbox tab is 2, matching the
         * literals used in selectTab and in the tab click listeners.
         */
        const val INITIAL_TAB = 0

        /**
         * Builds the fragment with its argument bundle, which onCreate reads back under the same
         * keys. The registered hidden callback plays the close animation and then performs a back
         * press.
         */
        fun newInstance(startingX: Int, isLoggedOut: Boolean, hasUpdate: Boolean): BalanceFragment {
            val fragment = BalanceFragment()
            fragment.setOnHiddenCallback { view ->
                fragment.closeWithAnimation { fragment.requireActivity().onBackPressed() }
            }
            val args = Bundle()
            args.putBoolean("isLoggedOut", isLoggedOut)
            // Always stored as false here, so a fragment built through newInstance starts with
            // balanceBadge GONE.
            args.putBoolean("hasUnread", false)
            args.putInt("startingX", startingX)
            args.putBoolean("hasUpdate", hasUpdate)
            fragment.setArguments(args)
            return fragment
        }

        /**
         * Animates the bar from its current progress up to getMax() when showing, or down to 0
         * when hiding. The bar becomes VISIBLE at the start of a show and INVISIBLE only after a
         * hide finishes, so the whole sweep stays visible.
         */
        fun animateProgress(progressBar: ProgressBar, show: Boolean) {
            val progressAnim = ValueAnimator.ofInt(progressBar.getProgress(), if (show) progressBar.getMax() else 0)
            progressAnim.setDuration(300L)
            progressAnim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
                    if (show) {
                        progressBar.setVisibility(View.VISIBLE)
                    }
                }

                override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                    if (!show) {
                        progressBar.setVisibility(View.INVISIBLE)
                    }
                }
            })
            progressAnim.addUpdateListener { updatedAnim ->
                progressBar.setProgress(updatedAnim.animatedValue as Int)
            }
            progressAnim.start()
        }

        /**
         * A selected tab icon animates to full alpha and scale 1.0. An unselected one animates to
         * alpha 0.7 and scale 0.75 over 200 ms, and its progress bar fills or empties to match.
         */
        fun updateTabIndicator(icon: View, progress: ProgressBar, selected: Boolean) {
            val scale = if (selected) 1.0f else 0.75f
            icon.animate()
                    .setDuration(200L)
                    .alpha(if (selected) 1.0f else 0.7f)
                    .scaleX(scale)
                    .scaleY(scale)
                    .setInterpolator(LinearInterpolator())
                    .start()
            animateProgress(progress, selected)
        }

        /**
         * Shown views become VISIBLE. Hidden TextViews become INVISIBLE so they keep their layout
         * space, and other hidden views become GONE. A view being shown is made visible at the
         * start, so it is already visible while its alpha rises. A hidden view changes at the end.
         */
        fun fadeViewVisibility(view: View, show: Boolean) {
            val hiddenVisibility = if (show) View.VISIBLE else if (view is TextView) View.INVISIBLE else View.GONE
            view.animate()
                    .alpha(if (show) 1.0f else 0.0f)
                    .setDuration(300L)
                    .withStartAction { if (show) view.setVisibility(View.VISIBLE) }
                    .withEndAction { view.setVisibility(hiddenVisibility) }
                    .start()
        }

        /**
         * Callers pass the fragment explicitly, so this helper can only touch views that were
         * already bound. Those views exist only on the logged-in path of onCreateView.
         */
        fun selectTab(fragment: BalanceFragment, newTab: Int) {
            val previousTab = fragment.currentTab
            // currentTab has to change before hideThenShowTab runs, because that method's end
            // action reads currentTab to decide which holder to fade back in.
            fragment.currentTab = newTab

            fadeViewVisibility(fragment.supportBackground, newTab == INITIAL_TAB)
            fadeViewVisibility(fragment.userBackground, newTab == 1)
            fadeViewVisibility(fragment.mailBackground, newTab == 2)

            updateTabIndicator(fragment.supportIcon, fragment.supportProgress, newTab == INITIAL_TAB)
            updateTabIndicator(fragment.userIcon, fragment.userProgress, newTab == 1)
            updateTabIndicator(fragment.mailIcon, fragment.mailProgress, newTab == 2)

            // Only the holder of the previously selected tab gets an animation. When previousTab
            // is still -1, as on the first selection, none of the three calls does anything.
            fragment.hideThenShowTab(fragment.supportHolder, previousTab == INITIAL_TAB)
            fragment.hideThenShowTab(fragment.accountHolder, previousTab == 1)
            fragment.hideThenShowTab(fragment.inboxHolder, previousTab == 2)

            fadeViewVisibility(fragment.supportText, newTab == INITIAL_TAB)
            fadeViewVisibility(fragment.usernameText, newTab == 1)
            fadeViewVisibility(fragment.mailText, newTab == 2)

            // Refreshes the inbox badge against the new tab, because the badge style depends on
            // whether the inbox tab is the one selected.
            fragment.updateUnreadBadge(fragment.currentTab, fragment.userHelper.getUnreadMessageCount())

            // The badge nudges only while it is showing. Entering the inbox tab scales it to 1.01
            // and moves it by (+2dp, -1dp). Leaving the tab finds scaleX at 1.01, so it moves by
            // (-2dp, +1dp) back to scale 1.0. Example at 1 px per dp: entering gives xBy +2 and
            // yBy -1, and leaving gives xBy -2 and yBy +1.
            if (fragment.balanceBadge.visibility != View.GONE) {
                val isMailTab = newTab == 2
                val scale = if (isMailTab) 1.01f else 1.0f
                val translateX = (if (isMailTab) 1 else -1) * AppUtils.dpToPx(1).toFloat()
                val translateY = (if (isMailTab) 1 else -1) * AppUtils.dpToPx(2).toFloat()

                // A badge already at scale 1.0 that is not entering the inbox tab gets a zero
                // offset, so repeated clicks between other tabs never move it.
                fragment.balanceBadge.animate()
                        .xBy(if (fragment.balanceBadge.scaleX == 1.0f && !isMailTab) 0.0f else translateY)
                        .yBy(if (fragment.balanceBadge.scaleX == 1.0f && !isMailTab) 0.0f else -translateX)
                        .scaleX(scale)
                        .scaleY(scale)
                        .setDuration(200L)
                        .start()
            }
        }
    }

    var isLoggedOut: Boolean = false
    var hasUnread: Boolean = false
    var startingX: Int = 0
    /**
     * -1 means no tab has been selected yet. 0, 1 and 2 are the support, account and inbox tabs.
     */
    var currentTab = -1
    var hasUpdate: Boolean = false

    lateinit var usernameText: TextView
    lateinit var supportText: View
    lateinit var mailText: View

    lateinit var userLayout: View
    lateinit var supportLayout: View
    lateinit var mailLayout: View
    lateinit var supportBackground: View
    lateinit var userBackground: View
    lateinit var mailBackground: View
    lateinit var userIcon: ImageView
    lateinit var supportIcon: View
    lateinit var mailIcon: View
    lateinit var mailProgress: ProgressBar
    lateinit var supportProgress: ProgressBar
    lateinit var userProgress: ProgressBar

    lateinit var balanceBadge: View
    lateinit var firstBalanceLayout: View
    lateinit var secondBalanceLayout: View
    lateinit var contentHolder: View
    lateinit var accountHolder: View
    lateinit var inboxHolder: View
    lateinit var supportHolder: View
    lateinit var logoutButton: View
    lateinit var myAccountButton: View
    lateinit var playerProtectionView: View
    lateinit var transferFundsButton: View
    lateinit var incognitoSwitch: SwitchCompat
    lateinit var messagesRecycler: RecyclerView
    lateinit var noMessagesText: View
    lateinit var messagesMoreText: View

    /**
     * These stay nullable and are checked in updateUnreadBadge, so badge updates are skipped when
     * they are unbound.
     */
    var unreadMailIndicator: TextView? = null
    var unreadMailBadge: View? = null

    lateinit var kycHolder: View
    lateinit var kycMainMessage: TextView
    lateinit var kycActionMessage: TextView
    lateinit var dateCountText: TextView

    lateinit var closeButton: View
    lateinit var settingsButton: View

    lateinit var versionText: TextView
    lateinit var deviceModelText: TextView
    lateinit var androidVersionText: TextView
    lateinit var downloadButton: AppCompatImageButton
    lateinit var versionStatusText: TextView
    lateinit var updateStatusIcon: AppCompatImageView

    var messagesBadge: View? = null

    lateinit var appInstaller: AppLauncher
    lateinit var unifiedChat: ChatManager
    lateinit var dependencyContainer: ViewComponentFactory
    lateinit var sessionTimerPresenter: SessionTimerPresenter
    lateinit var kycViewModel: KycViewModel
    /**
     * Every navigation target goes through this host-supplied callback. Calls made with ?. do
     * nothing while it is null.
     */
    var navigator: BalanceNavigator? = null
    lateinit var buildInfo: DebugBuildChecker
    lateinit var resourceProvider: ResourceProvider
    lateinit var userPreferences: UserPreferences
    lateinit var userHelper: SbCasinoUserHelper
    lateinit var chatViewModel: ChatViewModel
    lateinit var appConfig: TerritoryManager
    lateinit var unifiedChatSettings: SportsbookApi

    override fun getSubtitle(): String = "BalanceFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fields are reset first so that a fragment created without arguments keeps false for
        // both flags.
        isLoggedOut = false
        hasUnread = false

        arguments?.let {
            isLoggedOut = it.getBoolean("isLoggedOut")
            startingX = it.getInt("startingX")
            hasUnread = it.getBoolean("hasUnread")
            hasUpdate = it.getBoolean("hasUpdate")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_balance, container, false)
        // The incognito flag is read once and drives both the initial switch state and the initial
        // name and icon.
        val isIncognito = userPreferences.isIncognito()

        // A tap on the root view, outside the inner controls, closes the panel through the same
        // animated path as the close button.
        view.setOnClickListener {
            closeWithAnimation { navigator?.close() }
        }

        settingsButton = view.findViewById(R.id.ib_settings)
        closeButton = view.findViewById(R.id.ib_close)
        userLayout = view.findViewById(R.id.ll_user)
        supportLayout = view.findViewById(R.id.ll_support)
        mailLayout = view.findViewById(R.id.ll_mail)
        supportIcon = view.findViewById(R.id.ib_support)
        supportProgress = view.findViewById(R.id.pb_support)

        closeButton.setOnClickListener {
            closeWithAnimation { navigator?.close() }
        }
        settingsButton.setOnClickListener {
            closeWithAnimation { navigator?.openSettings() }
        }

        firstBalanceLayout = view.findViewById(R.id.first_balance_layout)
        secondBalanceLayout = view.findViewById(R.id.second_balance_layout)
        contentHolder = view.findViewById(R.id.fl_content_holder)
        usernameText = view.findViewById(R.id.tv_username)
        mailText = view.findViewById(R.id.tv_mail)
        supportText = view.findViewById(R.id.tv_support)
        userIcon = view.findViewById(R.id.iv_user)
        accountHolder = view.findViewById(R.id.ll_account_holder)
        supportHolder = view.findViewById(R.id.ll_support_holder)
        inboxHolder = view.findViewById(R.id.ll_inbox_holder)
        messagesBadge = view.findViewById(R.id.v_messages_badge_balance)
        unreadMailIndicator = view.findViewById(R.id.tv_unread_mail_indicator)
        unreadMailBadge = view.findViewById(R.id.v_unread_mail_badge)

        // On the logged-out path only the support tab is used. The mail tab is removed, and the
        // user tab stays INVISIBLE so its x position is still laid out as the slide target. The
        // method returns early, so the other lateinit views below are never bound on this path.
        if (isLoggedOut) {
            mailLayout.setVisibility(View.GONE)
            userLayout.setVisibility(View.INVISIBLE)
            // This is posted so that userLayout has been laid out before animateCollapse reads its
            // x.
            userLayout.post { animateCollapse(true) {} }

            initChatViewModel(view)
            chatViewModel.setUp()

            return view
        }

        // Runs before the other bindings because it only needs inboxHolder, which was bound above.
        setupMessages()

        mailIcon = view.findViewById(R.id.ib_mail)
        mailProgress = view.findViewById(R.id.pb_mail)
        userProgress = view.findViewById(R.id.pb_user)
        userBackground = view.findViewById(R.id.v_user_bg)
        supportBackground = view.findViewById(R.id.v_support_bg)
        mailBackground = view.findViewById(R.id.v_mail_bg)
        balanceBadge = view.findViewById(R.id.v_badge)
        balanceBadge.setVisibility(if (hasUnread) View.VISIBLE else View.GONE)

        // Each tab row selects its own index. The same selectTab call is used by performClick
        // further down.
        userLayout.setOnClickListener { selectTab(this, 1) }
        mailLayout.setOnClickListener { selectTab(this, 2) }
        supportLayout.setOnClickListener { selectTab(this, 0) }

        userIcon.post { animateAvatar(true) }

        balanceBadge.post {
            balanceBadge.x
            balanceBadge.y
        }

        mailIcon.post { }

        playerProtectionView = accountHolder.findViewById(R.id.cfl_player_protection)
        // Binds version details into the account holder. initChatViewModel later binds the support
        // holder too, so the version-related fields end up pointing at the support holder's views.
        bindVersionInfo(accountHolder)

        incognitoSwitch = accountHolder.findViewById(R.id.sw_incognito)

        // The main row shows the current vertical. Example: if getSportName returns "sportsbook",
        // the main row is "sportsbook" and any secondary row is "casino"; any other value swaps
        // the two. Only the main row receives the navigator.
        val mainBalance = BalanceRowView(activity, if (AppUtils.getSportName() == "sportsbook") "sportsbook" else "casino", firstBalanceLayout, userHelper, appConfig, navigator)
        mainBalance.setupBalanceRow()

        myAccountButton = accountHolder.findViewById(R.id.btn_my_account)
        transferFundsButton = accountHolder.findViewById(R.id.btn_transfer_funds)

        // The second balance row and the transfer button exist only when the configuration enables
        // double balance. The transfer button is also hidden while the session is refreshing.
        if (appConfig.getCachedConfiguration().isDoubleBalanceCasinoSportsbook) {
            secondBalanceLayout.setVisibility(View.VISIBLE)
            val secondaryVertical = if (AppUtils.getSportName() != "sportsbook") "sportsbook" else "casino"
            val secondaryBalance = BalanceRowView(activity, secondaryVertical, secondBalanceLayout, userHelper, appConfig)
            secondaryBalance.setupBalanceRow()

            if (userHelper.isSessionRefreshing) {
                transferFundsButton.setVisibility(View.GONE)
            } else {
                transferFundsButton.setVisibility(View.VISIBLE)
                transferFundsButton.setOnClickListener {
                    closeWithAnimation { navigator?.openSection("transfer/flow") }
                }
            }
        } else {
            transferFundsButton.setVisibility(View.GONE)
        }

        logoutButton = accountHolder.findViewById(R.id.ib_logout)

        myAccountButton.setOnClickListener {
            closeWithAnimation { navigator?.openSection("empty/") }
        }

        playerProtectionView.setOnClickListener {
            // The URL is read from the cached configuration at click time, so it reflects the
            // configuration current when the user taps.
            val url = appConfig.cachedConfiguration.playerProtectionUrl
            closeWithAnimation { navigator?.openSection(url) }
        }

        logoutButton.setOnClickListener {
            closeWithAnimation { navigator?.openSection("dialog://logout") }
        }

        // The switch state is set before the listener is attached, so this initial setChecked does
        // not write the preference back or redraw the name.
        incognitoSwitch.setChecked(isIncognito)
        // Saves the choice and updates the name and avatar immediately, showing the incognito
        // label and icon instead of the display name while it is on.
        incognitoSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            userPreferences.setIncognito(isChecked)
            usernameText.setText(if (isChecked) getString(R.string.generic___incognito) else getDisplayName())
            FS.Resources_setImageResource(userIcon, if (isChecked) R.drawable.ic_incongnito else R.drawable.ic_user_balance)
        }

        kycHolder = accountHolder.findViewById(R.id.cl_kyc_holder)
        kycMainMessage = accountHolder.findViewById(R.id.tv_kyc_main_message)
        kycActionMessage = accountHolder.findViewById(R.id.tv_kyc_action_message)
        dateCountText = accountHolder.findViewById(R.id.tv_date_count)

        val user = userHelper.user
        // The KYC card appears only when both the user and the user's kyc data are present. Its
        // texts come from kycViewModel.
        if (user == null || user.kyc == null) {
            kycHolder.setVisibility(View.GONE)
        } else {
            kycHolder.setVisibility(View.VISIBLE)
            kycHolder.setOnClickListener { closeWithAnimation { navigator?.openSection("settings/kyc") } }
            kycMainMessage.setText(kycViewModel.mainMessage)
            kycActionMessage.setText(kycViewModel.actionMessage)
            dateCountText.setText(kycViewModel.dateCount.toString())
        }

        val currentUser = userHelper.user
        // True only when neither loginLogoutSession nor loginSession is present and enabled. A
        // null user therefore also counts as disabled.
        val isSessionDisabled = !(currentUser != null && currentUser.loginLogoutSession != null && currentUser.loginLogoutSession.getEnabled()) &&
                !(currentUser != null && currentUser.loginSession != null && currentUser.loginSession.getEnabled())

        val sessionTimerContainer = accountHolder.findViewById<ViewGroup>(R.id.ll_session_timers)
        val sessionTimerFacade = dependencyContainer.createSessionTimerView(sessionTimerContainer)

        // The presenter gets its view on both paths. With timers disabled it only updates the
        // regulatory logo. Otherwise it observes with this fragment as lifecycle owner and
        // refreshes the timer text at once.
        sessionTimerPresenter.view = sessionTimerFacade

        if (isSessionDisabled) {
            sessionTimerPresenter.updateRegulatoryLogo()
        } else {
            sessionTimerPresenter.lifecycleOwner = this
            sessionTimerPresenter.startObserving()
            sessionTimerPresenter.refreshTimerText()
        }

        usernameText.setText(if (isIncognito) getString(R.string.generic___incognito) else getDisplayName())
        FS.Resources_setImageResource(userIcon, if (isIncognito) R.drawable.ic_incongnito else R.drawable.ic_user_balance)

        // Selects the account tab through its click listener. Because currentTab is still -1, no
        // holder fades out, so the three explicit fades below set the starting holder state.
        userLayout.performClick()
        initChatViewModel(view)

        // The account holder fades in and the other two fade to 0 and are hidden at the end by
        // VisibilityRunnable.
        fadeViewWithAction(supportHolder, false)
        fadeViewWithAction(accountHolder, true)
        fadeViewWithAction(inboxHolder, false)

        return view
    }

    override fun onDestroy() {
        // The presenter is checked because it may never have been set. Stopping observation
        // matches the startObserving call made when timers are enabled.
        if (::sessionTimerPresenter.isInitialized) {
            sessionTimerPresenter.updateRegulatoryLogo()
            sessionTimerPresenter.stopObserving()
        }
        // Uses the same condition as initChatViewModel, so the listener is removed only when it
        // was registered.
        if (unifiedChat.isNotificationsEnabled()) {
            unifiedChat.stopObservingUnreadCount(mUnreadCountListener)
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Pushes the current counts through both listeners so the badges are correct each time the
        // fragment becomes visible, not only when a callback fires.
        if (unifiedChat.isNotificationsEnabled()) {
            mUnreadCountListener.onResult(unifiedChat.getUnreadCount())
        }
        mBalanceListener.onResult(userHelper.getUnreadMessageCount())
        // A pending request rebuilds the message list and badge once, then clears the flag so
        // later starts skip the rebuild.
        if (userHelper.isRequestPending) {
            setupMessages()
            updateUnreadBadge(currentTab, userHelper.getUnreadMessageCount())
            userHelper.isRequestPending = false
        }
    }

    fun initChatViewModel(viewGroup: View) {
        // The cast requires the inflated root to be a ViewGroup. The chat options view is built
        // inside it and reports selections to onOptionSelected.
        val chatView = ChatOptionsView(viewGroup as ViewGroup)
        chatView.addListener(this)
        chatViewModel = ChatViewModel(chatView, unifiedChatSettings, unifiedChat, resourceProvider, appConfig)
        // The unread listener is registered only when chat notifications are enabled. onDestroy
        // unregisters it under the same check.
        if (unifiedChat.isNotificationsEnabled()) {
            unifiedChat.observeUnreadCount(mUnreadCountListener)
        }
        bindVersionInfo(supportHolder)
    }

    /**
     * When showing, contentHolder is also faded back to full alpha, because the app bar offset
     * listener may have dimmed it. The final visibility is applied at the end through
     * VisibilityRunnable.
     */
    fun fadeViewWithAction(view: View, show: Boolean) {
        view.animate()
                .alpha(if (show) 1.0f else 0.0f)
                .setDuration(300L)
                .withStartAction {
                    if (show) {
                        contentHolder.animate().alpha(1.0f).setDuration(300L).start()
                    }
                    if (show) view.setVisibility(View.VISIBLE)
                }
                .withEndAction(VisibilityRunnable(view, show))
                .start()
    }

    fun closeWithAnimation(action: Runnable) {
        // Logged out, the action runs as the end action of the collapse animation. Logged in, the
        // avatar and name start animating out, but the action runs immediately without waiting for
        // them.
        if (isLoggedOut) {
            animateCollapse(false, action)
            return
        }
        animateAvatar(false)
        usernameText.animate()
                .alpha(0.0f)
                .setInterpolator(DecelerateInterpolator())
                .start()
        action.run()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content fades as the app bar scrolls away. Example: with a verticalOffset of -150
        // and a totalScrollRange of 300, alpha is 1 - 150/300 = 0.5, and offsets beyond the range
        // are capped at alpha 0.
        view.findViewById<AppBarLayout>(R.id.balanceAppbar)
                .addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                    contentHolder.setAlpha(1.0f - Math.min(1.0f, Math.abs(verticalOffset.toFloat()) / appBarLayout.totalScrollRange.toFloat()))
                })
    }

    /**
     * With true, support moves from startingX to userLayout's x at full scale, and the support tab
     * state is applied at animation start. With false, it returns to startingX minus 6dp, scaled
     * to 0.625 and shifted up 4dp, then runs endAction. Example: startingX 500 with 6dp = 18 px
     * gives a target x of 482.
     */
    fun animateCollapse(skipSupport: Boolean, endAction: Runnable) {
        if (skipSupport) {
            // Jumping to startingX first makes the slide begin from the position given in the
            // arguments.
            supportLayout.setX(startingX.toFloat())
        }
        animateProgress(supportProgress, skipSupport)
        supportLayout.animate()
                .withStartAction {
                    // Only the opening animation changes holders and tab indicators. The closing
                    // animation only moves and scales.
                    if (!skipSupport) return@withStartAction
                    currentTab = 2
                    fadeViewWithAction(accountHolder, false)
                    fadeViewWithAction(supportHolder, true)
                    updateTabIndicator(supportIcon, supportProgress, true)
                    fadeViewVisibility(supportText, true)
                }
                .withEndAction(endAction)
                .x(if (skipSupport) userLayout.getX() else (startingX - AppUtils.dpToPx(6)).toFloat())
                .scaleX(if (skipSupport) 1.0f else 0.625f)
                .scaleY(if (skipSupport) 1.0f else 0.625f)
                .yBy(if (skipSupport) 0.0f else -AppUtils.dpToPx(4).toFloat())
                .setDuration(200L)
                .setInterpolator(DecelerateInterpolator())
                .start()
    }

    /**
     * Used only on the logged-in path, where mailIcon and mailProgress are bound. In both
     * directions it marks the support and mail indicators as unselected.
     */
    fun animateAvatar(animateIn: Boolean) {
        userIcon.animate()
                .setDuration(200L)
                .setInterpolator(DecelerateInterpolator())
                .withStartAction(BalanceCollapseRunnable(this, animateIn))
                .start()
        updateTabIndicator(supportIcon, supportProgress, false)
        updateTabIndicator(mailIcon, mailProgress, false)
    }

    /**
     * Does nothing unless this holder belonged to the previous tab. Example: going from tab 1 to
     * tab 2 fades accountHolder out over 200 ms, and only then fades in inboxHolder while the
     * others fade out.
     */
    fun hideThenShowTab(view: View, show: Boolean) {
        if (!show) return
        view.animate()
                .alpha(0.0f)
                .setDuration(200L)
                .withStartAction(null)
                .withEndAction(Runnable {
                    // Runs after the fade-out, so the new holder appears only once the old one has
                    // disappeared. The choice uses currentTab at that moment.
                    fadeViewWithAction(supportHolder, currentTab == 0)
                    fadeViewWithAction(accountHolder, currentTab == 1)
                    fadeViewWithAction(inboxHolder, currentTab == 2)
                })
                .start()
    }

    /**
     * A known user always supplies the name, which becomes empty when userName is null; the login
     * name is used only when there is no user. Both fall back to an empty string.
     */
    fun getDisplayName(): String {
        val user = userHelper.user
        if (user != null) {
            return user.userName ?: ""
        }
        return userHelper.getLoginName() ?: ""
    }

    override fun onOptionSelected(option: Int) {
        // The link is resolved before branching, so it is computed for every option, including
        // those that do not use it.
        val targetUrl = chatViewModel.resolveLinkForOption(option)

        // Option 0 opens the FAQ, options 1, 2 and 4 open an external messaging app by package
        // name, option 3 opens live chat, and any other value opens the contact section.
        if (option == 0) {
            chatViewModel.openFaqPage { url -> navigator?.openUrl(url) }
        } else if (option == 1) {
            // Runs the launch only when the package is installed; otherwise the installer helper
            // takes over.
            withPackageOrInstall("com.whatsapp") {
                ChatAppLauncher().launch(requireContext(), targetUrl, "com.whatsapp")
            }
        } else if (option == 4) {
            withPackageOrInstall("org.telegram.messenger") {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl)).apply { setPackage("org.telegram.messenger") }
                requireContext().startActivity(intent)
            }
        } else if (option == 2) {
            withPackageOrInstall("com.viber.voip") {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl)).apply { setPackage("com.viber.voip") }
                requireContext().startActivity(intent)
            }
        } else if (option != 3) {
            navigator?.openSection("contact")
        } else {
            launchLiveChat(targetUrl)
        }
    }

    /**
     * Sets the count text every time. With a positive count, the inbox tab shows the numeric
     * indicator and every other tab shows only the dot badge. With zero or a negative count, both
     * are hidden.
     */
    fun updateUnreadBadge(tab: Int, unreadCount: Int) {
        val badge = unreadMailBadge ?: return
        val indicator = unreadMailIndicator ?: return
        indicator.setText(unreadCount.toString())
        if (unreadCount > 0) {
            if (tab == 2) {
                badge.visibility = View.GONE
                indicator.visibility = View.VISIBLE
            } else {
                badge.visibility = View.VISIBLE
                indicator.visibility = View.GONE
            }
        } else {
            badge.visibility = View.GONE
            indicator.visibility = View.GONE
        }
    }

    /**
     * Rebinds the inbox list with a new adapter on every call, so repeated calls from onStart
     * replace the previous adapter instead of adding to it.
     */
    fun setupMessages() {
        messagesMoreText = inboxHolder.findViewById(R.id.tv_messages_more)
        messagesMoreText.setOnClickListener { navigator!!.openSection("messages") }
        noMessagesText = inboxHolder.findViewById(R.id.tv__no_messages_more)
        messagesRecycler = inboxHolder.findViewById(R.id.rv_messages)
        messagesRecycler.setLayoutManager(LinearLayoutManager(getContext()))
        val adapter = MessageAdapter()
        messagesRecycler.setAdapter(adapter)

        val user = userHelper.user
        // A missing user or a null unread list shows as an empty list.
        adapter.messages = user?.unreadMessages ?: emptyList()
        adapter.notifyDataSetChanged()

        // The empty-state text shows only when the user is known and the unread list is present but empty
        val currentUser = userHelper.user
        val hasNoMessages = currentUser != null && currentUser.unreadMessages != null && currentUser.unreadMessages.size == 0
        noMessagesText.visibility = if (hasNoMessages) View.VISIBLE else View.GONE
    }

    /**
     * When chat notifications are enabled, the chat manager path is taken and the method returns.
     * A logged-out user is added as a player, but only once the chat manager is ready and enabled.
     */
    private fun launchLiveChat(liveChatUrl: String) {
        if (unifiedChat.isNotificationsEnabled()) {
            if (!userHelper.isLoggedIn && unifiedChat.isEnabled()) {
                unifiedChat.runWhenReady(Runnable {
                    unifiedChat.addOrUpdatePlayer(IdentityProvider(userHelper.getUserDetails()))
                })
            }
            unifiedChat.unregisterContext(WeakReference(requireActivity()))
            return
        }

        // Without that path, a true isZendesk flag routes the link through openSection. Otherwise
        // a logged-in user gets the resolved link and a logged-out user gets the configured
        // chatUrl.
        val shouldOpenInWebView = chatViewModel.chatOptions?.liveChat?.isZendesk ?: false

        if (shouldOpenInWebView) {
            navigator!!.openSection(liveChatUrl)
        } else if (userHelper.isLoggedIn) {
            navigator!!.openUrl(liveChatUrl)
        } else {
            navigator!!.openUrl(appConfig.getCachedConfiguration().chatUrl)
        }
    }

    private fun withPackageOrInstall(packageName: String, action: () -> Unit) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent. That case
            // hands off to appInstaller and skips the action.
            requireContext().packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            appInstaller.launchOrPromptDownload(requireActivity(), packageName)
            return
        }
        action()
    }

    fun bindVersionInfo(view: View) {
        downloadButton = view.findViewById(R.id.btn_download)
        updateStatusIcon = view.findViewById(R.id.iv_update_status)
        versionStatusText = view.findViewById(R.id.tv_version_status)
        versionText = view.findViewById(R.id.tv_version)
        deviceModelText = view.findViewById(R.id.tv_device_model)
        androidVersionText = view.findViewById(R.id.tv_android_version)

        // The label is the version name followed by the version code. Example: "1.2.3 (45)".
        versionText.setText("" + AppUtils.getPackageInfo().versionName + " (" + AppUtils.getPackageInfo().versionCode + ")")

        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL

        // The model is used as is when it already starts with the manufacturer, checked
        // case-sensitively. Otherwise the manufacturer is capitalized and prefixed. Example: "xyz"
        // with "M1" gives "Xyz M1". An empty manufacturer is always a prefix match, so only the
        // model is shown.
        deviceModelText.setText(if (model.startsWith(manufacturer)) model else manufacturer.substring(0, 1).uppercase() + manufacturer.substring(1).lowercase() + " " + model)

        val sb = StringBuilder()
        sb.append(Build.VERSION.RELEASE)

        // Reflection over the static VERSION_CODES constants finds the codename for the running
        // SDK_INT. Each constant equal to it appends its name. Example: release "13" with a
        // constant named TIRAMISU equal to 33 gives "13 (TIRAMISU)".
        val fields = Build.VERSION_CODES::class.java.getFields()
        for (field in fields) {
            val fieldName = field.getName()
            var fieldValue = -1
            try {
                // For a static field the instance argument is ignored. On any failure the value
                // stays -1, which matches no SDK_INT, so nothing is appended.
                fieldValue = field.getInt(Any())
            } catch (e: IllegalArgumentException) {
                Logger3.logException(e, LoggerType.CONSOLE)
            } catch (e: IllegalAccessException) {
                Logger3.logException(e, LoggerType.CONSOLE)
            } catch (e: NullPointerException) {
                Logger3.logException(e, LoggerType.CONSOLE)
            }

            if (fieldValue == Build.VERSION.SDK_INT) {
                sb.append(" (").append(fieldName).append(")")
            }
        }
        androidVersionText.setText(sb.toString())

        // hasUpdate comes from the launch arguments. Only then is the download button shown and
        // wired; otherwise its listener is cleared.
        if (hasUpdate) {
            versionStatusText.setText(R.string.balance___has_update_message)
            updateStatusIcon.setBackgroundResource(R.drawable.ic_android_not_updated)
            downloadButton.setVisibility(View.VISIBLE)
            downloadButton.setOnClickListener { openDownloadUrlWithCheck(AppUtils.getVerticalUrlBasedOnPackageName().downloadUrlSettings, null) }
        } else {
            updateStatusIcon.setBackgroundResource(R.drawable.ic_android_updated)
            versionStatusText.setText(R.string.balance___no_update_message)
            downloadButton.setVisibility(View.GONE)
            downloadButton.setOnClickListener(null)
        }

        // The extra build row is shown only in debuggable builds. Its text is built from two
        // string resources.
        if (buildInfo.isDebuggable) {
            val gitHashValue = view.findViewById<TextView>(R.id.tv_git_hash_value)
            view.findViewById<ViewGroup>(R.id.git_viewgroup).setVisibility(View.VISIBLE)
            gitHashValue.setText(getString(R.string.jira_ticket) + " (" + getString(R.string.git_hash) + ")")
        }
    }

    /**
     * Drives the messages dot from the chat manager's unread count. The isInitialized check covers
     * calls that arrive before initChatViewModel has created the view model.
     */
    val mUnreadCountListener: ResultCallbackTask<Int> = object : ResultCallbackTask<Int>() {
        override fun onResult(count: Int?) {
            val badge = messagesBadge ?: return
            if (count!! > 0) {
                badge.visibility = View.VISIBLE
            } else {
                badge.visibility = View.GONE
            }
            if (this@BalanceFragment::chatViewModel.isInitialized) {
                chatViewModel.updateUnreadMessagesCount(count)
            }
        }
    }

    /**
     * Routes the user's unread-message count through updateUnreadBadge for the current tab.
     */
    val mBalanceListener: ResultCallbackTask<Int> = object : ResultCallbackTask<Int>() {
        override fun onResult(count: Int?) {
            updateUnreadBadge(currentTab, count!!)
        }
    }

    /**
     * Implemented by the host. Every exit from the panel, whether close, settings, a section or a
     * URL, is delegated here after closeWithAnimation.
     */
    interface BalanceNavigator {
        fun close()
        fun openWithdraw()
        fun openDeposit()
        fun openSettings()
        fun openProfile()
        fun openSupport()
        fun openSection(url: String?)
        fun openUrl(url: String?)
    }
}
