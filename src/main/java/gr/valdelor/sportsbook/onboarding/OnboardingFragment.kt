/*
 * Hosts onboarding as a Hilt-injected fragment whose view is a Compose screen built from the
 * navigation argument. The argument is read lazily on first use, and the screen's button pops the
 * injected sportsbookFlow navigator.
 */
package gr.valdelor.sportsbook.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.navigationcomponent.SportsbookNavigator
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment() {

    @Inject
    lateinit var sportsbookFlow: SportsbookNavigator

    /**
     * Runs after the superclass handling each time onBecomeVisible fires, and does nothing until a
     * caller assigns it.
     */
    var onBecomeVisibleCallback: () -> Unit = { }

    private val onboarding by lazy {
        val args: OnboardingFragmentArgs by navArgs()
        args.onboarding
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        onBecomeVisibleCallback()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Yields null, and so no view, when there is no context or no onboarding argument;
        // otherwise the inner return exits with the ComposeView.
        return context?.let { context ->
            onboarding?.let {
                return ComposeView(context).apply {
                    setContent {
                        OnboardingScreen(
                            onboarding = it,
                            onButtonPressed = PopInternalAction(
                                this@OnboardingFragment
                            )
                        )
                    }
                }
            }
        }
    }
}
