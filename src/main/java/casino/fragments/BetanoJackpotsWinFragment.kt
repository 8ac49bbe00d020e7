/*
 * Shows a jackpot win in a bottom sheet whose view is a bare ComposeView, with the content set in
 * onViewCreated. The win comes from a parcel in the arguments and is turned back into the domain
 * model lazily. Without a valid win, the listener's onClosed runs at once and nothing is composed.
 * A Close effect from the view model only notifies the listener, so closing the sheet is left to
 * the host. When the fragment is really removed with a valid win, a Dismissed intent is sent
 * before the view is torn down.
 */
package casino.fragments

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import casino.models.BetanoJackpotWinParcel
import casino.viewModels.BetanoJackpotsWinViewModel
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotWin
import com.selrinix.logging.AppLogger
import com.selrinix.mvi.collectEffects
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.fragments.BaseBottomSheetFragment
import kotlinx.coroutines.flow.receiveAsFlow

@AndroidEntryPoint
class BetanoJackpotsWinFragment : BaseBottomSheetFragment() {

    var listener: WinListener? = null

    /**
     * Parsed once: the result is null when there are no arguments or no parcel, otherwise the same
     * poolId and amount that newInstance packed.
     */
    val win: BetanoJackpotWin? by lazy {
        val bundle = arguments ?: return@lazy null
        // API 33 and later use the class-typed getParcelable, while older versions fall back to
        // the deprecated untyped call.
        val win = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(EXTRA_WIN, BetanoJackpotWinParcel::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<BetanoJackpotWinParcel>(EXTRA_WIN)
        } ?: return@lazy null
        return@lazy BetanoJackpotWin(poolId = win.poolId, amount = win.amount)
    }

    /**
     * Scoped to this fragment with the default factory and no extra creation arguments.
     */
    val viewModel: BetanoJackpotsWinViewModel by lazy {
        ViewModelProvider(this)[BetanoJackpotsWinViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    override fun onDestroyView() {
        // For example, a rotation makes isChangingConfigurations true and sends nothing, while
        // popping the fragment sets isRemoving and sends Dismissed. The check runs before super so
        // that the view model hears about it while the view still exists.
        if (win != null && isRemoving && activity?.isChangingConfigurations != true) {
            viewModel.onEvent(BetanoJackpotsWinViewModel.WinIntent.Dismissed)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val win = this.win
        if (win == null) {
            AppLogger.log(Log.INFO, "BetanoJackpotsWinFragment", "Opened without a valid win, closing")
            // The fragment does not dismiss itself here; the listener decides, and nothing is
            // composed or collected.
            listener?.onClosed()
            return
        }
        // The view is normally the ComposeView returned by onCreateView, and this check only
        // guards the cast.
        if (view is ComposeView) {
            view.setContent {
                JackpotsWinUI(win = win)
            }
        }
        viewModel.effectChannel.receiveAsFlow().collectEffects(
            viewLifecycleOwner.lifecycle,
            viewLifecycleOwner.lifecycleScope,
        ) { effect ->
            when (effect) {
                BetanoJackpotsWinViewModel.WinEffect.Close -> {
                    listener?.onClosed()
                }
            }
        }
    }

    interface WinListener {
        fun onClosed()
    }

    object Factory {
        fun newInstance(win: BetanoJackpotWin) = BetanoJackpotsWinFragment().apply {
            arguments = Bundle().apply {
                // The domain model is copied into a parcel so it can be stored in the Bundle, and
                // win reverses this copy.
                val parcel = BetanoJackpotWinParcel(poolId = win.poolId, amount = win.amount)
                putParcelable(EXTRA_WIN, parcel)
                // Marks the sheet for a forced dark theme.
                putBoolean("force_dark_theme", true)
            }
        }
    }

    private companion object {
        private const val EXTRA_WIN = "BetanoJackpotsWinFragment.win"
    }
}
