/*
 * Holds the arguments for one of two card composables and replays them as a Function2 of Composer
 * and Integer. The eight-argument constructor fixes kind 1, which calls
 * SmartPickCardKt.SmartPickCard. The nine-argument constructor fixes kind 0, which calls
 * LastWinningNumbersTiles.LastWinningNumbers. Three Object fields are shared by both kinds, so
 * each branch casts them back to the types its constructor stored.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPickCardKt;
import com.selrinix.ui.image.ImageSource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ImageCardLambda implements Function2 {
    // Selects which composable the lambda invokes.
    public final int $kind;
    public final String $name;
    public final Modifier $modifier;
    public final String $label;
    /**
     * Kind 1 stores a Function0 here; kind 0 stores a String text.
     */
    public final Object $primary;
    /**
     * A Function1 for kind 1; the List of items for kind 0.
     */
    public final Object $secondary;
    /**
     * A Function3 for kind 1; an ImageSource for kind 0.
     */
    public final Object $tertiary;
    public final int $number;
    public final int $index;

    public ImageCardLambda(String name, Modifier modifier, String label, Function0 primary, Function1 secondary, Function3 tertiary, int number, int index) {
        this.$kind = 1;
        this.$name = name;
        this.$modifier = modifier;
        this.$label = label;
        this.$primary = primary;
        this.$secondary = secondary;
        this.$tertiary = tertiary;
        this.$number = number;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                {
                    List items = (List) this.$secondary;
                    String text = (String) this.$primary;
                    ImageSource image = (ImageSource) this.$tertiary;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Kind 0 passes $number and $index as plain arguments and builds its mask from
                    // the constant 1, not from either field.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    LastWinningNumbersTiles.LastWinningNumbers(this.$name, this.$label, items, this.$number, this.$index, text, image, this.$modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 primary = (Function0) this.$primary;
                    Function1 secondary = (Function1) this.$secondary;
                    Function3 tertiary = (Function3) this.$tertiary;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Kind 1 uses $number as the change mask with its lowest bit set and passes
                    // $index last; for example, a $number of 4 gives updateChangedFlags(5).
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$number | 1);
                    SmartPickCardKt.SmartPickCard(this.$name, this.$modifier, this.$label, primary, secondary, tertiary, composer, changed, this.$index);
                    return Unit.INSTANCE;
                }
        }
    }

    public ImageCardLambda(String name, String label, List items, int number, int index, String text, ImageSource image, Modifier modifier, int marker) {
        this.$kind = 0;
        this.$name = name;
        this.$label = label;
        this.$secondary = items;
        this.$number = number;
        this.$index = index;
        this.$primary = text;
        this.$tertiary = image;
        this.$modifier = modifier;
    }
}
