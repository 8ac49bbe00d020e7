/*
 * Inflates the play-something screen, checks that its required views exist, and wires a close
 * button that switches back to portrait before closing. Once the view exists, it builds a view
 * model from a factory and the parcel in its arguments. It then collects three of that view
 * model's flows while the view is started, handing each to a collector that receives this
 * fragment. Orientation-tracking questions go to a delegate labelled "Play Something". The binding
 * lives from onCreateView to onDestroyView, and onResume reads it to colour the window.
 */
package casino.fragments

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.legacy.widget.Space
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import casino.models.CasinoAnalyticsMetadataParcel
import casino.viewModels.PlaySomethingViewModel
import casino.views.extentions.inflateDarkTheme
import com.airbnb.lottie.LottieAnimationView
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import common.fragments.GamesContainerHolder
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingEventFactory
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.extensions.setOnSafeClickListener
import gr.valdelor.sportsbook.databinding.LottieAnimationBinding
import kotlinx.coroutines.launch

class PlaySomethingFragment :
    Hilt_PlaySomethingFragment(),
    OrientationTracker {

    /**
     * Must be assigned before onViewCreated runs, because building the view model reads it there;
     * an unassigned lateinit throws at that point.
     */
    lateinit var viewModelFactory: PlaySomethingViewModel.ViewModelCreator
    /**
     * Null until onViewCreated; the three observers dereference it with !!, so they rely on it
     * being set before they are launched.
     */
    internal var viewModel: PlaySomethingViewModel? = null
    /**
     * Holds the root and two inflated views; set in onCreateView and cleared in onDestroyView, so
     * it is null whenever the fragment has no view.
     */
    var binding: LottieAnimationBinding? = null

    var dialogHost: GamesContainerHolder? = null
    /**
     * Both OrientationTracker methods below forward to this delegate.
     */
    private val orientationDelegate =
        OrientationTrackingEventFactory(
            OrientationTrackingAnalytics.OrientationTrackingLabel.ScreenLabel("Play Something")
        )

    override fun getOrientationTrackingAnalytics(orientation: Int): OrientationTrackingAnalytics =
        orientationDelegate.getOrientationTrackingAnalytics(orientation)

    override fun shouldTrackOrientation(orientation: Int): Boolean =
        orientationDelegate.shouldTrackOrientation(orientation)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        val casinoView = inflater.inflate(R.layout.fragment_play_something, container, false)

        // Every view of the layout is required; the first missing one is reported
        var missingViewId = R.id.btn_close
        val btnClose: ImageView? = casinoView.findViewById(R.id.btn_close)
        if (btnClose != null) {
            // missingViewId is moved forward just before each lookup, so when a lookup returns
            // null, the exception names that view; for example, a missing panic_button_container
            // is reported as that id.
            missingViewId = R.id.lottie_loader
            val lottieLoader: LottieAnimationView? = casinoView.findViewById(R.id.lottie_loader)
            if (lottieLoader != null) {
                missingViewId = R.id.panic_button_container
                val panicButtonContainer: FrameLayout? = casinoView.findViewById(R.id.panic_button_container)
                if (panicButtonContainer != null) {
                    missingViewId = R.id.rl_portrait_buttons
                    val rlPortraitButtons: LinearLayout? = casinoView.findViewById(R.id.rl_portrait_buttons)
                    if (rlPortraitButtons != null) {
                        missingViewId = R.id.tv_game_title
                        // This view and the two before it are only checked for presence; the
                        // binding keeps just the root, btnClose and lottieLoader.
                        val tvGameTitle: Space? = casinoView.findViewById(R.id.tv_game_title)
                        if (tvGameTitle != null) {
                            binding =
                                LottieAnimationBinding(
                                    casinoView as ConstraintLayout,
                                    btnClose,
                                    lottieLoader,
                                )

                            btnClose.setOnSafeClickListener {
                                // In landscape, the close is deferred: the activity is asked for
                                // portrait, and closePlaySomething is posted to run 150 ms later
                                // on the decor view's handler.
                                if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                    activity?.window?.decorView?.handler?.postDelayed(
                                        {
                                            closePlaySomething()
                                        },
                                        150
                                    )
                                } else {
                                    closePlaySomething()
                                }
                            }

                            // Returns the same root view that was inflated above, now held by the
                            // binding.
                            return binding?.rootLayout
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        val resourceName = casinoView.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment stops referencing views that are being destroyed.
        this.binding = null
        super.onDestroyView()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Every inflater this fragment uses, including the one passed to onCreateView, goes
        // through inflateDarkTheme.
        return inflater.inflateDarkTheme()
    }

    override fun onResume() {
        super.onResume()
        // Does nothing if the fragment has no activity or no binding; the colour comes from the
        // bgSection attribute, resolved against the root view's theme.
        this.activity?.window?.let { window ->
            binding?.rootLayout?.let { rootLayout ->
                window.decorView.setBackgroundColor(
                    MaterialColors.getColor(rootLayout, R.attr.bgSection)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments or the "analyticsMetadataParcel" key are absent, this is null and is
        // passed to the factory unchanged.
        val analyticsMetadata: CasinoAnalyticsMetadataParcel? = arguments?.getParcelable("analyticsMetadataParcel")
        // With this fragment as the owner, the provider returns the same instance on later calls
        // while the fragment's view-model store survives.
        viewModel =
            ViewModelProvider(
                this,
                PlaySomethingViewModel.PlaySomethingViewModelFactory(
                    viewModelFactory,
                    analyticsMetadata
                )
            )[PlaySomethingViewModel::class.java]

        // The block waits until the view lifecycle reaches STARTED; its three children collect
        // their flows concurrently and are cancelled when the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch { startObservingLoadingState() }
            launch { startObservingNavigationActions() }
            launch { startObservingErrorState() }
        }
    }

    private suspend fun startObservingLoadingState() {
        viewModel!!.isLoading.collect(PlaySomethingAnimationCollector(this))
    }

    private suspend fun startObservingErrorState() {
        viewModel!!.refreshRequestsFlow.collect(PlaySomethingVisibilityCollector(this))
    }

    private suspend fun startObservingNavigationActions() {
        viewModel!!.eventsFlow.collect(PlaySomethingStateCollector(this))
    }
}
