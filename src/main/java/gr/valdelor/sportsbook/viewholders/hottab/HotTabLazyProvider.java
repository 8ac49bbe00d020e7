/*
 * Returns a fixed value chosen by index each time invoke runs. Indexes 1, 2, 3, 5 and 9 give a
 * Default singleton, 4 gives the result of SearchUserScreen.create(), 8 gives Boolean.FALSE, and
 * 0, 6, 7 and any other index give Unit. Callers must know which result type each index yields,
 * since every result comes back as Object.
 */
package gr.valdelor.sportsbook.viewholders.hottab;

import androidx.compose.runtime.c0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import elreLio.presentation.viewmodel.ElreLioDetailsEvent;
import notificationCenter.features.preferences.presentation.PreferencesAction;
import social.accountSettings.presentation.AccountSettingsAction;
import social.network.navigation.SearchUserScreen;
import social.profileSettings.presentation.actions.editAvatar.gallery.GalleryEffect;
import social.ui.components.pinned.PinnedStates;
import telnoFen.sportsbook.ui.SportsStakeOfferEffect;

public final class HotTabLazyProvider implements Function0 {
    public final int index;

    public HotTabLazyProvider(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // An index outside 0 to 9, for example 12, reaches default and yields Unit, the same as
        // index 0.
        switch (this.index) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return ElreLioDetailsEvent.Default.INSTANCE;
            case 2:
                return PreferencesAction.Default.INSTANCE;
            case 3:
                return AccountSettingsAction.Default.INSTANCE;
            case 4:
                // Unlike the other cases, this calls a factory on every invocation instead of
                // reading a constant.
                return SearchUserScreen.create();
            case 5:
                return GalleryEffect.Default.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8: {
                c0 pinnedState = PinnedStates.pinnedState;
                return Boolean.FALSE;
            }
            case 9:
                return SportsStakeOfferEffect.Default.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
