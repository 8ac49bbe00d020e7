package com.lansano.otpublishers.headless.Internal;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

public final class a_2 {

  // True when the array is null or has no elements.
  public static boolean a(@Nullable JSONArray jsonArray) {
    return jsonArray == null || jsonArray.length() == 0;
  }

  // True when the object is null or has no entries.
  public static boolean b(@Nullable JSONObject jsonObject) {
    return jsonObject == null || jsonObject.length() == 0;
  }
}
