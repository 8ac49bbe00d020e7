/*
 * Converts a HotTabImageDto into a PopularEntryPointImage by reducing each of its three url fields
 * to either a non-blank string or null. It returns null when the input is null or when the result
 * equals the all-null emptyHotTabImage.
 */
package com.selrinix.sportsbook.popularleagues.data.mapper;

import com.selrinix.sportsbook.network.model.HotTabImageDto;
import com.selrinix.sportsbook.popularleagues.model.PopularEntryPointImage;
import com.selrinix.sportsbook.popularleagues.model.PopularEntryPointThemeStyle;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class HotTabImageMapper {
  @NotNull
  public static final PopularEntryPointThemeStyle emptyHotTab;
  @NotNull
  public static final PopularEntryPointImage emptyHotTabImage;

  static {
    emptyHotTab = new PopularEntryPointThemeStyle(null, null, null, null);
    emptyHotTabImage = new PopularEntryPointImage(null, null, null);
  }

  // Blank urls become null; an image without any url maps to null
  public static PopularEntryPointImage mapImage(HotTabImageDto item) {
    if (item != null) {
      String x1 = item.getX1();
      String s = null;
      // Null and whitespace-only both count as absent; a non-blank value is kept as it is, without
      // trimming.
      if (x1 == null || StringsKt.isBlank(x1)) {
        x1 = null;
      }
      final String x2 = item.getX2();
      String s2 = null;
      Label_0104: {
        if (x2 != null) {
          s2 = x2;
          if (!StringsKt.isBlank(x2)) {
            break Label_0104;
          }
        }
        s2 = null;
      }
      final String x3 = item.getX3();
      if (x3 != null && StringsKt.isBlank(x3) ^ true) {
        s = x3;
      }
      final PopularEntryPointImage popularEntryPointImage = new PopularEntryPointImage(x1, s2, s);
      // Example: x1 = "a.png", x2 = " ", x3 = null gives ("a.png", null, null), which is compared
      // with emptyHotTabImage and, unless equals reports a match, returned.
      if (!popularEntryPointImage.equals(HotTabImageMapper.emptyHotTabImage)) {
        return popularEntryPointImage;
      }
    }
    return null;
  }
}
