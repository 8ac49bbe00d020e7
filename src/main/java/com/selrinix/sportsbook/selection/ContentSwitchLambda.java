/*
 * Dispatches one Function2 to three different composables chosen by kind: 0 calls MoreButton, 1
 * calls ChatButton, and any other value calls UnavailablePage. Each branch passes the same onClick
 * and modifier, in the argument order its target expects. In every branch, changed has bit 0 set
 * and is then rewritten by updateChangedFlags.
 */
package com.selrinix.sportsbook.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.ui.composables.preevent.header.PreEventHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.unavailable.presentation.UnavailablePageKt;

public final class ContentSwitchLambda implements Function2 {
        public final int kind;
        public final Function0 onClick;
        public final Modifier modifier;
        public final int changed;

        /**
         * kind comes last here but selects the branch in invoke; the field is final, so the choice
         * is fixed for the object's lifetime.
         */
        public ContentSwitchLambda(Function0 onClick, Modifier modifier, int changed, int kind) {
            this.kind = kind;
            this.onClick = onClick;
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            switch (kind) {
                case 0:
                    Composer buttonComposer = (Composer)p1;
                    p2.getClass();
                    int i = changed;
                    MoreButtonKt.MoreButton(onClick, modifier, buttonComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                    return Unit.INSTANCE;
                case 1:
                    Composer headerComposer = (Composer)p1;
                    p2.getClass();
                    int i2 = changed;
                    PreEventHeaderKt.ChatButton(RecomposeScopeImplKt.updateChangedFlags(i2 | 1), headerComposer, modifier, onClick);
                    return Unit.INSTANCE;
                default:
                    Composer pageComposer = (Composer)p1;
                    p2.getClass();
                    int i3 = changed;
                    // UnavailablePage also receives a fifth int argument, which this call always
                    // sets to 0.
                    UnavailablePageKt.UnavailablePage(modifier, onClick, pageComposer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1), 0);
                    return Unit.INSTANCE;
            }
        }
    }
