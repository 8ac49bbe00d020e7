/*
 * Restart callback for the scoreboard Participant composable: it captures the participant, three
 * strings, a click handler that takes a participant, the modifier and the caller's changed flags,
 * and invoke replays them in the same order with the Composer taken from its first argument.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header;

import androidx.compose.runtime.Composer;

public final class PreEventParticipantContent implements kotlin.jvm.functions.Function2 {

    public final gr.valdelor.sportsbook.models.ParticipantDto participant;

    public final java.lang.String name;

    public final java.lang.String imageUrl;

    public final java.lang.String subtitle;

    /**
     * Takes a ParticipantDto argument when called; it is passed on unchanged to Participant.
     */
    public final kotlin.jvm.functions.Function1<? super gr.valdelor.sportsbook.models.ParticipantDto, kotlin.Unit> onClick;

    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public PreEventParticipantContent(gr.valdelor.sportsbook.models.ParticipantDto participantDto, java.lang.String str, java.lang.String str2, java.lang.String str3, kotlin.jvm.functions.Function1<? super gr.valdelor.sportsbook.models.ParticipantDto, kotlin.Unit> function1, androidx.compose.ui.Modifier modifier, int i) {
        this.participant = participantDto;
        this.name = str;
        this.imageUrl = str2;
        this.subtitle = str3;
        this.onClick = function1;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the stored flags so the restarted call runs instead of being
        // skipped.
        int iInterleaveBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ScoreboardKt.Participant(participant, name, imageUrl, subtitle, onClick, modifier, composer, iInterleaveBits);
        return kotlin.Unit.INSTANCE;
    }
}
