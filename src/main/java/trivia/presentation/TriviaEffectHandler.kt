/*
 * Builds a callback whose first and second arguments mean different things by mode, and casts
 * them, so a mismatched type throws a ClassCastException. In mode 0 the incoming value is ignored.
 */
package trivia.presentation

import androidx.lifecycle.LifecycleOwner
import common.composables.buttons.action.ActionButtonStatus
import com.selrinix.ui.utils.UiText
import social.ui.components.common.video.LifecycleObserverRemover
import prireNia.domain.models.UnifiedOfferActionButtonModel
import prireNia.ui.viewmodel.State2
import prireNia.ui.viewmodel.UnifiedOfferPageViewModel

// Mode 0 observes the owner's lifecycle for the trivia game; any other mode puts the offer's action button into loading.
class TriviaEffectHandler(
  private val first: Any?,
  private val second: Any?,
  private val mode: Int,
) : Function1<Any?, Any> {
  override fun invoke(value: Any?): Any {
    when (mode) {
      0 -> {
        val owner = first as LifecycleOwner
        val viewModel = second as TriviaGameViewModel
        val lifecycle = TriviaLifecycleObserver(viewModel)
        owner.lifecycle.addObserver(lifecycle)

        // The remover gets the same owner and observer, so the caller can later detach exactly the
        // observer added here.
        return LifecycleObserverRemover(owner, lifecycle, 1)
      }
      else -> {
        val viewModel = first as UnifiedOfferPageViewModel
        val actionButton = second as UnifiedOfferActionButtonModel
        val state = value as State2
        // The page model comes from the view model's current state, not from the incoming state,
        // and is then placed into a copy of the incoming state.
        val pageModel = viewModel.currentState.pageModel
        // The same empty text is passed to both text parameters of the button copy.
        val text = UiText.Empty
        return state.copy(
          pageModel = pageModel.copy(
            actionButton = actionButton.copy(text, text, false, ActionButtonStatus.LOADING)
          )
        )
      }
    }
  }
}
