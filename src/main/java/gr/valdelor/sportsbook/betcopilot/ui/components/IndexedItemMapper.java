/*
 * Turns a list and an index-based callback into a one-argument function that takes a numeric
 * index, fetches the element at that index and returns whatever the callback produces.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import common.multiplefactorauth.twofactorauth.IndexedMapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemMapper implements Function1 {
  public final /* synthetic */ int kind;
  public final /* synthetic */ kotlin.Function callback;
  public final /* synthetic */ List items;

  public /*synthetic*/ IndexedItemMapper(int kind, List list, kotlin.Function indexedCallback) {
    this.kind = kind;
    this.callback = indexedCallback;
    this.items = list;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      // Kind 0 hands both the index and its element to an IndexedItemCallback; an index outside
      // the list throws from get.
      case 0: {
        int index = ((Number) obj).intValue();
        return ((IndexedItemCallback) this.callback).invoke(index, this.items.get(index));
      }
      // Any other kind needs an ArrayList and an IndexedMapper, which receives only the element;
      // mismatched types fail with ClassCastException.
      default: {
        int index = ((Number) obj).intValue();
        return ((IndexedMapper) this.callback).invoke(((ArrayList) this.items).get(index));
      }
    }
  }
}
