package com.velvetec.core;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.DecodeState;
import com.velvetec.internal.ReflectionCache;
import com.velvetec.util.CollectionGuard;

import java.lang.reflect.Method;
import java.util.Map;

public final class SettingsSnapshot {
  private static int rotationA = 0;
  private static int rotationB = 1;
  private static int stateIndex = 0;
  private static int decodeKey = 1277852836;
  private static int stateFlag = 1;
  private String globalValueB;
  private String secureValue;
  private String globalValueA;
  private String globalValueC;
  private String systemValue;

  @Nullable
  public static SettingsSnapshot getSettings(Context context) {
    try {
      // keys of the reflectively resolved methods in the shared method cache
      Integer errorMethodKey = -2120539436;
      Class<Boolean> booleanType = boolean.class;
      Integer messageMethodKey = 1737089076;
      Integer stringMethodKey = 1425771925;
      if (context == null) {
        stateFlag = (stateIndex + 121) % 128;
        int i = ExpandableListView.getPackedPositionType(0L) + 51;
        int i1 = Color.rgb(0, 0, 0) + 16777217;
        int i2 = 156 - (android.os.Process.myPid() >> 22);
        Object[] objArr = new Object[1];
        decryptString(i, "", i1, i2, true, objArr);
        String intern = ((String) objArr[0]).intern();
        try {
          Object[] objArr3 = {intern};
          Map<Integer, Object> map = ReflectionCache.methodCache;
          Object obj = map.get(stringMethodKey);
          if (obj == null) {
            int classId = 14374 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            obj = ((Class) ReflectionCache.resolveClass(classId,
                (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), 34 - (KeyEvent.getMaxKeyCode() >> 16)))
                .getMethod("", String.class);
            map.put(stringMethodKey, obj);
          }
          ((Method) obj).invoke(null, objArr3);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
        int i8 = stateIndex + 67;
        stateFlag = i8 % 128;
        if (i8 % 2 == 0) {
          throw null;
        }
        return null;
      }
      try {
        int i = (byte) KeyEvent.getModifierMetaStateMask() + 38;
        int i1 = 2 - Color.argb(0, 0, 0, 0);
        int i2 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 161;
        Object[] objArr6 = new Object[1];
        decryptString(i, "", i1, i2, false, objArr6);
        String intern = ((String) objArr6[0]).intern();
        try {
          Object[] objArr8 = new Object[2];
          objArr8[1] = intern;
          objArr8[0] = Boolean.FALSE;
          Map<Integer, Object> map2 = ReflectionCache.methodCache;
          Object obj2 = map2.get(messageMethodKey);
          if (obj2 == null) {
            obj2 = ((Class) ReflectionCache.resolveClass(Color.blue(0) + 14374,
                (char) KeyEvent.normalizeMetaState(0), View.resolveSize(0, 0) + 34))
                .getMethod("", booleanType, String.class);
            map2.put(messageMethodKey, obj2);
          }
          ((Method) obj2).invoke(null, objArr8);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
        if (CollectionGuard.isAllowed()) {
          ContentResolver contentResolver2 = context.getContentResolver();
          SettingsSnapshot settingsSnapshot = new SettingsSnapshot();
          int i3 = 21 - TextUtils.indexOf("", '0', 0, 0);
          int i4 = 12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
          float minVolume = AudioTrack.getMinVolume();
          int i5 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 169;
          Object[] objArr9 = new Object[1];
          decryptString(i3, "", i4, i5, false, objArr9);
          settingsSnapshot.globalValueA = Settings.Global.getString(contentResolver2, ((String) objArr9[0]).intern());
          int i6 = Color.argb(0, 0, 0, 0) + 26;
          int i7 = 16 - View.MeasureSpec.getMode(0);
          int i8 = KeyEvent.normalizeMetaState(0) + 169;
          Object[] objArr10 = new Object[1];
          decryptString(i6, "", i7, i8, false, objArr10);
          settingsSnapshot.globalValueB = Settings.Global.getString(contentResolver2, ((String) objArr10[0]).intern());
          int i9 = TextUtils.lastIndexOf("", '0') + 24;
          int i10 = 7 - ExpandableListView.getPackedPositionGroup(0L);
          int i11 = Gravity.getAbsoluteGravity(0, 0) + 169;
          Object[] objArr11 = new Object[1];
          decryptString(i9, "", i10, i11, false, objArr11);
          settingsSnapshot.globalValueC = Settings.Global.getString(contentResolver2, ((String) objArr11[0]).intern());
          int i12 = 10 - (ViewConfiguration.getPressedStateDuration() >> 16);
          int i13 = Color.argb(0, 0, 0, 0) + 7;
          int i14 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 168;
          Object[] objArr12 = new Object[1];
          decryptString(i12, "", i13, i14, true, objArr12);
          settingsSnapshot.systemValue = Settings.System.getString(contentResolver2, ((String) objArr12[0]).intern());
          int i15 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 25;
          int i16 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24;
          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          int i17 = 170 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
          Object[] objArr13 = new Object[1];
          decryptString(i15, "", i16, i17, true, objArr13);
          settingsSnapshot.secureValue = Settings.Secure.getString(contentResolver2, ((String) objArr13[0]).intern());
          return settingsSnapshot;
        }
      } catch (Exception e) {
        Exception r16 = e;
        int i = 48 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int i1 = 7 - TextUtils.indexOf("", '0', 0);
        int i2 = View.MeasureSpec.getSize(0) + 158;
        Object[] objArr17 = new Object[1];
        decryptString(i, "", i1, i2, false, objArr17);
        String intern6 = ((String) objArr17[0]).intern();
        Object[] objArr18 = {r16.getMessage()};
        try {
          Object[] objArr19 = new Object[4];
          objArr19[3] = objArr18;
          objArr19[2] = intern6;
          objArr19[1] = Boolean.FALSE;
          objArr19[0] = r16;
          Map<Integer, Object> map3 = ReflectionCache.methodCache;
          Object obj3 = map3.get(errorMethodKey);
          if (obj3 == null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            obj3 = ((Class) ReflectionCache.resolveClass((elapsedRealtime < 0L ? -1
                : elapsedRealtime == 0L ? 0 : 1) + 14373,
                (char) (ViewConfiguration.getLongPressTimeout() >> 16), 33 - TextUtils.indexOf("", '0')))
                .getMethod("", Throwable.class, booleanType, String.class, Object[].class);
            map3.put(errorMethodKey, obj3);
          }
          ((Method) obj3).invoke(null, objArr19);
          return null;
        } catch (Throwable th2) {
          Throwable cause2 = th2.getCause();
          if (cause2 != null) {
            throw cause2;
          }
          throw th2;
        }
      }
      stateFlag = (stateIndex + 119) % 128;
      return null;
    } catch (Throwable error) {
      throw sneakyThrow(error);
    }
  }

  // Decodes an encoded string: offsets each char, then optionally rotates by shift and reverses.
  private static void decryptString(int count, String encoded, int shift, int magicOffset, boolean reverse, Object[] out) {
    char[] chars = null;
    if (encoded != null) {
      chars = encoded.toCharArray();
      rotationB = (rotationA + 57) % 128;
    }
    char[] initialSeed = chars;
    DecodeState state = new DecodeState();
    char[] c = new char[count];
    state.index = 0;
    rotationA = (rotationB + 111) % 128;
    while (true) {
      int i2 = state.index;
      if (i2 >= count) {
        break;
      }
      state.current = initialSeed[i2];
      c[i2] = (char) (state.current + magicOffset);
      c[i2] = (char) (c[i2] - (int) (decodeKey ^ 0x9d9ec3b84c2a7c9bL));
      state.index = i2 + 1;
    }
    if (shift > 0) {
      state.shift = shift;
      chars = new char[count];
      System.arraycopy(c, 0, chars, 0, count);
      System.arraycopy(chars, 0, c, count - state.shift, state.shift);
      System.arraycopy(chars, state.shift, c, 0, count - state.shift);
    }
    if (reverse) {
      chars = new char[count];
      state.index = 0;
      while (true) {
        int i3 = state.index;
        if (i3 >= count) {
          break;
        }
        chars[i3] = c[(count - i3) - 1];
        state.index = i3 + 1;
      }
      c = chars;
    }
    out[0] = new String(c);
  }

  public final String getValueA() {
    int i = stateIndex + 75;
    stateFlag = i % 128;
    int i2 = i % 2;
    String value = globalValueA;
    if (i2 == 0) {
      int i3 = 96 / 0;
      return value;
    }
    return value;
  }

  public final String getSystemValue() {
    int i = stateIndex + 57;
    stateFlag = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
    String value = systemValue;
    int i2 = stateIndex + 9;
    stateFlag = i2 % 128;
    if (i2 % 2 == 0) {
      throw null;
    }
    return value;
  }

  public final String getGlobalValueB() {
    int counter = (stateFlag + 9) % 128;
    stateIndex = counter;
    String stringBuilder = globalValueB;
    stateFlag = (counter + 53) % 128;
    return stringBuilder;
  }

  public final String getSecureValue() {
    int counter = (stateIndex + 33) % 128;
    stateFlag = counter;
    String stringBuilder = secureValue;
    int c2 = (counter + 107) % 128;
    stateIndex = c2;
    if (c2 % 2 != 0) {
      throw null;
    }
    return stringBuilder;
  }

  public final String getGlobalValueC() {
    int counter = stateIndex + 41;
    stateFlag = counter % 128;
    String stringBuilder = globalValueC;
    if (counter % 2 == 0) {
      throw null;
    }
    return stringBuilder;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
