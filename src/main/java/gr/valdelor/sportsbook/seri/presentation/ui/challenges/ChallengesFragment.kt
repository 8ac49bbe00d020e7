/*
 * Hosts the challenges Compose screen inside a view-based fragment. The screen reads its lists
 * from a fragment-scoped ProgressAndPrizesViewModel, while article taps go to ChallengesViewModel,
 * whose emitted ids are collected while resumed and opened in a web view. Challenge taps store the
 * selection in ProgressAndPrizesViewModel and then navigate. The colors and ChallengesViewModel
 * are set in onViewCreated before the call to super.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.challenges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import common.activities.CommonActivity
import common.helpers.RewardsHelper
import common.helpers.SbCasinoUserHelper
import common.helpers.extensions.repeatWithLifecycle
import common.image_processing.ImageUtilsIf
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.FragmentChallengesBinding
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriAbstractViewModel
import gr.valdelor.sportsbook.seri.presentation.ui.progress.ProgressAndPrizesViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChallengesFragment : Hilt_ChallengesFragment<ChallengesViewModel, FragmentChallengesBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sbHelper: RewardsHelper

    @Inject
    lateinit var chronosClock: RelativeDateFormatter

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var casinoUserHelper: SbCasinoUserHelper

    /**
     * Stays null until onViewCreated, so the safe calls on it do nothing before then.
     */
    override var viewModel: ChallengesViewModel? = null
    private var fragmentArguments: Bundle? = null
    /**
     * Lateinit: reading either color before onViewCreated throws.
     */
    internal lateinit var campaignColor: String
    internal lateinit var secondColor: String

    /**
     * Created lazily on first access and scoped to this fragment, so it keeps its state across
     * view recreation.
     */
    private val viewModelLazy by viewModels<ProgressAndPrizesViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChallengesBinding =
        FragmentChallengesBinding::inflate

    override fun initViews() {
        with(binding) {
            this.challengesCompose.run {
                // Ties disposal of the composition to the view's lifecycle rather than the
                // fragment's, so a destroyed view does not leak it.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    SeriTheme {
                        ChallengesScreen(
                            articlesList = viewModelLazy.articlesList,
                            articleId = viewModelLazy.articleId,
                            moreChallengesNotStarted = viewModelLazy.moreChallengesNotStarted,
                            allChallenges = viewModelLazy.allChallenges,
                            onArticleClickListener = {
                                viewModel?.navigateToChallengesArticle(it)
                            },
                            fetchMoreChallengesNotStarted = {
                            },
                            onChallengesClickListener = { activeChallengesList, date, name ->
                                viewModelLazy.onChallengesClickListener(activeChallengesList, date, name)
                                (activity as CommonActivity).navController.run {
                                    // Navigation runs only when a current entry has a destination.
                                    // It first pops this screen, then opens the progress screen
                                    // with an empty bundle. The selection was already stored in
                                    // viewModelLazy before this point.
                                    currentBackStackEntry?.destination?.let {
                                        navigate(R.id.action_challengesFragment_pop)
                                        navigate(R.id.progressAndPrizesViewChallengesFragment, bundleOf())
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    override fun initObservers() {
            // Collection starts on each resume and is cancelled when the fragment leaves the
            // resumed state. collectLatest drops an unfinished handler when a newer id arrives.
            repeatWithLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel?.navigateToArticle?.collectLatest { articleId ->
                        (activity as? CommonActivity)?.openWebView("", articleId)
                    }
                }
            }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the arguments so that onViewCreated can read the colors from them.
        fragmentArguments = arguments
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing key falls back to "#000000".
        campaignColor = fragmentArguments?.getString("campaignColor") ?: "#000000"
        secondColor = fragmentArguments?.getString("secondColor") ?: "#000000"

        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[ChallengesViewModel::class.java]
        // Runs after the colors and viewModel are assigned, so anything done in the superclass
        // sees them set.
        super.onViewCreated(view, savedInstanceState)
    }
}
