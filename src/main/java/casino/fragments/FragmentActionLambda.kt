/*
 * Binds a fragment and an integer selector into a one-parameter function. invoke casts the
 * fragment to the class its type expects, then creates the win view model, dismisses the
 * categories fragment, or applies the current search filters.
 */
package casino.fragments

import android.view.View
import androidx.fragment.app.Fragment
import casino.viewModels.BetanoJackpotsWinViewModel
import casino.viewModels.CasinoSearchViewModel

class FragmentActionLambda(
    val fragment: Fragment,
    val type: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                p1 as BetanoJackpotsWinViewModel.Factory
                fragment as BetanoJackpotsWinFragment
                val requiredValue = fragment.win
                // Stops with IllegalStateException before create when the fragment has no win.
                checkNotNull(requiredValue){
                    "Required value was null."
                }
                return p1.create(requiredValue)
            }
            1 -> {
                fragment as CasinoAllCategoriesFragment
                fragment.dismiss()
                return Unit
            }
            else -> {
                fragment as CasinoSearchFragment
                p1 as View
                // Re-emits the view model's own current filters as an ApplyFilters action.
                fragment.casinoSearchViewModel.emitAction(CasinoSearchViewModel.SearchAction.ApplyFilters(fragment.casinoSearchViewModel.filters))
                return Unit
            }
        }
    }
}
