/*
 * Composable content for one followers tab: each run reads the current FollowersState from the
 * state holder, obtains an event callback bound to the view model's onEvent, and hands state,
 * callback and tab item to FollowersContent. The callback is kept in composer memory and rebuilt
 * only when the view model instance changes.
 */
package social.followers.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.followers.FollowersState;
import social.followers.presentation.models.FollowerTabItem;

public final class FollowersTabContent implements Function2 {
    public final FollowerTabItem tabItem;
    public final FollowersViewModel viewModel;
    /**
     * Read inside the composable body, so a new value of this state makes the body run again.
     */
    public final State state;

    public FollowersTabContent(FollowerTabItem tabItem, FollowersViewModel viewModel, MutableState state) {
        this.tabItem = tabItem;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer)composerObject;
        int changed = (Integer)changedObject;
        // Low bits equal to 2 mean the inputs are unchanged and, with the force bit clear, the
        // body is skipped; example: a mask of 2 skips, while 0 or 3 runs.
        if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            FollowersState followersState = (FollowersState)this.state.getValue();
            ComposerKt.sourceInformationMarkerStart(composer, -1154620886, "");
            FollowersViewModel viewModel = this.viewModel;
            // changedInstance compares by identity, so any different view model object yields a
            // new callback.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object rememberedOnEvent = composer.rememberedValue();
            if(viewModelChanged || rememberedOnEvent == Composer.Companion.getEmpty()) {
                // Function reference to FollowersViewModel.onEvent, taking a UI event and
                // returning a Job, so each event FollowersContent emits goes to this view model.
                rememberedOnEvent = new FollowersScreenKt$FollowersRoute$3$1$1(1, viewModel, FollowersViewModel.class, "onEvent", "onEvent(Lcom/selrinix/mvi/UiEvent;)Lkotlinx/coroutines/Job;", 8);
                composer.updateRememberedValue(rememberedOnEvent);
            }
            Function1 onEvent = (Function1)rememberedOnEvent;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // Arguments are passed as mask 0, composer, callback, state and tab item, in that
            // order.
            FollowersScreenKt.FollowersContent(0, composer, onEvent, followersState, this.tabItem);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
