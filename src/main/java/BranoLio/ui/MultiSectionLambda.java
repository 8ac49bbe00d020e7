/*
 * Stores a label, a Modifier and change flags, then replays one of four text composables when
 * invoked: an info icon, a total odds label, a spotlight label or an article date. kind picks the
 * call. The first two calls pass the flags with bit 0 set through updateChangedFlags.
 */
package BranoLio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import renlaFen.presentation.components.main.MainScreenComposables;

import com.selrinix.casino.spotlight.presentation.composables.SpotlightTexts;

import gr.valdelor.sportsbook.seri.presentation.ui.challenges.components.ArticleDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MultiSectionLambda implements Function2<Object, Object, Object> {
   public final Modifier modifier;
   public final String label;
   public final int changed;
   // Selects which wrapped composable invoke() calls
   public final int kind;


    /**
     * Sets kind to 3 whatever the kind argument is, so this Modifier-first form always reaches the
     * default ArticleDate case.
     */
    public MultiSectionLambda(Modifier modifier, String label, int changed, int kind) {
        this.kind = 3;
        this.modifier = modifier;
        this.label = label;
        this.changed = changed;

    }

    /**
     * Always sets kind 2, so this String-first form reaches SpotlightTexts.Label whatever kind is
     * passed.
     */
    public MultiSectionLambda(String label,Modifier modifier, int changed, int kind) {
        this.kind = 2;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
        
    }
    /**
     * The only constructor that stores the caller's kind. A kind of 0 or 1 reaches InfoIcon or
     * TotalOddsLabel, and any value above 2 falls through to ArticleDate.
     */
    public MultiSectionLambda(String label, Modifier modifier, int changed, int kind, byte a) {
        this.kind = kind;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
   
   
    }

    @Override
    public Object invoke(Object composer, Object integer) {

        switch (kind) {
            case 0: BranoLioKt.InfoIcon(RecomposeScopeImplKt.updateChangedFlags(changed | 1 ), (Composer) composer  ,  modifier, label);        		break;
            case 1:  MainScreenComposables.TotalOddsLabel(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer,  modifier, label); break;
            // Unlike cases 0 and 1, the raw changed value goes in one slot and a fixed updateChangedFlags flag
            // in the next.
            case 2:  SpotlightTexts.Label(label,modifier,(Composer) composer, changed, RecomposeScopeImplKt.updateChangedFlags(385)); break;
            // Any kind other than 0, 1 or 2 ends here, including the 3 set by the first
            // constructor.
            default:  ArticleDate.showDate(label, modifier, (Composer) composer, changed, RecomposeScopeImplKt.updateChangedFlags(1)); break;
        }
       
       return Unit.INSTANCE;


    }
    
}
