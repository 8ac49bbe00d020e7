/*
 * Packs the arguments of one of two composables, an insight card body or a calendar tile, so a
 * Composer can replay the call later. kind is fixed by the constructor and decides how invoke()
 * casts the four shared Object slots before passing them on with the enabled flag. Pairing one
 * constructor's values with the other kind would make those casts fail.
 */
package BranoLio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import calendar.v3.presentation.models.CalendarTheme;
import calendar.v3.presentation.models.MatrixTileUiModel;
import calendar.v3.presentation.ui.components.CalendarTileComponents;

import gr.valdelor.sportsbook.viewModels.EventExpandOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualFormLambda implements Function2<Object, Object,Object> {


    public final Object first;
    public final Object second;
    /**
     * Holds a String for kind 0 and a Function0 click callback for kind 1.
     */
    public final Object callbackOrText;
    // Selects which wrapped composable invoke() calls
    public final int kind;
    public final boolean enabled;
   public final Object extra;

    /**
     * enabled takes the boolean and extra takes the EventExpandOptions, and invoke() hands these
     * on as the fifth and fourth arguments respectively.
     */
    public DualFormLambda(String text, String str, String resolved, EventExpandOptions ep, boolean resolved2, int i) {
        this.kind = 0;
        this.first = text;
        this.second = str;
        this.callbackOrText = resolved;
        this.enabled = resolved2;
        this.extra = ep;
        
    }

    public DualFormLambda(MatrixTileUiModel model, CalendarTheme theme, boolean fullWidth, Function0 onClick, Modifier modifier, int i) {
        this.kind = 1;
        this.first = model;
        this.second = theme;
        this.callbackOrText = onClick;
        this.enabled = fullWidth;
        this.extra = modifier;
    }

    @Override
    public Object invoke(Object composer, Object integer) {

        switch (kind) {
            case 0:
                // The second invoke argument is not read here. The flags are always
                // updateChangedFlags(1), whatever the caller passes.
                BranoLioKt.InsightMarketCardContent((String)     this.first, (String)   this.second,(String)   this.callbackOrText,  (EventExpandOptions)  this.extra,this.enabled,(Composer) composer ,  RecomposeScopeImplKt.updateChangedFlags(1));
                break;

                case 1:
                // The order differs from the constructor's: enabled, the fullWidth flag, goes
                // third, ahead of the callback in callbackOrText and the Modifier in extra.
                CalendarTileComponents.CalendarTile((MatrixTileUiModel)     this.first, (CalendarTheme)   this.second,this.enabled,(Function0) this.callbackOrText,(Modifier) this.extra,(Composer) composer ,  RecomposeScopeImplKt.updateChangedFlags(1));
                break;

        }
       return Unit.INSTANCE;
    }
    
}
