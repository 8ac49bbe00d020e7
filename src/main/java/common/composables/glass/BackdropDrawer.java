/*
 * Describes a strategy that keeps a GraphicsLayer up to date from a BackdropState, releases that
 * layer, reports whether it is dirty or uses blur, and draws the backdrop into a ContentDrawScope.
 */
package common.composables.glass;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstraction for rendering backdrop content.
 */
public interface BackdropDrawer {

   void updateLayer(@NotNull BackdropState state, @NotNull GraphicsLayer layer, long density);

   void releaseLayer(@NotNull GraphicsLayer layer);

   boolean isDirty();

   /**
    * frameSnapshot and backdropLayer may be null, so implementations have to draw, or skip
    * drawing, without them.
    */
   void drawBackdrop(@NotNull ContentDrawScope contentDrawScope, @NotNull LayerFilter filter, @NotNull Shape tintPaint, @Nullable BackdropState.CapturedFrame frameSnapshot, @Nullable GraphicsLayer backdropLayer, float scale, @NotNull GlassRenderState renderState);

   boolean hasBlur();

   boolean canDraw(@NotNull BackdropState state);
}
