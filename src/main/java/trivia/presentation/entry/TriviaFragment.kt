/*
 * Shows the trivia game in an animated bottom sheet whose body is a Compose view. The sheet base
 * class gets its styling from a WelcomeStyle config and its layout from the inflated binding.
 * bindViews reads the game id and hands it, with the fragment, to the composable content. onStart
 * then gives the dialog window a black navigation bar.
 */
package trivia.presentation.entry

import android.graphics.Color
import android.view.LayoutInflater

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowCompat

import com.selrinix.ui.bottomsheet.DispatchLambda

import gr.valdelor.sportsbook.databinding.FragmentTriviaLayoutBinding

import social.onboarding.helpers.AnimatedConfigurableBottomSheet
import social.onboarding.helpers.SheetConfig
import social.onboarding.presentation.welcome.WelcomeStyle

class TriviaFragment : AnimatedConfigurableBottomSheet<FragmentTriviaLayoutBinding>() {
    val welcomeHelper = WelcomeStyle()

    override fun getConfig(): SheetConfig =
        welcomeHelper

    override fun inflateBinding(inflater: LayoutInflater) =
        FragmentTriviaLayoutBinding.inflate(inflater, null, false)

    override fun bindViews(binding: FragmentTriviaLayoutBinding) = with(binding) {
        // A missing gameId argument yields -1 rather than an error, but requireArguments still
        // throws if the fragment has no arguments bundle.
        val gameId = requireArguments().getInt("gameId", -1)

        // Ties disposal of the composition to the view tree's lifecycle, so it is rebuilt whenever
        // the fragment's view is recreated.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
                DispatchLambda(
                    gameId,
                    this@TriviaFragment
                ).invoke(currentComposer, 0)
        }
    }

    override fun onStart() {
        super.onStart()
        // If there is no dialog or window yet, the method returns after super.onStart.
        val window = dialog?.window ?: return
        window.navigationBarColor = Color.BLACK
        // Setting this to false asks for light status bar icons, which suit a dark background.
        WindowCompat.getInsetsController(window, window.decorView)
            .isAppearanceLightStatusBars = false
    }
}
