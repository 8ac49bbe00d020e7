package com.selrinix.rewards.sportsbook.ui.rules;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import arch.compose.ComposerCalls;

import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class RulesComposables {
    /**
     * Shared composable lambda built once at class load: the separator RuleList places between
     * rules, a full-width divider in the theme's divider colour. The key must stay stable for this slot.
     */
    @NotNull
    public static final ComposableLambda ruleContent = ComposableLambdaKt.composableLambdaInstance(1024983514, false,
            new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer changed) {
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ComposerCalls.horizontalDivider(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f,
                                KdsTheme.getColorScheme(composer).getBorder().getDivider().getColor(), composer, 6, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            });
}
