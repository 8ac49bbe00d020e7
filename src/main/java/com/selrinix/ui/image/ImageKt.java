/*
 * Renders an image from an ImageSource through Coil inside Jetpack Compose. LoadImage first folds
 * its changed, changed1 and defaults words into two dirty words, one slot per parameter, and lets
 * the composer skip the body when nothing differs. Otherwise it fills in defaults and builds a
 * request from the source data, transition, placeholder, error, size, an ImageType-specific
 * decoder, cache policy and transformations. It then remembers a state callback wrapping onSuccess
 * and onError and passes everything to AsyncImageKt.b. Finally it hands an ImageContent restart
 * lambda holding the resolved values to the restart scope when one exists.
 */
package com.selrinix.ui.image;

import ag.obraria.virtualstadium.datasdk.model.f;

import android.content.Context;
import android.os.Build;

import androidx.compose.material3.p2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.f0;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectionModeKt;

import arena.presentation.components.hypeBar.HypeBarLambda;

import coil.compose.AsyncImageKt;
import coil.compose.AsyncImagePainter;
import coil.compose.j;
import coil.compose.k;
import coil.decode.ImageDecoderDecoder;
import coil.decode.m;
import coil.decode.s;
import coil.request.CachePolicy;
import coil.request.g;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

import unnamed.UtilityHelpers;

/**
 * Holds a single static composable and keeps no state, so each call depends only on its arguments
 * and the composition locals it reads.
 */
public final class ImageKt {

    /**
     * Loads an image using Coil.
     *
     * @param source             The image source; its type selects the decoder.
     * @param modifier           Modifier for the image.
     * @param contentScale       Defines how the image should scale within its bounds.
     * @param alignment          Defines how the image is aligned within its bounds.
     * @param placeholderRes     Placeholder drawable, used when no fallback is given.
     * @param errorRes           Drawable shown when loading fails.
     * @param fallbackRes        Placeholder drawable used in inspection mode.
     * @param colorFilter        Optional value applied to the modifier.
     * @param sizeOverride       Forces image decoding to this size in pixels.
     * @param fadeDuration       Duration of the crossfade animation in milliseconds.
     * @param crossfade          Whether to enable the crossfade transition.
     * @param cachePolicy        Controls Coil's cache usage.
     * @param transformations    Additional Coil-specific transformations.
     * @param allowHardware      Allows or disallows the use of hardware-backed Bitmaps.
     * @param tint               Passed on to the image.
     * @param contentDescription Accessibility description for the image content.
     * @param onSuccess          Callback handed to the image state listener.
     * @param onError            Callback handed to the image state listener.
     */
    public static final void LoadImage(@Nullable ImageSource source, @Nullable Modifier modifier,
            @Nullable ContentScale contentScale, @Nullable androidx.compose.ui.Alignment alignment, @Nullable Integer placeholderRes,
            @Nullable Integer errorRes, @Nullable Integer fallbackRes, @Nullable Shape colorFilter,
            @Nullable Integer sizeOverride, int fadeDuration, boolean crossfade, @Nullable CachePolicy cachePolicy,
            @Nullable List<? extends coil.transform.a_2> transformations, boolean allowHardware, @Nullable f0 tint,
            @Nullable String contentDescription, @Nullable Function0<Unit> onSuccess,
            @Nullable Function0<Unit> onError, @Nullable Composer composer, int changed, int changed1,
            int defaults) {
        // baseModifier keeps the unclipped modifier for the case where no Shape is supplied.
        Modifier baseModifier = modifier;
        // Every path below must reach endRestartGroup. The fixed group key lets Compose match this
        // call site across recompositions.
        Composer currentComposer = composer.startRestartGroup(-626175328);
        int dirty;
        // Each parameter owns a slot in dirty: source at 0x6, modifier at 0x30, and each later
        // parameter three bits higher. A slot the caller already filled is kept; otherwise the
        // composer compares the value and writes 4 for changed or 2 for same, shifted into the
        // slot, e.g. 32 or 16 for modifier.
        if ((changed & 6) == 0) {
            dirty = (currentComposer.changed(source) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= currentComposer.changed(modifier) ? 32 : 16;
        }
        // When the defaults bit is set, the parameter gets both slot bits without any comparison,
        // here 0x180 for contentScale, because its real value is only chosen inside the body.
        int contentScaleDefault = defaults & 4;
        ContentScale contentScaleValue;
        if (contentScaleDefault != 0) {
            dirty |= 0x180;
            contentScaleValue = contentScale;
        } else if ((changed & 0x180) == 0) {
            contentScaleValue = contentScale;
            dirty |= currentComposer.changed(contentScale) ? 256 : 128;
        } else {
            contentScaleValue = contentScale;
        }
        int alignmentDefault = defaults & 8;
        int flag1024 = 1024;
        androidx.compose.ui.Alignment alignmentValue;
        if (alignmentDefault != 0) {
            dirty |= 0xc00;
            alignmentValue = alignment;
        } else if ((changed & 0xc00) == 0) {
            alignmentValue = alignment;
            dirty |= currentComposer.changed(alignment) ? 2048 : 1024;
        } else {
            alignmentValue = alignment;
        }
        int placeholderDefault = defaults & 0x10;
        int flag8192 = 8192;
        Integer placeholderValue;
        if (placeholderDefault != 0) {
            dirty |= 0x6000;
            placeholderValue = placeholderRes;
        } else if ((changed & 0x6000) == 0) {
            placeholderValue = placeholderRes;
            dirty |= currentComposer.changed(placeholderRes) ? 16384 : 8192;
        } else {
            placeholderValue = placeholderRes;
        }
        int errorDefault = defaults & 0x20;
        Integer errorValue;
        if (errorDefault != 0) {
            dirty |= 0x30000;
            errorValue = errorRes;
        } else {
            errorValue = errorRes;
            if ((changed & 0x30000) == 0) {
                dirty |= currentComposer.changed(errorRes) ? 131072 : 65536;
            }
        }
        int fallbackDefault = defaults & 0x40;
        int flag524288 = 524288;
        Integer fallbackValue;
        if (fallbackDefault != 0) {
            dirty |= 0x180000;
            fallbackValue = fallbackRes;
        } else {
            fallbackValue = fallbackRes;
            if ((changed & 0x180000) == 0) {
                dirty |= currentComposer.changed(fallbackRes) ? 1048576 : 524288;
            }
        }
        int colorFilterDefault = defaults & 0x80;
        int flag4194304 = 4194304;
        Shape colorFilterValue;
        if (colorFilterDefault != 0) {
            dirty |= 0xc00000;
            colorFilterValue = colorFilter;
        } else {
            colorFilterValue = colorFilter;
            if ((changed & 0xc00000) == 0) {
                dirty |= currentComposer.changed(colorFilter) ? 8388608 : 4194304;
            }
        }
        // sizeOverride and fadeDuration fill the last two slots of dirty, 0x6000000 and
        // 0x30000000. From crossfade on, the slots restart at 0x6 in the second word.
        int sizeOverrideDefault = defaults & 0x100;
        if (sizeOverrideDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= currentComposer.changed(sizeOverride) ? 67108864 : 33554432;
        }
        int fadeDurationDefault = defaults & 0x200;
        if (fadeDurationDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= currentComposer.changed(fadeDuration) ? 536870912 : 268435456;
        }
        // partialDirty1 starts from changed1, so any flags the caller supplied for later
        // parameters survive.
        int crossfadeDefault = defaults & 0x400;
        int partialDirty1;
        if (crossfadeDefault != 0) {
            partialDirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            partialDirty1 = changed1 | (currentComposer.changed(crossfade) ? 4 : 2);
        } else {
            partialDirty1 = changed1;
        }
        int cachePolicyDefault = defaults & 0x800;
        if (cachePolicyDefault != 0) {
            partialDirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            // The policy is compared by ordinal, with -1 standing for null, so a null policy still
            // gets a comparable number.
            partialDirty1 |= currentComposer.changed(cachePolicy == null ? -1 : cachePolicy.ordinal()) ? 32 : 16;
        }
        // The list and the two callbacks use changedInstance, which compares by instance identity
        // rather than by equals.
        int transformationsDefault = defaults & 0x1000;
        int dirty1;
        if (transformationsDefault != 0) {
            dirty1 = partialDirty1 | 0x180;
        } else {
            dirty1 = (changed1 & 0x180) == 0
                    ? partialDirty1 | (currentComposer.changedInstance(transformations) ? 256 : 128) : partialDirty1;
        }
        int allowHardwareDefault = defaults & 0x2000;
        if (allowHardwareDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= currentComposer.changed(allowHardware) ? 2048 : flag1024;
        }
        int tintDefault = defaults & 0x4000;
        if (tintDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= currentComposer.changed(tint) ? 16384 : flag8192;
        }
        int contentDescriptionDefault = defaults & 0x8000;
        if (contentDescriptionDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= currentComposer.changed(contentDescription) ? 131072 : 65536;
        }
        int onSuccessDefault = defaults & 0x10000;
        if (onSuccessDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= currentComposer.changedInstance(onSuccess) ? 1048576 : flag524288;
        }
        int onErrorDefault = defaults & 0x20000;
        if (onErrorDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= currentComposer.changedInstance(onError) ? 8388608 : flag4194304;
        }
        // These locals receive either the resolved values from the body or the raw arguments from
        // the skip branch, and both paths feed the restart lambda at the end.
        Function0 onSuccessValue;
        CachePolicy cachePolicyValue;
        List transformationsValue;
        Integer sizeOverrideValue;
        f0 tintValue;
        Function0 onErrorValue;
        String contentDescriptionValue;
        // The masked dirty and dirty1 words are each checked against a fixed value, and dirty & 1
        // is passed as the second argument. A false answer leads to the skip branch.
        if (currentComposer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490, dirty & 1)) {
            // Defaults are resolved only inside the executed body: Crop, Center, null for the
            // optional resources, shape, size, tint and description, a 300 ms fade, crossfade and
            // hardware on, the ENABLED cache policy and an empty list.
            if (contentScaleDefault != 0) {
                contentScaleValue = ContentScale.Companion.getCrop();
            }
            if (alignmentDefault != 0) {
                alignmentValue = androidx.compose.ui.Alignment.Companion.getCenter();
            }
            if (placeholderDefault != 0) {
                placeholderValue = null;
            }
            if (errorDefault != 0) {
                errorValue = null;
            }
            if (fallbackDefault != 0) {
                fallbackValue = null;
            }
            if (colorFilterDefault != 0) {
                colorFilterValue = null;
            }
            if (sizeOverrideDefault != 0) {
                sizeOverrideValue = null;
            } else {
                sizeOverrideValue = sizeOverride;
            }
            // The fadeDuration, crossfade and allowHardware parameters are reassigned in place, so
            // the restart lambda below sees the resolved values.
            if (fadeDurationDefault != 0) {
                fadeDuration = 300;
            }
            crossfade = crossfadeDefault != 0 ? true : crossfade;
            if (cachePolicyDefault != 0) {
                cachePolicyValue = CachePolicy.ENABLED;
            } else {
                cachePolicyValue = cachePolicy;
            }
            if (transformationsDefault != 0) {
                transformationsValue = EmptyList.a;
            } else {
                transformationsValue = transformations;
            }
            if (allowHardwareDefault != 0) {
                allowHardware = true;
            }
            tintValue = tintDefault != 0 ? null : tint;
            contentDescriptionValue = contentDescriptionDefault != 0 ? null : contentDescription;
            // The empty marker means nothing has been remembered at this position yet, which is
            // the case on first composition.
            Object empty = Composer.Companion.getEmpty();
            // A default onSuccess is created once and stored, so later compositions reuse the same
            // instance. The marker calls bracket that remembered slot.
            if (onSuccessDefault != 0) {
                ComposerKt.sourceInformationMarkerStart(currentComposer, -459046238, "");
                Object cached = currentComposer.rememberedValue();
                if (cached == empty) {
                    cached = new f(11);
                    currentComposer.updateRememberedValue(cached);
                }
                onSuccessValue = (Function0) cached;
                ComposerKt.sourceInformationMarkerEnd(currentComposer);
            } else {
                onSuccessValue = onSuccess;
            }
            // onError follows the same pattern in its own marker group, which keeps the two
            // remembered slots apart.
            if (onErrorDefault != 0) {
                ComposerKt.sourceInformationMarkerStart(currentComposer, -459045054, "");
                Object cached = currentComposer.rememberedValue();
                if (cached == empty) {
                    cached = new p2(11);
                    currentComposer.updateRememberedValue(cached);
                }
                onErrorValue = (Function0) cached;
                ComposerKt.sourceInformationMarkerEnd(currentComposer);
            } else {
                onErrorValue = onError;
            }
            boolean isInspectionMode = (Boolean) UtilityHelpers.rememberProvided(currentComposer, 2023513938,
                    "CC(<get-current>):CompositionLocal.kt#9igjgp", InspectionModeKt.getLocalInspectionMode(), currentComposer);
            StaticProvidableCompositionLocal localContext;
            // The builder is seeded with the LocalContext Context. localContext is kept so the
            // same local can be read again when no loader is provided.
            g.a_2 requestBuilder = new g.a_2((Context) UtilityHelpers.rememberProvided(currentComposer, 2023513938,
                    "CC(<get-current>):CompositionLocal.kt#9igjgp", localContext = AndroidCompositionLocals_androidKt.getLocalContext(),
                    currentComposer));
            // A null source leaves the data slot null and also skips the decoder choice below.
            requestBuilder.c = source != null ? source.getData() : null;
            requestBuilder.l = allowHardware;
            // With crossfade off, no transition is set. With it on, the first assignment is always
            // replaced: fadeDuration 300 gives a_3(300, 2), while zero or a negative value takes
            // coil.transition.c.a_2.a.
            if (crossfade) {
                requestBuilder.h_3 = new coil.transition.a_2.a_3(100, 2);
                requestBuilder.h_3 = fadeDuration > 0
                        ? new coil.transition.a_2.a_3(fadeDuration, 2) : coil.transition.c.a_2.a;
            }
            // The placeholder is used while loading; in inspection mode a present fallback
            // replaces the placeholder.
            if (placeholderValue != null) {
                requestBuilder.p = placeholderValue;
            }
            // Because this check runs second, a fallback is ignored outside inspection mode. In
            // inspection mode it still fills the slot even when no placeholder was given.
            if (isInspectionMode && fallbackValue != null) {
                requestBuilder.p = fallbackValue;
            }
            if (errorValue != null) {
                requestBuilder.q = errorValue;
            }
            // A size override gives equal dimensions: 120 yields a_3(120) for both. The slots t, u
            // and v are then reset to null.
            if (sizeOverrideValue != null) {
                int intValue = sizeOverrideValue;
                coil.size.e size = new coil.size.e(new coil.size.a_2.a_3(intValue), new coil.size.a_2.a_3(intValue));
                requestBuilder.r = new coil.size.c(size);
                requestBuilder.t = null;
                requestBuilder.u = null;
                requestBuilder.v = null;
            }
            int unchangedFlag;
            // The decoder depends on ImageType and SDK level. GIF uses ImageDecoderDecoder.a_2 on
            // API 28 and later and m.a_2 below that. WEBP sets ImageDecoderDecoder.a_2 only on API
            // 28+ and nothing below. SVG uses s.a_2(0), while OTHER and a null source set none.
            if (source != null) {
                ImageType type = source.getType();
                switch (type) {
                    case GIF:
                        unchangedFlag = 0;
                        if (Build.VERSION.SDK_INT >= 28) {
                            requestBuilder.f_3 = new ImageDecoderDecoder.a_2();
                            break;
                        }
                        requestBuilder.f_3 = new m.a_2();
                        break;
                    case WEBP:
                        unchangedFlag = 0;
                        if (Build.VERSION.SDK_INT >= 28) {
                            requestBuilder.f_3 = new ImageDecoderDecoder.a_2();
                        }
                        break;
                    case SVG:
                        unchangedFlag = 0;
                        requestBuilder.f_3 = new s.a_2(0);
                        break;
                    case OTHER:
                        unchangedFlag = 0;
                        break;
                    // Any ImageType constant not listed above ends in
                    // NoWhenBranchMatchedException.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                unchangedFlag = 0;
            }
            // The cache policy is always written, but transformations are only written for a
            // non-empty list, so an empty list leaves that slot as the builder had it.
            requestBuilder.n = cachePolicyValue;
            if (!((Collection) transformationsValue).isEmpty()) {
                requestBuilder.g = coil.util.b_2.a(transformationsValue);
            }
            // The request is taken from the builder only after every slot above has been set.
            g request = requestBuilder.a();
            Modifier finalModifier = colorFilterValue != null
                    ? androidx.compose.ui.draw.ClipKt.clip(modifier, colorFilterValue) : baseModifier;
            ComposerKt.sourceInformationMarkerStart(currentComposer, -459001766, "");
            // The wrapper is rebuilt only when a callback slot in dirty1 equals its changed value:
            // 1048576 for onSuccess or 8388608 for onError. A defaulted callback has slot 0x180000
            // or 0xc00000, which never matches, so the remembered wrapper is kept. An empty cache
            // also forces a build.
            int callbacksChanged = ((dirty1 & 0x380000) == 1048576 ? 1 : 0)
                    | ((dirty1 & 0x1c00000) == 8388608 ? 1 : unchangedFlag);
            Object cached = currentComposer.rememberedValue();
            if (callbacksChanged != 0 || cached == empty) {
                // HypeBarLambda receives both resolved callbacks and the argument 1, and is passed
                // on below as onState.
                cached = new HypeBarLambda(onSuccessValue, onErrorValue, 1);
                currentComposer.updateRememberedValue(cached);
            }
            Function1 onState = (Function1) cached;
            ComposerKt.sourceInformationMarkerEnd(currentComposer);
            // This replaceable group must be closed by endReplaceableGroup before the restart
            // group ends.
            currentComposer.startReplaceableGroup(1451072229);
            // A loader from the k.a composition local is preferred. Only when that is null is one
            // obtained through coil.a_2.a from the Context, read again via localContext.
            coil.d localLoader = (coil.d) UtilityHelpers.rememberProvided(currentComposer, 2023513938,
                    "CC:CompositionLocal.kt#9igjgp", k.a, currentComposer);
            // Moves four slots to new positions: contentDescription, alignment, contentScale and
            // tint. For example, 0x30000 in dirty1 shifted right by 12 gives 0x30, and alignment's
            // 0xc00 in dirty shifted left by 6 gives 0x30000.
            int asyncChanged = dirty1 >> 12 & 0x70 | 0x70000 & dirty << 6 | dirty << 12 & 0x380000
                    | 0xe000000 & dirty1 << 12;
            coil.d imageLoader = localLoader == null
                    ? coil.a_2.a((Context) UtilityHelpers.rememberProvided(currentComposer, 2023513938,
                    "CC:CompositionLocal.kt#9igjgp", localContext, currentComposer)) : localLoader;
            // Every field except the lowest moves up three more bits, and 0x208 is always added.
            // For example, the alignment bits 0x30000 become 0x180000.
            int shiftedChanged = asyncChanged << 3;
            int asyncImageChanged = asyncChanged & 0x70 | 0x208 | shiftedChanged & 0x380000
                    | shiftedChanged & 0x1c00000 | shiftedChanged & 0x70000000;
            AsyncImageKt.b(request, contentDescriptionValue, imageLoader, finalModifier, AsyncImagePainter.p_2,
                    onState, alignmentValue, contentScaleValue, tintValue, j.a, currentComposer, asyncImageChanged,
                    0, 0);
            currentComposer.endReplaceableGroup();
        } else {
            // Skipping keeps the previous output. The locals take the raw arguments so the restart
            // lambda still gets a complete set, while contentScale, alignment and the resource
            // values already hold their arguments.
            currentComposer.skipToGroupEnd();
            sizeOverrideValue = sizeOverride;
            tintValue = tint;
            contentDescriptionValue = contentDescription;
            onSuccessValue = onSuccess;
            onErrorValue = onError;
            cachePolicyValue = cachePolicy;
            transformationsValue = transformations;
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        // Only a non-null scope receives the restart lambda.
        if (scope != null) {
            // The lambda carries the resolved values together with the caller's own changed,
            // changed1 and defaults, so a replay resolves defaults again and repeats the same
            // comparisons.
            scope.updateScope( new ImageContent(source, modifier, contentScaleValue, alignmentValue, placeholderValue,
                    errorValue, fallbackValue, colorFilterValue, sizeOverrideValue, fadeDuration, crossfade,
                    cachePolicyValue, transformationsValue, allowHardware, tintValue, contentDescriptionValue,
                    onSuccessValue, onErrorValue, changed, changed1, defaults));
        }
    }
}
