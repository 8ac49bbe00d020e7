/*
 * Declares one static composition local, postLocal. A DefaultValueProvider supplies its default
 * value, which is used wherever no provider sets one.
 */
package social.ui.components.posts.common;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import gr.valdelor.sportsbook.homepage.topevents.ui.composable.DefaultValueProvider;

import org.jetbrains.annotations.NotNull;

public final class PostCommonLocals {
    @NotNull
    public static final StaticProvidableCompositionLocal postLocal = new StaticProvidableCompositionLocal<>(new DefaultValueProvider(15));
}
