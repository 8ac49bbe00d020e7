package casino.composables.missions;

import androidx.compose.foundation.layout.y2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.image.ImageSource;
import com.selrinix.ui.utils.UiText;

import casino.viewModels.missions.details.OfferParticipatingEvent;

import social.followrequests.presentation.models.RequestProfileUiModel;
import social.ui.components.followRequests.FollowRequestItemKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Item content for lazy containers. Variant 0 draws a participating event card in a grid. Any
 * other variant draws a follow request row in a list, so items must hold the matching model type.
 */
public final class MissionGridItemContent implements Function4 {
    public final int variant;
    public final List items;
    public final Function1 onItemAction;

    public MissionGridItemContent(int variant, List list, Function1 onItemAction) {
        this.variant = variant;
        this.items = list;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object invoke(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.lazy.grid.v itemScope = (androidx.compose.foundation.lazy.grid.v) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Compose change flags for the item scope and index
                int dirty;
                // Scope and index are compared only when the caller left their bits unset. 4 or 32
                // means changed, 2 or 16 means same.
                if ((changed & 6) == 0) {
                    dirty = (composer.u(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.y(index) ? 32 : 16;
                }
                // 146 means both params unchanged and no forced recomposition, so the item is
                // skipped.
                if (composer.G(dirty & 1, (dirty & 0x93) != 146)) {
                    OfferParticipatingEvent event = (OfferParticipatingEvent) this.items.get(index);
                    composer.startReplaceGroup(995327815);
                    String eventName = event.getName().asString(composer);
                    UiText name = event.getName();
                    ImageSource image = event.image;
                    // Cards are fixed at 128 dp wide.
                    Modifier modifier = y2.t(Modifier.a_2.a, 128);
                    ComposerKt.sourceInformationMarkerStart(composer, -799168474, "");
                    // The click handler is remembered with no keys. After the first composition it
                    // keeps the event, name and index it first saw, even if the list at that slot
                    // changes.
                    Object remembered = composer.N();
                    if (remembered == Composer.a_2.a) {
                        remembered = new MissionDetailClickHandler(this.onItemAction, event, eventName, index);
                        composer.H(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    ParticipatingEventCards.ParticipatingEventCard(name, image, modifier, onClick, composer, 3456);
                    composer.r();
                } else {
                    composer.n();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.e itemScope = (androidx.compose.foundation.lazy.e) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.u(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.y(index) ? 32 : 16;
                }
                if (composer.G(dirty & 1, (dirty & 0x93) != 146)) {
                    RequestProfileUiModel requestProfile = (RequestProfileUiModel) this.items.get(index);
                    composer.startReplaceGroup(1308065784);
                    FollowRequestItemKt.FollowRequestItem(requestProfile, this.onItemAction, null, composer, 0);
                    composer.r();
                } else {
                    composer.n();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
