/*
 * Shows an event's chat as a full-height bottom-sheet dialog, with a scoreboard header that
 * switches between a live and a pre-event layout, an optional pitch web view and an optional
 * stream player. onViewCreated gets ChatViewModel and StreamPlayerViewModel from the activity,
 * builds the views, starts observing chat state, scoreboard data, the message flow and replay
 * state, and only then calls initChatScoreboard, whose InitChatScoreboard message picks the layout
 * and may open the pitch or the stream. Scoreboard button taps arrive through the ChatListener
 * callbacks, which log an analytics event and then open or close the pitch or the stream; toggling
 * either one also closes the other. The stream has two paths, chosen by isRevampEnabled: the
 * StreamPlayerView player, or a StreamHelper URL fetch feeding a StreamPlayerView2/ExoPlayer, and
 * hideStream tears down whichever path is active. isStreamShown and isPitchShown track what is
 * open and are reported when the fragment is destroyed.
 */
package common.fragments

import ag.obraria.virtualstadium.braleria.views.TelroTecView
import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.view.WindowCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import casino.views.extentions.getThemedInflater
import casino.views.extentions.setViewTag
import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.android.material.color.MaterialColors
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.toast.ToastManager
import com.selrinix.android_utils.widgets.RaltefenWebViewClient
import com.selrinix.sportsbook.sport.SportIcons
import com.selrinix.territories.baseurl.BaseUrlStore
import common.dependencyinjection.ViewComponentFactory
import common.enums.isRetroTheme
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.ReplaysHelper
import common.helpers.SessionState
import common.helpers.StreamHelper
import common.helpers.ThemeDataStoreHelper
import common.helpers.WebThemingStrategy
import common.helpers.analytics.betslip.BettingActivityEvent
import common.helpers.analytics.chat.ChatEvent2
import common.helpers.dialogs.AlertDialogs
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.views.chat.ChatListener
import common.views.chat.ChatScoreboardView
import common.views.chat.ScoreBoardViewData
import common.views.chat.preEvent.PreEventChatScoreboardView
import common.views.video.StreamPlayerView2
import common.views.video.VideoEventListener
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.dialogs.ExistingSelectionsPopup
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.live.event.pitches.PitchData
import gr.valdelor.sportsbook.live.event.pitches.PitchMapper
import gr.valdelor.sportsbook.live.event.pitches.PitchState
import gr.valdelor.sportsbook.ui.widgets.TouchWebView
import gr.valdelor.sportsbook.viewModels.ChatViewModel
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import streamPlayer.StreamPlayerViewModel
import streamPlayer.domain.models.StreamPlayerEvent
import streamPlayer.domain.models.StreamPlayerFeature
import streamPlayer.domain.models.StreamPlayerSettings
import streamPlayer.presentation.StreamPlayerView

@AndroidEntryPoint
class ChatDialogFragment : Hilt_ChatDialogFragment(), ChatListener, VideoEventListener {
    /**
     * Supplies the style that super.onCreateDialog builds the bottom sheet dialog with.
     */
    override fun getTheme(): Int {
        return R.style.Theme_ChatDialogBottomSheet
    }

    /**
     * Drag-handle strip at the top of the sheet; tapping it dismisses, and its background is reset
     * for the live or pre-event layout on each InitChatScoreboard message.
     */
    internal lateinit var topDrawerLayout: FrameLayout
    private lateinit var container: LinearLayout
    /**
     * Live scoreboard; the pitch and stream buttons are looked up inside its root, so they exist
     * only in this layout.
     */
    internal lateinit var liveEventChatScoreBoardView: ChatScoreboardView
    /**
     * Pre-event scoreboard, added to the same scoreBoard frame as the live one; InitChatScoreboard
     * decides which of the two is visible.
     */
    private var preEventView: PreEventChatScoreboardView? = null
    private lateinit var scoreBoard: FrameLayout
    private lateinit var chatHolder: ViewGroup
    lateinit var streamHolder: ViewGroup
    private lateinit var streamWebView: WebView
    /**
     * Activity-scoped, so it is shared with the host screen; it is assigned only when activity is
     * non-null, which is why onDestroy checks isInitialized.
     */
    private lateinit var chatViewModel: ChatViewModel

    // Legacy stream player, released in hideStream()
    var exoPlayer: ExoPlayer? = null
    /**
     * The legacy player view this fragment registered itself on as a listener; hideStream
     * unregisters it.
     */
    var streamListener: StreamPlayerView2? = null
    /**
     * Set to false in onDestroy before hideStream, so a stream fetch that completes after
     * destruction neither builds a player nor calls hideStream a second time.
     */
    private var isActive = true
    // Field
    private lateinit var pitchButton: ImageButton
    /**
     * Shows the pitch page; collapsePitch loads about:blank into it rather than destroying it, so
     * it is reused on the next expand.
     */
    lateinit var pitchWebView: TouchWebView
    /**
     * Toggles inner scrolling of the pitch page; it is made visible only after a pitch page has
     * finished loading and that pitch is scrollable.
     */
    private lateinit var webScrollButton: ImageButton
    // Stream
    private lateinit var streamButton: ImageButton
    @Inject
    lateinit var streamHelper: StreamHelper
    @Inject
    lateinit var pitchesFactory: PitchMapper
    private var telroTecView: TelroTecView? = null
    /**
     * Both flags are reported through streamingStatusEvents in onDestroy.
     */
    private var isStreamShown = false
    private var isPitchShown = false
    @Inject
    lateinit var toastHelper: ToastManager
    @Inject
    lateinit var viewFactory: ViewComponentFactory
    @Inject
    lateinit var networkServiceController: SportsbookApi
    @Inject
    lateinit var analyticsTracker: AnalyticsEventListener
    @Inject
    lateinit var themeDataStoreHelper: ThemeDataStoreHelper
    @Inject
    lateinit var dateFormatHelper: RelativeDateFormatter
    @Inject
    lateinit var baseUrlProvider: BaseUrlStore
    // Replays
    @Inject
    lateinit var replaysHelper: ReplaysHelper
    /**
     * Used only when isRevampEnabled is true; the legacy path uses streamHelper and exoPlayer
     * instead.
     */
    private lateinit var streamPlayerViewModel: StreamPlayerViewModel
    private lateinit var streamPlayerView: StreamPlayerView
    @Inject
    lateinit var clearBetslipDialogHelper: ExistingSelectionsPopup

    /**
     * Configures the sheet in a show listener, which runs after the fragment has set the dialog's
     * content, so the bottom sheet container can be found by id.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        bottomSheetDialog.setOnShowListener { dialog ->
            (dialog as? com.google.android.material.bottomsheet.BottomSheetDialog)?.apply {
                setCanceledOnTouchOutside(true)
                findViewById<android.widget.FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
                    // Makes the container transparent so only the fragment layout's own
                    // backgrounds are drawn.
                    setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    val bottomSheetBehavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from<android.widget.FrameLayout?>(this)
                    // Fitting to contents, starting expanded and disabling dragging together mean
                    // the sheet opens fully and cannot be swiped down; it closes only through
                    // back, an outside tap, the handle, onPause or a MinimizeChat message.
                    bottomSheetBehavior.isFitToContents = true

                    bottomSheetBehavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
                    bottomSheetBehavior.isDraggable = false

                    // Pads the sheet by the system-bar top inset because onViewCreated turns off
                    // decor fitting, which would otherwise let content draw under the status bar;
                    // for example a 24px inset gives 24px top padding. Returning the insets
                    // unchanged lets children still receive them.
                    androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
                        val topInset = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars()).top
                        v.updatePadding(top = topInset)
                        insets
                    }
                }
                findViewById<android.view.View?>(com.google.android.material.R.id.touch_outside)?.setOnClickListener {
                    this.dismiss()
                }
            }
        }

        // Only ACTION_UP of the back key dismisses, and returning true there consumes it so the
        // dialog's own back handling does not also run; every other key returns false and falls
        // through.
        bottomSheetDialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.action == android.view.KeyEvent.ACTION_UP) {
                dismiss()
                true
            } else {
                false
            }
        }
        return bottomSheetDialog
    }

    /**
     * The icon depends on both the flag and the sport id; the button's isSelected state is managed
     * separately by the callers.
     */
    private fun updatePitchButton(isPitchVisible: Boolean) {
        pitchButton.setImageDrawable(
            AppUtils.getDrawable(
                if (isPitchVisible) {
                    SportIcons.getSelectedPitchIcon(chatViewModel.sportId)
                } else {
                    SportIcons.getPitchIcon(chatViewModel.sportId)
                }
            )
        )
    }

    /**
     * Loading about:blank drops the pitch page, and onPageFinished ignores that URL, so the scroll
     * button stays hidden. Scroll state and the scroll button's selection are reset so the next
     * expand starts unscrolled; pitchButton.isSelected is not touched here.
     */
    internal fun collapsePitch() {
        isPitchShown = false
        updatePitchButton(false)
        FS.trackWebView(pitchWebView)
        pitchWebView.loadUrl("about:blank")
        pitchWebView.innerScrollState = false
        pitchWebView.makeGone()
        webScrollButton.makeGone()
        webScrollButton.isSelected = false
    }

    /**
     * pitchUrlFetcher builds the pitch URL from a WebGL2-support flag, so the URL cannot be known
     * until a script has run in the web view.
     */
    private fun setupPitchWebView(
        pitchUrlFetcher: (Boolean) -> String,
        isScrollable: Boolean
    ) {
        pitchWebView.visibility = View.VISIBLE
        val webSettings = pitchWebView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true

        // The script result tells whether WebGL2 is available
        val pitchUrlForResult: (String) -> String = { result -> pitchUrlFetcher(result == "true") }
        val themingStrategy = WebThemingStrategy.None
        pitchWebView.themingStrategy = themingStrategy
        // The URL is loaded inside the script callback, so the pitch page starts loading only
        // after the WebGL2 check has answered.
        pitchWebView.evaluateJavascript(
            "(function() { return !!document.createElement('canvas').getContext('webgl2'); })();"
        ) { result ->
            pitchWebView.loadUrl(pitchUrlForResult(result))
        }
        pitchWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // With no cache, every expand fetches the pitch page afresh.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        pitchWebView.themingStrategy = themingStrategy
        FS.setWebViewClient(pitchWebView, object : RaltefenWebViewClient(null) {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Skips the blank page loaded by collapsePitch so a collapse never re-shows the
                // scroll button.
                if (url == "about:blank") return
                webScrollButton.visibility = if (isScrollable) View.VISIBLE else View.GONE
            }
        })
    }

    override fun onVideoResumed() {
        // no-op
    }

    /**
     * Acts only when the chat view is live data whose pitch state is PitchState.Show; in any other
     * case nothing changes, not even the icon or isPitchShown. A WebViewPitch uses its own
     * isScrollable, while a WebViewWithDataPitch is always treated as scrollable.
     */
    fun expandPitch() {
        val chatViewData = chatViewModel.chatView as? ScoreBoardViewData.LiveEventScoreBoardViewData

        if (chatViewData != null) {
            val pitchState = chatViewData.pitchState

            if (pitchState != null && pitchState is PitchState.Show) {
                updatePitchButton(true)
                isPitchShown = true

                when (val pitchData = pitchState.data) {
                    is PitchData.WebViewPitch -> {
                        setupPitchWebView({ isWebGl2Supported ->
                            pitchesFactory.getJobbyPitch(pitchData, isWebGl2Supported)
                        }, pitchData.isScrollable)
                    }

                    is PitchData.WebViewWithDataPitch -> {
                        setupPitchWebView({ isWebGl2Supported ->
                            pitchesFactory.getCalendarPitch(pitchData, isWebGl2Supported)
                        }, true)
                    }
                }
            }
        }
    }

    /**
     * Clears the flag and hides the holder on both paths. The revamp path resets its player; the
     * legacy path resets replays, unregisters the listener, and stops the player before removing
     * the views, then releases and nulls it. Once exoPlayer is null, those player calls do nothing
     * on a repeat call.
     */
    fun hideStream() {
        isStreamShown = false
        streamHolder.visibility = View.GONE

        // showStream branches on the same check, so a stream is torn down by the path that opened
        // it as long as isRevampEnabled returns the same value both times.
        if (streamPlayerViewModel.isRevampEnabled()) {
            this.streamPlayerView.resetPlayer()
        } else {
            replaysHelper.reset()

            streamListener?.removeListener(this)
            exoPlayer?.stop()
            streamHolder.removeAllViews()
            exoPlayer?.release()
            exoPlayer = null
        }
    }

    /**
     * isStreamShown is set before the checks below, so it stays true even when the chat view is
     * not live data or the activity is gone and no player is shown.
     */
    private fun showStream() {
        isStreamShown = true

        if (streamPlayerViewModel.isRevampEnabled()) {
            val chatViewData = chatViewModel.chatView
            if (chatViewData !is ScoreBoardViewData.LiveEventScoreBoardViewData) return

            val eventDto = chatViewData.eventDto
            val fragmentActivity = activity ?: return
            // The event fields are copied from the live event's eventDto. The settings include a
            // lambda that calls hideStream, so closing from inside the player runs the same
            // teardown as the scoreboard button.
            this.streamPlayerView.showPlayer(
                activity = fragmentActivity,
                event = StreamPlayerEvent(
                    eventId = eventDto.eventId,
                    eventName = eventDto.eventName,
                    leagueId = eventDto.leagueId,
                    leagueName = eventDto.leagueDescription,
                    sportId = eventDto.sportId
                ),
                settings = StreamPlayerSettings(
                    { hideStream() },
                    null,
                    null,
                    StreamPlayerFeature.Replays,
                    null,
                    AnalyticsPageType.CHAT.fragmentName
                )
            )
        } else {
            // On the legacy path the holder is shown before the URL is fetched; a failed fetch
            // hides it again through onFailed.
            streamHolder.visibility = View.VISIBLE

            val chatViewData = chatViewModel.chatView
            if (chatViewData !is ScoreBoardViewData.LiveEventScoreBoardViewData) return

            val eventDto = chatViewData.eventDto

            // Routes StreamHelper's progress requests to this fragment's own progress dialog
            // methods.
            val streamHelperCallback = object : StreamHelper.StreamHelperCallback {
                override fun showProgressDialog() = this@ChatDialogFragment.showProgressDialog()
                override fun removeProgressDialog() = this@ChatDialogFragment.removeProgressDialog()
            }

            val streamFetchCallbackListener = object : StreamHelper.StreamFetchCallbackListener {
                // Each success builds a new StreamPlayerView2 and keeps both it and its ExoPlayer
                // so hideStream can unregister the listener and release the player; a null URL is
                // passed on as an empty string.
                override fun onSuccess(streamingListUrl: String?) {
                    if (!isActive) return

                    val safeStreamingListUrl = streamingListUrl ?: ""

                    val stream = StreamPlayerView2()
                    this@ChatDialogFragment.streamListener = stream
                    exoPlayer = stream.loadPlayer(safeStreamingListUrl)
                    stream.addListener(this@ChatDialogFragment)
                }

                // Failure hides the stream only while the fragment is active; after onDestroy the
                // stream has already been hidden.
                override fun onFailed(e: Exception?) {
                    if (isActive) hideStream()
                }

                override fun onAvailable(streamStatus: String?) {
                    // no-op
                }
            }

            streamHelper.fetchStreamUrl(
                event = eventDto,
                isLivePlusEnabled = false,
                streamError = null,
                streamFetchCallbackListener = streamFetchCallbackListener,
                streamHelperCallback = streamHelperCallback,
                networkServiceController = networkServiceController
            )
        }
    }

    /**
     * attachToRoot is false because the dialog attaches the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_chat,
            container,
            false
        )
    }

    /**
     * The close analytics event and the final stream/pitch status are sent only if chatViewModel
     * was ever assigned. isActive is cleared before hideStream so pending fetch callbacks are
     * ignored from here on.
     */
    override fun onDestroy() {
        if (::chatViewModel.isInitialized) {
            val chatTracker = chatViewModel.chatTracker
            val sportId = chatTracker.sportId
            val eventName = chatTracker.eventName
            val customerId = chatTracker.customerId
            val screenPage = chatTracker.getScreenPage()
            chatTracker.analytics.track(
                ChatEvent2.create(
                    "Close", sportId, customerId, null, null, eventName, screenPage.pageName,
                    null, null, null, null
                )
            )
            chatViewModel.streamingStatusEvents.l(ChatViewModel.StreamingStatus(isStreamShown, isPitchShown))
        }

        if (::liveEventChatScoreBoardView.isInitialized) {
            // The scoreboard's clock is cast to LiveEventViewModel and its clockListener cleared,
            // so that view model no longer holds a listener after this fragment is gone.
            liveEventChatScoreBoardView.scoreboardData?.clock?.let { clock ->
                val liveEventViewModel = clock as LiveEventViewModel
                if (liveEventViewModel.clockListener != null) {
                    liveEventViewModel.clockListener = null
                }
            }
        }

        // Each child fragment is removed in its own immediate transaction that allows state loss,
        // since state may already be saved by now; a failure is logged and the loop moves on to
        // the rest.
        val fragmentManager = childFragmentManager
        for (fragment in fragmentManager.fragments) {
            try {
                val transaction = fragmentManager.beginTransaction()
                transaction.remove(fragment)
                transaction.commitNowAllowingStateLoss()
            } catch (e: Exception) {
                AppUtils.logThrowable(e)
            }
        }

        telroTecView?.a()
        isActive = false
        hideStream()
        super.onDestroy()
    }

    override fun onReplaysOpened() {
        replaysHelper.trackOpenHighlights()
    }

    override fun onVideoPaused() {
        //no-op
    }

    override fun onVideoStarted() {
        replaysHelper.trackCloseHighlights()
    }

    override fun onVideoError() {
        replaysHelper.trackStreamTap()
    }

    /**
     * Any pause, such as the app going to the background, dismisses the dialog, so it is not shown
     * again when the user returns.
     */
    override fun onPause() {
        dismiss()
        super.onPause()
    }

    /**
     * Listeners are added here and removed in onStop, so scoreboard callbacks arrive only while
     * the fragment is started; onViewCreated has already set both views by this point.
     */
    override fun onStart() {
        super.onStart()
        liveEventChatScoreBoardView.addListener(this)
        preEventView?.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        liveEventChatScoreBoardView.removeListener(this)
        preEventView?.removeListener(this)
    }

    /**
     * The order matters: the view models are needed by every observer, the views must exist before
     * anything binds to them, and initChatScoreboard comes last so the message collector is
     * already running when InitChatScoreboard is sent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            chatViewModel = ViewModelProvider(it).get(ChatViewModel::class.java)
            streamPlayerViewModel = ViewModelProvider(it).get(StreamPlayerViewModel::class.java)
        }

        val streamLayout = view.findViewById<LinearLayout>(R.id.ll_stream)
        topDrawerLayout = view.findViewById<FrameLayout>(R.id.fl_drawer_handle)
        container = view.findViewById<LinearLayout>(R.id.ll_bottom_sheet_container)
        this.streamHolder = view.findViewById<ViewGroup>(R.id.fl_stream_holder)

        // Init Field webview
        pitchWebView =
            view.findViewById<TouchWebView>(R.id.wv_stats)
                .apply { setViewTag("chat_pitch_area_block") }
        webScrollButton =
            view.findViewById<ImageButton>(R.id.ib_scroll_on_stats)
        streamWebView =
            view.findViewById<WebView>(R.id.wv_stream)

        this.scoreBoard = view.findViewById<FrameLayout>(R.id.fl_scoreboard)
        this.chatHolder = view.findViewById<ViewGroup>(R.id.fl_chat_holder)

        // Init
        this.telroTecView = TelroTecView(requireContext()).also {
            this.chatHolder.addView(it)
        }
        this.streamWebView = view.findViewById<WebView>(R.id.wv_stream)

        // The live scoreboard is inflated with a themed inflater using the dark style, while the
        // pre-event one below uses the plain inflater.
        val inflatedView = ChatScoreboardView(
            inflater = getThemedInflater(
                viewFactory.layoutInflater,
                R.style.AppTheme_NoActionBar_KDS_Dark,
                viewFactory.themeHelper,
                false
            ),
            container = this.scoreBoard
        )
        this.liveEventChatScoreBoardView = inflatedView

        val preEvent = PreEventChatScoreboardView(
            inflater = viewFactory.layoutInflater,
            container = this.scoreBoard,
            dateFormatHelper = dateFormatHelper
        )
        this.preEventView = preEvent

        //Field view
        pitchButton = liveEventChatScoreBoardView.root.findViewById<ImageButton>(R.id.ib_field)
            .apply { setViewTag("chat_pitch_button") }
        //Stream button
        streamButton = liveEventChatScoreBoardView.root.findViewById<ImageButton>(R.id.ib_stream)
            .apply { setViewTag("chat_stream_button") }

        // Both scoreboards sit in the same frame, and the InitChatScoreboard handler hides one and
        // shows the other.
        this.scoreBoard.addView(liveEventChatScoreBoardView.root)
        this.preEventView?.let { this.scoreBoard.addView(it.getView()) }
        // Each tap flips the selection, and the web view's inner scrolling follows it.
        webScrollButton.setOnClickListener {
            webScrollButton.isSelected = !webScrollButton.isSelected
            pitchWebView.innerScrollState = webScrollButton.isSelected
        }

        // Init streaming
        this.streamPlayerView = view.findViewById(R.id.stream_player_view)
        // The view model must be set before showStream calls showPlayer on this view.
        this.streamPlayerView.viewModel = streamPlayerViewModel

        updatePitchButton(false)

        // Let the bottom sheet container fill its parent
        val containerLayoutParams = container.layoutParams
        containerLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Only the TelroTec state is handled; other states leave the chat view as it is.
        chatViewModel.chatStateEvents.observe(viewLifecycleOwner) { state ->
            if (state is ChatViewModel.ChatState2.TelroTec) {
                telroTecView?.let { it.makeVisible() }
            }
        }
        // A null scoreboard value is ignored, leaving the last bound data on screen.
        chatViewModel.scoreBoard.observe(viewLifecycleOwner) { scoreBoardData ->
            scoreBoardData?.let { liveEventChatScoreBoardView.bind(it) }
        }
        // Listen to all message types
        lifecycleScope.launch {
            // Collected in the fragment's lifecycleScope, so collection runs until the fragment is
            // destroyed, not just until its view is.
            chatViewModel.messageFlow.collect { message ->
                when (message) {

                    is ChatViewModel.ChatMessage.ClearBetslip -> {
                        // Adding resets multi-selection, while clearing removes only the
                        // multi-only selections.
                        clearBetslipDialogHelper.showExistingSelectionsPopup(
                            feature = BettingActivityEvent.PopupMessage.Feature.VIRTUAL_STADIUM,
                            fragmentManager = parentFragmentManager,
                            onAddClickListener = { message.resetMultiSelect() },
                            onClearBetslipClickListener = { message.removeMultiOnlySelections() },
                            onDismissListener = {}
                        )
                    }

                    is ChatViewModel.ChatMessage.EmptyBetslip -> {
                        AlertDialogs.showOkCancelDialog(requireContext(), null, message.message)
                    }

                    is ChatViewModel.ChatMessage.MinimizeChat -> {
                        dismiss()
                    }

                    is ChatViewModel.ChatMessage.InitChatScoreboard -> {
                        // When the data both has an open field and asks for the stream, the pitch
                        // wins and the stream is not opened. expandPitch does not set the button's
                        // selection, so it is set here.
                        if (message.isLiveEvent) {
                            // Live event-specific logic
                            val liveData = chatViewModel.chatView
                                    as? ScoreBoardViewData.LiveEventScoreBoardViewData

                            liveData?.let {
                                if (it.hasOpenField) {
                                    expandPitch()
                                    pitchButton.isSelected = true
                                } else if (it.shouldOpenStream) {
                                    showStream()
                                    streamButton.isSelected = true
                                }
                            }

                            // Live events get the rounded dark background; only the retro theme
                            // adds the bgDialog tint on top.
                            topDrawerLayout.setBackgroundResource(R.drawable.bg_rounded_top_g800)

                            val applyRetroTheme = {
                                topDrawerLayout.backgroundTintList = ColorStateList.valueOf(
                                    MaterialColors.getColor(topDrawerLayout, R.attr.bgDialog)
                                )
                            }
                            if (isRetroTheme(themeDataStoreHelper)) {
                                applyRetroTheme()
                            }

                            liveEventChatScoreBoardView.root.makeVisible()
                            preEventView?.getView()?.let { it.makeGone() }

                            // Update UI
                            chatViewModel.scoreBoard.value?.let { data ->
                                liveEventChatScoreBoardView.bind(data)
                            }
                            val chatView = chatViewModel.chatView
                            if (chatView != null) {
                                val scoreBoardView = liveEventChatScoreBoardView
                                val buttonsContainer = scoreBoardView.buttonsContainer
                                val liveChatView = chatView as? ScoreBoardViewData.LiveEventScoreBoardViewData
                                val streamButtonContainer = scoreBoardView.streamButtonContainer
                                if (liveChatView != null) {
                                    // Each button container is shown when its feature is
                                    // available, and the shared buttons container is revealed if
                                    // either one is. The pitch container is never hidden here,
                                    // whereas the stream container is hidden when there is no
                                    // stream.
                                    if (liveChatView.pitchState is PitchState.Show) {
                                        scoreBoardView.pitchButtonContainer.visibility = View.VISIBLE
                                        if (buttonsContainer.visibility == View.GONE) {
                                            buttonsContainer.visibility = View.VISIBLE
                                        }
                                    }
                                    if (liveChatView.hasStream) {
                                        streamButtonContainer.visibility = View.VISIBLE
                                        if (buttonsContainer.visibility == View.GONE) {
                                            buttonsContainer.visibility = View.VISIBLE
                                        }
                                    } else {
                                        streamButtonContainer.visibility = View.GONE
                                    }
                                }
                            }

                        } else {
                            // PreEvent logic
                            topDrawerLayout.setBackgroundResource(R.drawable.bg_rounded_top)
                            // Unlike the live branch, the pre-event header is always tinted with
                            // bgDialog, whatever the theme.
                            topDrawerLayout.backgroundTintList = ColorStateList.valueOf(MaterialColors.getColor(topDrawerLayout, R.attr.bgDialog))

                            liveEventChatScoreBoardView.root.makeGone()
                            preEventView?.getView()?.let { it.makeVisible() }

                            val chatView = chatViewModel.chatView
                            if (chatView != null) {
                                val preEventScoreboard = preEventView
                                if (preEventScoreboard != null) {
                                    val preEventData = chatView as? ScoreBoardViewData.PreEventScoreBoardViewData
                                    val binding = preEventScoreboard.binding
                                    if (preEventData != null) {
                                        val eventDto = preEventData.eventDto
                                        // A null event name shows as empty text; the start time is
                                        // formatted with the scoreboard's own date formatter as
                                        // short day, short month and time.
                                        binding.tvEventName.text = eventDto.eventName ?: ""
                                        val startTimeView = binding.tvStartTime
                                        val dateFormatter = preEventScoreboard.dateFormatHelper
                                        startTimeView.text = dateFormatter.formatDate(
                                            eventDto.startTime,
                                            dateFormatter.getDateFormats().shortDayShortMonthNumberMonthAndTime,
                                            false
                                        )
                                        startTimeView.makeVisible()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Available replay choices are shown on the scoreboard, while Unavailable and the second
        // callback both clear them.
        replaysHelper.observeReplayState(
            viewLifecycleOwner,
            { state ->
                when (state) {
                    is ReplaysHelper.State.Idle -> {
                        // flow isn't started yet
                    }
                    is ReplaysHelper.State.Available -> {
                        liveEventChatScoreBoardView.setChoices(state.choices)
                    }
                    ReplaysHelper.State.Unavailable -> {
                        liveEventChatScoreBoardView.clearChoices()
                    }
                }
            },
            {
                liveEventChatScoreBoardView.clearChoices()
            }
        )

        pitchWebView.setBackgroundColor(AppUtils.getColor3(R.color.black))
        // Tapping the drag handle closes the dialog.
        topDrawerLayout.setOnClickListener { dismiss() }

        // When a chat provider exists, this posts the TelroTec state, which the observer
        // above answers by showing the chat view.
        SessionState.chatProvider?.let { chatProvider ->
            chatViewModel.chatStateEvents.l(ChatViewModel.ChatState2.TelroTec(chatProvider))
        }

        // Emits InitChatScoreboard, which the collector above handles to choose the live or
        // pre-event layout.
        chatViewModel.initChatScoreboard()

        // Edge-to-edge drawing for the dialog window; the inset listener in onCreateDialog gives
        // the sheet its top padding in return.
        val window = dialog?.window
        if (window != null) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
    }

    /**
     * The flag drives the pitch: the analytics event is logged under "Pitch", then the pitch opens
     * or closes, and the stream is always hidden, even on collapse, so pitch and stream are not
     * open together through this callback.
     */
    override fun onChatEnabledChanged(isEnabled: Boolean) {
        val chatTracker = chatViewModel.chatTracker
        val sportId = chatTracker.sportId
        val eventName = chatTracker.eventName
        val customerId = chatTracker.customerId
        chatTracker.analytics.track(
            ChatEvent2.create(
                "Pitch", sportId, customerId, if (isEnabled) "Click to Expand" else "Click to Collapse",
                eventName, null, null, null, null, null, null
            )
        )

        if (isEnabled) expandPitch() else collapsePitch()

        hideStream()
    }

    override fun onVideoInfoChanged(replayId: String, incidentTitle: String) {
        replaysHelper.selectReplay(replayId, incidentTitle)
    }

    /**
     * The flag drives the stream: it is logged under "Stream", shown or hidden, the shared
     * StreamHelper stream state is reset, and the pitch is collapsed in both cases.
     */
    override fun onChatVisibilityChanged(isVisible: Boolean) {
        val chatTracker = chatViewModel.chatTracker
        val sportId = chatTracker.sportId
        val eventName = chatTracker.eventName
        val customerId = chatTracker.customerId
        chatTracker.analytics.track(
            ChatEvent2.create(
                "Stream", sportId, customerId, if (isVisible) "Click to Expand" else "Click to Collapse",
                eventName, null, null, null, null, null, null
            )
        )

        if (isVisible) {
            showStream()
        } else {
            hideStream()
        }

        val currentState = StreamHelper.streamState

        // Resets the process-wide stream state to IDLE after every toggle, whether the stream was
        // shown or hidden.
        StreamHelper.streamState = StreamHelper.Companion.StreamState.IDLE

        // Closes the pitch on every stream toggle; only the icon is reset, not
        // pitchButton.isSelected.
        collapsePitch()
    }
}
