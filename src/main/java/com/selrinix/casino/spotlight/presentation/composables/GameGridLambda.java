/*
 * Composable lambda object with two modes, set by which constructor is used. The list constructor
 * sets kind 0 and renders the spotlight section with two single-argument click handlers. The
 * content constructor sets kind 1 and renders a layer stack built from remembered layered content.
 * The shared fields hold different types in each mode: content is a List or a
 * ComposableLambdaImpl, and the click fields are Function1 or Function2. For that reason invoke
 * routes by kind before any cast.
 */
package com.selrinix.casino.spotlight.presentation.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import common.composables.glass.LayerStackKt;
import common.composables.glass.LayeredLayoutContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GameGridLambda implements Function2 {
  public final Object content;
  public final Modifier modifier;
  public final boolean enabled;
  public final boolean isHighlighted;
  public final kotlin.Function onClickFirst;
  public final kotlin.Function onClickSecond;
  // 0 renders the spotlight section, any other value the layered content
  public final int kind;

  public GameGridLambda(Modifier modifier, boolean enabled, ComposableLambdaImpl content, boolean isHighlighted, Function2 onClickFirst, Function2 onClickSecond) {
    this.kind = 1;

    this.modifier = modifier;
    this.enabled = enabled;
    this.content = content;
    this.isHighlighted = isHighlighted;
    this.onClickFirst = onClickFirst;
    this.onClickSecond = onClickSecond;
  }

  public GameGridLambda(List items, Function1 onClickFirst, Function1 onClickSecond, Modifier modifier, boolean enabled, boolean isHighlighted, int i) {
    this.kind = 0;

    this.content = items;
    this.onClickFirst = onClickFirst;
    this.onClickSecond = onClickSecond;
    this.modifier = modifier;
    this.enabled = enabled;
    this.isHighlighted = isHighlighted;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (kind) {
      default: {
        return invokeLayered((Composer) obj, (Integer) obj2);
      }

      case 0: {
        return invokeSection((Composer) obj, (Integer) obj2);
      }
    }
  }

  /**
   * Kind 0 path. Calling getClass on changedFlags throws NullPointerException for a null argument
   * before anything is composed; its value is otherwise not read.
   */
  private Unit invokeSection(Composer composer, Integer changedFlags) {
    List items = (List) this.content;
    Function1 onClickGame = (Function1) this.onClickFirst;
    Function1 onClickCash = (Function1) this.onClickSecond;

    changedFlags.getClass();
    // Passing RecomposeScopeImplKt.updateChangedFlags(1) as the changed flags makes the section recompose fully on restart.
    SpotlightCardsKtKt.SpotlightSection(
        items,
        onClickGame,
        onClickCash,
        modifier,
        enabled,
        isHighlighted,
        composer,
        RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }

  /**
   * Kind 1 path. The body is skipped through skipToGroupEnd only when i & 3 equals 2 (parameters
   * unchanged, no forced run) and the composer allows skipping. Otherwise the layered content is
   * rebuilt or reused and drawn.
   */
  private Unit invokeLayered(Composer composer, int i) {
    ComposableLambdaImpl layeredContent = (ComposableLambdaImpl) this.content;
    Function2 firstClick = (Function2) this.onClickFirst;
    Function2 secondClick = (Function2) this.onClickSecond;

    if (composer.shouldExecute((i & 3) != 2, i & 1)) {
      ComposerKt.sourceInformationMarkerStart(composer, 942241770, "");

      // Using | instead of || makes every changed call run, so each of the five values has its
      // slot updated even after an earlier one has already reported a change.
      boolean changed = composer.changed(enabled) | composer.changed(layeredContent) | composer.changed(isHighlighted) | composer.changed(firstClick) | composer.changed(secondClick);

      Object function = composer.rememberedValue();
      // A new LayeredLayoutContent is made only when an input changed or nothing is remembered yet
      // (the Empty sentinel on first composition). Otherwise the same instance is reused, which
      // keeps the LayerStack content stable across recompositions.
      if (changed || function == Composer.Companion.getEmpty()) {
        LayeredLayoutContent layers = new LayeredLayoutContent(enabled, layeredContent, isHighlighted, firstClick, secondClick);
        composer.updateRememberedValue(layers);
        function = layers;
      }
      // The cast to Function1 shows the remembered layered content is handed to LayerStack as a
      // single-argument content function.
      Function1 layerContent = (Function1) function;

      ComposerKt.sourceInformationMarkerEnd(composer);

      LayerStackKt.LayerStack(0, composer, modifier, layerContent);

    } else {
      composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
