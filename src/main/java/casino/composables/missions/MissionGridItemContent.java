/*
 * Renders one cell of a lazy grid or list, chosen by variant. Variant 0 draws a
 * participating-event card in a grid cell. Any other value draws a follow-request row in a list.
 * Both branches first fold the item scope and the index into a dirty mask and skip the body when
 * nothing changed; otherwise they fetch the item from items by index. The grid branch also
 * remembers one MissionDetailClickHandler per slot, so the card keeps a stable click callback
 * across recompositions.
 */
package casino.composables.missions;

import arch.compose.JavaComposeBridge;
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

public final class MissionGridItemContent implements Function4 {
    public final int variant;
    /**
     * The element type depends on variant: OfferParticipatingEvent for 0 and RequestProfileUiModel
     * otherwise. A mismatch fails with a ClassCastException at the cast after get(index).
     */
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
                androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Compose change flags for the item scope and index
                int dirty;
                // If the caller has not already described the scope (mask 6 is clear), the
                // composer is asked: 4 means changed and 2 means unchanged.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // The same check is made for the index in mask 0x30: 32 if it changed, 16 if not.
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // Mask 0x93 keeps the bits 1, 2, 16 and 128. The result equals 146 only when 2, 16
                // and 128 are set and the force bit 1 is clear, and only then is the body skipped.
                // For example, dirty 146 skips, while dirty 4|16 = 20 gives 20 and runs.
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    OfferParticipatingEvent event = (OfferParticipatingEvent) this.items.get(index);
                    composer.startReplaceGroup(995327815);
                    // The name is resolved to a String here because the remembered handler is
                    // keyed on that text and captures it.
                    String eventName = event.getName().asString(composer);
                    UiText name = event.getName();
                    ImageSource image = event.image;
                    Modifier modifier = JavaComposeBridge.width(Modifier.Companion, 128);
                    ComposerKt.sourceInformationMarkerStart(composer, -799168474, "");
                    // The click handler is remembered and rebuilt when the action, event, name or
                    // index at this slot changes.
                    boolean invalid = composer.changed(this.onItemAction) | composer.changed(event)
                            | composer.changed(eventName) | composer.changed(index);
                    Object remembered = composer.rememberedValue();
                    // A new handler is built on the slot's first composition (the empty marker) or
                    // when any key changed. Otherwise the stored instance is reused, so
                    // ParticipatingEventCard receives the same onClick.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new MissionDetailClickHandler(this.onItemAction, event, eventName, index);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    ParticipatingEventCards.ParticipatingEventCard(name, image, modifier, onClick, composer, 3456);
                    composer.endReplaceGroup();
                } else {
                    // Nothing changed for this cell, so the content it emitted earlier is kept as
                    // it is.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    // List rows pass the item and onItemAction straight to FollowRequestItem, with
                    // no remembered wrapper and null as its third argument.
                    RequestProfileUiModel requestProfile = (RequestProfileUiModel) this.items.get(index);
                    composer.startReplaceGroup(1308065784);
                    FollowRequestItemKt.FollowRequestItem(requestProfile, this.onItemAction, null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
