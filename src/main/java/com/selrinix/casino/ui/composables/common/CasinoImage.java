/*
 * Shows a casino image through LoadImage and switches to a placeholder source when loading fails.
 * It builds Compose changed flags for its parameters and fills in defaults for parameters flagged
 * in the defaults mask. The source actually shown is kept in remembered mutable state, and an
 * error callback can overwrite that state with the placeholder. After composing, it registers a
 * CasinoImageLambda so a restart reruns Render with the resolved values.
 */
package com.selrinix.casino.ui.composables.common;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import coil.request.CachePolicy;

import com.betano.sportsbook.R;
import com.selrinix.ui.image.LoadImageKt;
import com.selrinix.ui.image.ImageSource;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class CasinoImage {
  public static final void Render(@Nullable ImageSource casinoImageSource, @Nullable Modifier modifier, @Nullable ImageSource placeholderUrl, @Nullable ContentScale contentAlignment, @Nullable Integer fallbackDrawable, @Nullable Shape colorFilter, int crossfadeDuration, boolean crossfade, @Nullable CachePolicy cachePolicy, @Nullable List transformations, @Nullable Composer composer, int changed, int changed1, int defaults) {
    Composer startRestartGroup = composer.startRestartGroup(316913547);
    int dirty;
    // When the caller's bits for a slot are zero (uncertain), the value is compared with the slot
    // table. For the first slot, 4 records different and 2 records same.
    if ((changed & 6) == 0) {
      dirty = (startRestartGroup.changed(casinoImageSource) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 48) == 0) {
      dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
    }
    // defaults marks parameters the caller left out: 4 for the placeholder, 8 for content scale,
    // 64 for the fallback drawable, 128 for the shape and 1024 for crossfade. A left-out value is
    // flagged static so it never counts as changed. For example, 384 puts 0b011 into the
    // placeholder's bits 7 to 9.
    int placeholderDefault = defaults & 4;
    ImageSource placeholderUrl1;
    if (placeholderDefault != 0) {
      dirty |= 384;
      placeholderUrl1 = placeholderUrl;
    } else if ((changed & 384) == 0) {
      placeholderUrl1 = placeholderUrl;
      dirty |= startRestartGroup.changed(placeholderUrl) ? 256 : 128;
    } else {
      placeholderUrl1 = placeholderUrl;
    }
    int alignmentDefault = defaults & 8;
    ContentScale contentAlignment1;
    if (alignmentDefault != 0) {
      dirty |= 3072;
      contentAlignment1 = contentAlignment;
    } else if ((changed & 3072) == 0) {
      contentAlignment1 = contentAlignment;
      dirty |= startRestartGroup.changed(contentAlignment) ? 2048 : 1024;
    } else {
      contentAlignment1 = contentAlignment;
    }
    int dirty2 = dirty | 221184;
    Integer fallbackDrawable1;
    // A defaulted fallback drawable is flagged same (524288), not static. The defaults branch
    // later clears that slot with -3670017, which is the complement of 0x380000 and so covers bits
    // 19 to 21.
    if ((1572864 & changed) == 0) {
      int fallbackFlag;
      if ((defaults & 64) == 0) {
        fallbackDrawable1 = fallbackDrawable;
        if (startRestartGroup.changed(fallbackDrawable)) {
          fallbackFlag = 1048576;
        } else {
          fallbackFlag = 524288;
        }
      } else {
        fallbackDrawable1 = fallbackDrawable;
        fallbackFlag = 524288;
      }
      dirty2 |= fallbackFlag;
    } else {
      fallbackDrawable1 = fallbackDrawable;
    }
    int colorFilterDefault = defaults & 128;
    Shape colorFilter1;
    if (colorFilterDefault != 0) {
      dirty2 |= 12582912;
      colorFilter1 = colorFilter;
    } else if ((12582912 & changed) == 0) {
      colorFilter1 = colorFilter;
      dirty2 |= startRestartGroup.changed(colorFilter) ? 8388608 : 4194304;
    } else {
      colorFilter1 = colorFilter;
    }
    int dirty3 = dirty2 | 0x36000000;
    int crossfadeDefault = defaults & 1024;
    int dirtyHigh;
    if (crossfadeDefault != 0) {
      // With crossfade defaulted, the second flag word starts at 6, which is static in its first
      // slot.
      dirtyHigh = 6;
    } else {
      dirtyHigh = (changed1 & 6) == 0 ? changed1 | (startRestartGroup.changed(crossfade) ? 4 : 2) : changed1;
    }
    int dirtyHigh1 = dirtyHigh | 3504;
    CachePolicy cachePolicy1;
    List transformations1;
    // The body may be skipped only when the force bit is clear and every slot in both words is
    // same or static. 0x12492493 selects the force bit plus the low bit of each three-bit slot,
    // and 306783378 (0x12492492) is that mask without the force bit. 1171 and 1170 apply the same
    // test to the second word's first four slots.
    if (startRestartGroup.shouldExecute((dirty3 & 0x12492493) != 306783378 || (dirtyHigh1 & 1171) != 1170, dirty3 & 1)) {
      startRestartGroup.startDefaults();
      // Bit 0 of changed means a restart whose defaults were already resolved, so while they stay
      // valid the stored values are kept. Otherwise each left-out parameter takes its default: no
      // placeholder, Crop scaling, the built-in casino game drawable, no shape, and crossfade on.
      if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
        startRestartGroup.skipToGroupEnd();
        if ((defaults & 64) != 0) {
          dirty3 &= -3670017;
        }
        cachePolicy1 = cachePolicy;
        transformations1 = transformations;
      } else {
        if (placeholderDefault != 0) {
          placeholderUrl1 = null;
        }
        contentAlignment1 = alignmentDefault != 0 ? ContentScale.Companion.getCrop() : contentAlignment1;
        if ((defaults & 64) != 0) {
          fallbackDrawable1 = R.drawable.img_casino_game;
          dirty3 &= -3670017;
        }
        if (colorFilterDefault != 0) {
          colorFilter1 = null;
        }
        crossfade = crossfadeDefault != 0 ? true : crossfade;
        cachePolicy1 = CachePolicy.ENABLED;
        transformations1 = EmptyList.INSTANCE;
        crossfadeDuration = 300;
      }
      startRestartGroup.endDefaults();
      // The shown image is kept in remembered state, reset whenever the source image changes
      ComposerKt.sourceInformationMarkerStart(startRestartGroup, -388738336, "");
      // (dirty3 & 14) == 4 means the source compared as different. The state is then rebuilt from
      // the new source, which drops any placeholder an earlier error had put there.
      int imageChanged = (dirty3 & 14) == 4 ? 1 : 0;
      Object rememberedState = startRestartGroup.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (imageChanged != 0 || rememberedState == empty) {
        // Structural equality means writing an equal source does not trigger recomposition.
        rememberedState = SnapshotStateKt.mutableStateOf(casinoImageSource, SnapshotStateKt.structuralEqualityPolicy());
        startRestartGroup.updateRememberedValue(rememberedState);
      }
      State imageState = (MutableState) rememberedState;
      ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
      ImageSource currentImage = (ImageSource) imageState.getValue();
      ComposerKt.sourceInformationMarkerStart(startRestartGroup, -388719217, "");
      // The callback is rebuilt when the placeholder compared as different ((dirty3 & 896) == 256)
      // or the state object changed, so it captures the current placeholder and the current state.
      // Example: the load fails, onError stores the placeholder, Render recomposes, and LoadImage
      // receives the placeholder; a later new casinoImageSource resets the state.
      boolean placeholderChanged = (dirty3 & 896) == 256 | startRestartGroup.changed(imageState);
      Object rememberedOnError = startRestartGroup.rememberedValue();
      if (placeholderChanged || rememberedOnError == empty) {
        // Swaps the placeholder into imageState on error.
        ImageSource placeholder = placeholderUrl1;
        rememberedOnError = (Function0) () -> { ((MutableState) imageState).setValue(placeholder); return Unit.INSTANCE; };
        startRestartGroup.updateRememberedValue(rememberedOnError);
      }
      Function0 onError = (Function0) rememberedOnError;
      ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
      LoadImageKt.LoadImage(
              currentImage,
              modifier,
              contentAlignment1,
              null,
              null,
              null,
              fallbackDrawable1,
              colorFilter1,
              null,
              crossfadeDuration,
              crossfade,
              cachePolicy1,
              transformations1,
              false,
              null,
              null,
              null,
              onError,
              startRestartGroup,
              dirty3 & 0x70 | dirty3 >> 3 & 0x380 | 0xe000 & dirty3 | 0x70000 & dirty3 | 0x380000 & dirty3 | 0x1c00000 & dirty3
              | 0xe000000 & dirty3 | 0x70000000 & dirty3,
              dirtyHigh1 & 0x3fe | 0x6000,
              106504);
    } else {
      startRestartGroup.skipToGroupEnd();
      cachePolicy1 = cachePolicy;
      transformations1 = transformations;
    }

    // The resolved values are passed together with the original flag words and defaults mask, so a
    // restart can reuse them.
    ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new CasinoImageLambda(casinoImageSource, modifier, placeholderUrl1, contentAlignment1, fallbackDrawable1, colorFilter1, crossfadeDuration, crossfade, cachePolicy1, transformations1, changed, changed1, defaults));

    }
  }
}
