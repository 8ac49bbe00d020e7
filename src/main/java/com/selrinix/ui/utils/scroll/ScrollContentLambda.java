/*
 * Packs one of four composable calls, with their captured arguments, into a function of a Composer
 * and a changed value. Each constructor fixes kind and gives the shared fields a different
 * meaning. invoke casts subject and argument back to the types that constructor accepted, then
 * calls list pagination, the reality check, a top events item or a checkbox. Kind and field types
 * are set together, so each branch's casts match, and the changed value passed to invoke is
 * ignored.
 */
package com.selrinix.ui.utils.scroll;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.services.responsible_gaming.casino_game_page.RealityCheckKt;

import gr.valdelor.sportsbook.homepage.topevents.ui.composable.TopEventsLazyItemsKt;

import social.ui.components.common.CheckboxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScrollContentLambda implements Function2 {
    /**
     * 0 is list pagination, 1 the reality check, 2 a top events item and 3 the checkbox; any other
     * value also reaches the checkbox branch.
     */
    public final int kind;
    public final Object subject;
    public final boolean flag;
    /**
     * firstNumber and secondNumber change role by kind. In kind 0, firstNumber is a pagination
     * argument and secondNumber the changed flags. In the other kinds, firstNumber is the changed
     * flags and secondNumber is passed as the last argument.
     */
    public final int firstNumber;
    public final Object argument;
    public final int secondNumber;

    /**
     * The parameter order here is numbers first, then state, callback and flag. It differs from
     * every other constructor, and the two ints are easy to swap.
     */
    public ScrollContentLambda(int firstNumber, int secondNumber, LazyListState subject, Function0 argument, boolean flag) {
        kind = 0;
        this.subject = subject;
        this.flag = flag;
        this.firstNumber = firstNumber;
        this.argument = argument;
        this.secondNumber = secondNumber;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0:
                {
                    LazyListState state = (LazyListState) subject;
                    Function0 onLoadMore = (Function0) argument;
                    Composer composer = (Composer) composerObject;
                    // The flags are ORed with 1 before updateChangedFlags; for example,
                    // secondNumber 4 becomes 5.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(secondNumber | 1);
                    // lazyListPagination takes firstNumber before the flags, and the state before
                    // the composer and callback.
                    LazyListPaginationKt.lazyListPagination(firstNumber, changed, state, composer, onLoadMore, flag);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String firstText = (String) subject;
                    String secondText = (String) argument;
                    Composer composer = (Composer) composerObject;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(firstNumber | 1);
                    RealityCheckKt.realityCheck(firstText, secondText, flag, composer, changed, secondNumber);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Modifier modifier = (Modifier) subject;
                    Function2 content = (Function2) argument;
                    Composer composer = (Composer) composerObject;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(firstNumber | 1);
                    TopEventsLazyItemsKt.topEventsItem(modifier, flag, content, composer, changed, secondNumber);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Modifier modifier = (Modifier) subject;
                    Function1 onChange = (Function1) argument;
                    Composer composer = (Composer) composerObject;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(firstNumber | 1);
                    CheckboxKt.checkbox(flag, modifier, onChange, composer, changed, secondNumber);
                    return Unit.INSTANCE;
                }
        }
    }

    public ScrollContentLambda(Modifier subject, boolean flag, Function2 argument, int firstNumber, int secondNumber) {
        kind = 2;
        this.subject = subject;
        this.flag = flag;
        this.argument = argument;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }

    /**
     * The two strings become subject and argument; firstNumber is the flags value, and
     * secondNumber is the trailing value passed to realityCheck.
     */
    public ScrollContentLambda(String subject, int firstNumber, String argument, int secondNumber, boolean flag) {
        kind = 1;
        this.subject = subject;
        this.argument = argument;
        this.flag = flag;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }

    /**
     * The flag comes first here and is also passed first to checkbox.
     */
    public ScrollContentLambda(boolean flag, Modifier subject, Function1 argument, int firstNumber, int secondNumber) {
        kind = 3;
        this.flag = flag;
        this.subject = subject;
        this.argument = argument;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }
}
