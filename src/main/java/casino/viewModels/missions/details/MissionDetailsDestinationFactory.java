/*
 * Zero-argument function that wraps the stored id in a new object picked by mode. Mode 0 yields a
 * mission details destination, mode 1 yields an open-bet side effect, and any other value yields a
 * gallery show-message effect. Each call builds a fresh instance.
 */
package casino.viewModels.missions.details;

import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsSideEffect;

import kotlin.jvm.functions.Function0;

import social.profileSettings.presentation.actions.editAvatar.gallery.GalleryEffect;

public final class MissionDetailsDestinationFactory implements Function0 {
    public final int mode;
    public final String id;

    public MissionDetailsDestinationFactory(String id, int mode) {
        this.mode = mode;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return new MissionDetailsDestination.Details(id);
            case 1:
                return new MyBetsSideEffect.OpenBet(id);
            default:
                return new GalleryEffect.ShowMessage(id);
        }
    }
}
