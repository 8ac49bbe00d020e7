/*
 * Replays one of two composables depending on which constructor built the instance. The int-first
 * overload sets caseId 0 and stores a Function0 in $content for HypeBarCard.PlusOneButton; the
 * List-first overload sets caseId 1 and stores the list for PreEventMelveNo. Both targets get the
 * caller's change flags with bit 0 set, plus the defaults mask.
 */
package arena.presentation.components.hypeBar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.preeventpage.PreEventMelveNoKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HypeBarSectionLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    /**
     * Typed Object because it holds either a Function0 or a List; the final caseId set in the same
     * constructor keeps the cast in invoke consistent.
     */
    public final Object $content;
    public final int caseId;
    public final Function0 $onClick;
    public final Modifier $modifier;

    public HypeBarSectionLambda(int changed, int defaults, Modifier modifier, Function0 onClick, Function0 content) {
        this.caseId = 0;
        this.$onClick = onClick;
        this.$content = content;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    public HypeBarSectionLambda(List list, Modifier modifier, Function0 onClick, int changed, int defaults) {
        this.caseId = 1;
        this.$content = list;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.caseId) {
            case 0:
                Function0 content = (Function0) this.$content;
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                // PlusOneButton takes the flags and defaults before the composer, then modifier,
                // onClick and content.
                HypeBarCard.PlusOneButton(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default, composer, this.$modifier, this.$onClick, content);
                return Unit.INSTANCE;
            default:
                List list = (List) this.$content;
                Composer listComposer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                // PreEventMelveNo takes the list, modifier and onClick before the composer, with
                // the defaults last.
                PreEventMelveNoKt.PreEventMelveNo(list, this.$modifier, this.$onClick, listComposer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }
}
