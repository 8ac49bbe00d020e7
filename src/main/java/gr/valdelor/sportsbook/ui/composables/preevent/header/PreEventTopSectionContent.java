/*
 * Puts two unrelated restart callbacks in one class, keyed by variant: variant 0 replays the
 * scoreboard TopSection with a title, participants, details, four strings, a change callback and a
 * modifier, and variant 1 replays finalizePostContent with its model, seven callbacks and a
 * modifier. The Object fields carry different types in each variant and are cast back in invoke.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.ui.composables.preevent.header.model.PreEventTopSectionUiModel;

import social.createPost.finalizePost.presentation.models.FinalizePostUiModel;
import social.createPost.ui.components.FinalizePostScreen2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shared restart lambda: variant 0 renders the scoreboard top section, variant 1 the finalize-post content.
 */
public final class PreEventTopSectionContent implements Function2 {

    /**
     * Set to 0 or 1 by the constructors; invoke sends every value other than 0 to the
     * finalize-post branch.
     */
    public final int variant;

    public final Object model;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    /**
     * The change callback for TopSection in variant 0; in variant 1 it is the first callback
     * argument of finalizePostContent, and the remaining callbacks sit in first to sixth.
     */
    public final Function1 onChange;

    public final Modifier modifier;

    public PreEventTopSectionContent(PreEventTopSectionUiModel.Title title, PreEventTopSectionUiModel.Participants participants, PreEventTopSectionUiModel.Details details, String str, String str2, String str3, String str4, Function1 function1, Modifier modifier, int i) {
        this.variant = 0;
        this.model = title;
        this.first = participants;
        this.second = details;
        this.third = str;
        this.fourth = str2;
        this.fifth = str3;
        this.sixth = str4;
        this.onChange = function1;
        this.modifier = modifier;
    }

    /**
     * The callbacks keep the constructor's order: function1 goes to onChange and the next six fill
     * first to sixth, the same order in which invoke hands them back.
     */
    public PreEventTopSectionContent(FinalizePostUiModel finalizePostUiModel, Function1 function1, Function3 function3, Function0 function0, Function1 function12, Function3 function32, Function0 function02, Function1 function13, Modifier modifier, int i) {
        this.variant = 1;
        this.model = finalizePostUiModel;
        this.onChange = function1;
        this.first = function3;
        this.second = function0;
        this.third = function12;
        this.fourth = function32;
        this.fifth = function02;
        this.sixth = function13;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                PreEventTopSectionUiModel.Title title = (PreEventTopSectionUiModel.Title) model;
                PreEventTopSectionUiModel.Participants participants = (PreEventTopSectionUiModel.Participants) first;
                PreEventTopSectionUiModel.Details details = (PreEventTopSectionUiModel.Details) second;
                String str = (String) third;
                String str2 = (String) fourth;
                String str3 = (String) fifth;
                String str4 = (String) sixth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Variant 0 passes a fixed flags constant and nothing stored, so every restart of
                // TopSection uses the same flags.
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(100663297);
                ScoreboardKtKt.TopSection(title, participants, details, str, str2, str3, str4, onChange, modifier, composer, interleaveBits);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Each slot is cast back to the Function type it was stored as, so the constructor
                // and this call must change together to keep the casts valid.
                FinalizePostScreen2.finalizePostContent((FinalizePostUiModel) model, onChange,
                        (Function3) first, (Function0) second, (Function1) third, (Function3) fourth,
                        (Function0) fifth, (Function1) sixth, modifier, composer2,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
