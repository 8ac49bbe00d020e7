/*
 * Captures the arguments of either a reward container call or a cached image call and replays that
 * call when Compose invokes it. Kind 0 forwards sizes, colors, the enabled flag, modifier and
 * content to RewardContainer. Every other kind forwards a URL, content scale, an int, a boolean
 * and a cache policy to CachedImage. The modifier, flag and number fields are shared by both
 * kinds, and the constructor decides what they mean.
 */
package com.selrinix.rewards.common.ui.rewardPill;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import coil.request.CachePolicy;

import com.selrinix.ui.image.ImageSource;

import common.composables.images.CachedImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable lambda whose content is selected by {@link #kind}. */
public final class RewardPillImageLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Modifier modifier;
    public final Object third;
    /**
     * In kind 0 this holds the original call's changed flags; in kind 1 it is an int argument
     * passed straight to CachedImage.
     */
    public final int number;

    /**
     * Sets kind 1, with contentScale in second and cachePolicy in third.
     */
    public RewardPillImageLambda(final ImageSource.Url url, final Modifier modifier,
            final androidx.compose.ui.layout.ContentScale contentScale, final int number, final boolean flag,
            final CachePolicy cachePolicy, final int n) {
        this.kind = 1;
        this.first = url;
        this.modifier = modifier;
        this.second = contentScale;
        this.number = number;
        this.flag = flag;
        this.third = cachePolicy;
    }

    public RewardPillImageLambda(final RewardSizes sizes, final RewardColors colors, final boolean enabled,
            final Modifier modifier, final ComposableLambdaImpl content, final int changed) {
        this.kind = 0;
        this.first = sizes;
        this.second = colors;
        this.flag = enabled;
        this.modifier = modifier;
        this.third = content;
        this.number = changed;
    }

    @Override
    public final Object invoke(final Object composerValue, final Object changedValue) {
        switch (this.kind) {
            case 0: {
                final RewardSizes sizes = (RewardSizes) this.first;
                final RewardColors colors = (RewardColors) this.second;
                final ComposableLambdaImpl content = (ComposableLambdaImpl) this.third;
                final Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // Kind 0 sets the lowest bit of the captured changed flags, so 4 becomes 5, while
                // the image branch passes a fixed constant as its flags.
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                RewardContainerKt.RewardContainer(sizes, colors, this.flag, this.modifier, content, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                final ImageSource.Url url = (ImageSource.Url) this.first;
                final androidx.compose.ui.layout.ContentScale contentScale = (androidx.compose.ui.layout.ContentScale) this.second;
                final CachePolicy cachePolicy = (CachePolicy) this.third;
                final Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                final int flags = RecomposeScopeImplKt.updateChangedFlags(391);
                CachedImageKt.CachedImage(url, this.modifier, contentScale, this.number, this.flag, cachePolicy,
                        composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
