package com.velvetec.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

public final class ConfigValues {
  private static int counter = 0;
  private static int cursor = 1;
  private String cancel = "";
  private String configValue = "";
  private String getObbDir = "";
  private String clearChannelUtilization = "";
  private String getApplicationIdBytes = "";
  private String connectionSpec = "";
  private String getIsPasspointNetwork = "";
  private String getTouchEventsOrBuilderList = "";
  private String setLayoutDirection = "";

  /**
   * Builds an instance from the given JSON, setting each value only when its key is present.
   * On failure the error is reported and rethrown.
   */
  public static ConfigValues fromJson(@NonNull JSONObject jSONObject) throws Exception {
    try {
      ConfigValues configValues = new ConfigValues();
      Throwable e;
      l1: {
        l2: {
          try {
            int cancelLength = 11 - KeyEvent.getDeadChar(0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            char cancelKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
            int cancelOffset = ViewConfiguration.getTapTimeout() >> 16;
            Object[] cancelName = new Object[1];
            decode(cancelLength, cancelKey, cancelOffset, cancelName);
            if (jSONObject.has(((String) cancelName[0]).intern())) {
              int cancelReadLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11;
              char cancelReadKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              int cancelReadOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1;
              Object[] cancelReadName = new Object[1];
              decode(cancelReadLength, cancelReadKey, cancelReadOffset, cancelReadName);
              configValues.cancel(jSONObject.getString(((String) cancelReadName[0]).intern()));
            }
            int configLength = 3 - TextUtils.lastIndexOf("", '0');
            char configKey = (char) Drawable.resolveOpacity(0, 0);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int configOffset = 12 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] configName = new Object[1];
            decode(configLength, configKey, configOffset, configName);
            if (jSONObject.has(((String) configName[0]).intern())) {
              int configReadLength = (ViewConfiguration.getEdgeSlop() >> 16) + 4;
              char configReadKey = (char) TextUtils.getOffsetAfter("", 0);
              int configReadOffset = TextUtils.getOffsetBefore("", 0) + 11;
              Object[] configReadName = new Object[1];
              decode(configReadLength, configReadKey, configReadOffset, configReadName);
              configValues.setConfigValue(jSONObject.getString(((String) configReadName[0]).intern()));
            }
            int extraLength = Drawable.resolveOpacity(0, 0) + 8;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char extraKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
            long uptimeMillis1 = SystemClock.uptimeMillis();
            int extraOffset = 16 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1);
            Object[] extraName = new Object[1];
            decode(extraLength, extraKey, extraOffset, extraName);
            if (jSONObject.has(((String) extraName[0]).intern())) {
              int extraReadLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 8;
              char extraReadKey = (char) Color.red(0);
              long elapsedRealtime = SystemClock.elapsedRealtime();
              int extraReadOffset = 16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
              Object[] extraReadName = new Object[1];
              decode(extraReadLength, extraReadKey, extraReadOffset, extraReadName);
              configValues.setExtraValue(jSONObject.getString(((String) extraReadName[0]).intern()));
            }
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int touchEventsLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 8;
            char touchEventsKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            float maxVolume = AudioTrack.getMaxVolume();
            int touchEventsOffset = 24 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] touchEventsName = new Object[1];
            decode(touchEventsLength, touchEventsKey, touchEventsOffset, touchEventsName);
            if (!jSONObject.has(((String) touchEventsName[0]).intern())) {
              break l2;
            }
          } catch (Exception ex) {
            e = ex;
            break l1;
          }
          counter = (cursor + 119) % 128;
          try {
            int touchEventsReadLength = 7 - TextUtils.indexOf("", '0', 0);
            char touchEventsReadKey = (char) TextUtils.getTrimmedLength("");
            int touchEventsReadOffset = 23 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] touchEventsReadName = new Object[1];
            decode(touchEventsReadLength, touchEventsReadKey, touchEventsReadOffset, touchEventsReadName);
            configValues.getTouchEventsOrBuilderList(jSONObject.getString(((String) touchEventsReadName[0]).intern()));
          } catch (Exception ex) {
            e = ex;
            break l1;
          }
        }
        l3: {
          try {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int optionLength = 10 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char optionKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
            int optionOffset = KeyEvent.normalizeMetaState(0) + 31;
            Object[] optionName = new Object[1];
            decode(optionLength, optionKey, optionOffset, optionName);
            if (!jSONObject.has(((String) optionName[0]).intern())) {
              break l3;
            }
          } catch (Exception ex) {
            e = ex;
            break l1;
          }
          counter = (cursor + 115) % 128;
          try {
            int optionReadLength = View.MeasureSpec.getSize(0) + 9;
            long uptimeMillis = SystemClock.uptimeMillis();
            char optionReadKey = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            int optionReadOffset = 30 - ExpandableListView.getPackedPositionChild(0L);
            Object[] optionReadName = new Object[1];
            decode(optionReadLength, optionReadKey, optionReadOffset, optionReadName);
            configValues.setOptionValue(jSONObject.getString(((String) optionReadName[0]).intern()));
          } catch (Exception ex) {
            e = ex;
            break l1;
          }
        }
        l4: {
          try {
            int obbDirLength = ExpandableListView.getPackedPositionChild(0L) + 12;
            char obbDirKey = (char) (TextUtils.indexOf("", '0') + 54997);
            int obbDirOffset = 39 - TextUtils.indexOf("", '0', 0);
            Object[] obbDirName = new Object[1];
            decode(obbDirLength, obbDirKey, obbDirOffset, obbDirName);
            if (jSONObject.has(((String) obbDirName[0]).intern())) {
              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
              int obbDirReadLength = 10 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
              float maxVolume = AudioTrack.getMaxVolume();
              char obbDirReadKey = (char) (54997 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
              int obbDirReadOffset = 40 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
              Object[] obbDirReadName = new Object[1];
              decode(obbDirReadLength, obbDirReadKey, obbDirReadOffset, obbDirReadName);
              configValues.getObbDir(jSONObject.getString(((String) obbDirReadName[0]).intern()));
            }
            int callbackLength = 7 - ExpandableListView.getPackedPositionGroup(0L);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char callbackKey = (char) (63971 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
            int callbackOffset = 51 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] callbackName = new Object[1];
            decode(callbackLength, callbackKey, callbackOffset, callbackName);
            if (!jSONObject.has(((String) callbackName[0]).intern())) {
              break l4;
            }
          } catch (Exception ex) {
            e = ex;
            break l1;
          }
          counter = (cursor + 33) % 128;
          try {
            int callbackReadLength = TextUtils.indexOf("", "", 0) + 7;
            char callbackReadKey = (char) (Drawable.resolveOpacity(0, 0) + 63971);
            int callbackReadOffset = 51 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] callbackReadName = new Object[1];
            decode(callbackReadLength, callbackReadKey, callbackReadOffset, callbackReadName);
            configValues.ResultCallback(jSONObject.getString(((String) callbackReadName[0]).intern()));
          } catch (Exception ex) {
            e = ex;
            break l1;
          }
        }
        l5: {
          try {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int passpointLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 10;
            char passpointKey = (char) (42435 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            int touchSlop = ViewConfiguration.getTouchSlop();
            Object[] passpointName = new Object[1];
            decode(passpointLength, passpointKey, (touchSlop >> 8) + 58, passpointName);
            if (!jSONObject.has(((String) passpointName[0]).intern())) {
              break l5;
            }
          } catch (Exception ex) {
            e = ex;
            break l1;
          }
          int step = counter + 43;
          cursor = step % 128;
          int parity = step % 2;
          try {
            String passpointKeyName;
            if (parity == 0) {
              int passpointReadLength = TextUtils.lastIndexOf("", '\u0002', 0, 1) * 57;
              char passpointReadKey = (char) (42435 % (ViewConfiguration.getMaximumDrawingCacheSize() >>> 29));
              int passpointReadOffset = 9 << ImageFormat.getBitsPerPixel(0);
              Object[] passpointReadName = new Object[1];
              decode(passpointReadLength, passpointReadKey, passpointReadOffset, passpointReadName);
              passpointKeyName = ((String) passpointReadName[0]).intern();
            } else {
              int passpointReadLength = 8 - TextUtils.lastIndexOf("", '0', 0, 0);
              char passpointReadKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 42435);
              int passpointReadOffset = ImageFormat.getBitsPerPixel(0) + 59;
              Object[] passpointReadName = new Object[1];
              decode(passpointReadLength, passpointReadKey, passpointReadOffset, passpointReadName);
              passpointKeyName = ((String) passpointReadName[0]).intern();
            }
            configValues.getIsPasspointNetwork(jSONObject.getString(passpointKeyName));
          } catch (Exception ex) {
            e = ex;
            break l1;
          }
        }
        try {
          long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
          int specLength = 11 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
          float complexToFloat = TypedValue.complexToFloat(0);
          char specKey = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
          int specOffset = 67 - View.MeasureSpec.makeMeasureSpec(0, 0);
          Object[] specName = new Object[1];
          decode(specLength, specKey, specOffset, specName);
          if (jSONObject.has(((String) specName[0]).intern())) {
            int specReadLength = Gravity.getAbsoluteGravity(0, 0) + 10;
            char specReadKey = (char) ExpandableListView.getPackedPositionGroup(0L);
            int specReadOffset = 67 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] specReadName = new Object[1];
            decode(specReadLength, specReadKey, specReadOffset, specReadName);
            configValues.connectionSpec(jSONObject.getString(((String) specReadName[0]).intern()));
          }
          int applicationIdLength = 8 - Drawable.resolveOpacity(0, 0);
          char applicationIdKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 30777);
          double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          int applicationIdOffset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 77;
          Object[] applicationIdName = new Object[1];
          decode(applicationIdLength, applicationIdKey, applicationIdOffset, applicationIdName);
          if (jSONObject.has(((String) applicationIdName[0]).intern())) {
            int applicationIdReadLength = 8 - View.MeasureSpec.makeMeasureSpec(0, 0);
            long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
            char applicationIdReadKey = (char) ((elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1)
                + 30776);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int applicationIdReadOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 76;
            Object[] applicationIdReadName = new Object[1];
            decode(applicationIdReadLength, applicationIdReadKey, applicationIdReadOffset, applicationIdReadName);
            configValues.getApplicationIdBytes(jSONObject.getString(((String) applicationIdReadName[0]).intern()));
          }
          int channelLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16;
          char channelKey = (char) TextUtils.getOffsetAfter("", 0);
          int channelOffset = TextUtils.indexOf("", '0', 0, 0) + 86;
          Object[] channelName = new Object[1];
          decode(channelLength, channelKey, channelOffset, channelName);
          if (jSONObject.has(((String) channelName[0]).intern())) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int channelReadLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15;
            char channelReadKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int channelReadOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 86;
            Object[] channelReadName = new Object[1];
            decode(channelReadLength, channelReadKey, channelReadOffset, channelReadName);
            configValues.clearChannelUtilization(jSONObject.getString(((String) channelReadName[0]).intern()));
          }
          long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
          int layoutLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 9;
          char layoutKey = (char) (34681 - (ViewConfiguration.getJumpTapTimeout() >> 16));
          int layoutOffset = 101 - TextUtils.indexOf("", "", 0);
          Object[] layoutName = new Object[1];
          decode(layoutLength, layoutKey, layoutOffset, layoutName);
          if (jSONObject.has(((String) layoutName[0]).intern())) {
            long uptimeMillis = SystemClock.uptimeMillis();
            int layoutReadLength = 10 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
            char layoutReadKey = (char) (34681
                - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1));
            int layoutReadOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 102;
            Object[] layoutReadName = new Object[1];
            decode(layoutReadLength, layoutReadKey, layoutReadOffset, layoutReadName);
            configValues.setLayoutDirection(jSONObject.getString(((String) layoutReadName[0]).intern()));
          }
          int cancelLongLength = 14 - TextUtils.getOffsetAfter("", 0);
          char cancelLongKey = (char) Color.green(0);
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          int cancelLongOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 109;
          Object[] cancelLongName = new Object[1];
          decode(cancelLongLength, cancelLongKey, cancelLongOffset, cancelLongName);
          if (jSONObject.has(((String) cancelLongName[0]).intern())) {
            float minVolume = AudioTrack.getMinVolume();
            int cancelLongReadLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 14;
            char cancelLongReadKey = (char) (android.os.Process.myTid() >> 22);
            int cancelLongReadOffset = 109 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] cancelLongReadName = new Object[1];
            decode(cancelLongReadLength, cancelLongReadKey, cancelLongReadOffset, cancelLongReadName);
            configValues.cancel(jSONObject.getLong(((String) cancelLongReadName[0]).intern()));
          }
          int callbackLongLength = 12 - (ViewConfiguration.getTapTimeout() >> 16);
          char callbackLongKey = (char) TextUtils.indexOf("", "", 0);
          int callbackLongOffset = 124 - (ViewConfiguration.getPressedStateDuration() >> 16);
          Object[] callbackLongName = new Object[1];
          decode(callbackLongLength, callbackLongKey, callbackLongOffset, callbackLongName);
          if (jSONObject.has(((String) callbackLongName[0]).intern())) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int callbackLongReadLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 12;
            char callbackLongReadKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int callbackLongReadOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 124;
            Object[] callbackLongReadName = new Object[1];
            decode(callbackLongReadLength, callbackLongReadKey, callbackLongReadOffset, callbackLongReadName);
            configValues.ResultCallback(jSONObject.getLong(((String) callbackLongReadName[0]).intern()));
          }
        } catch (Exception ex) {
          e = ex;
          break l1;
        }
        int step = cursor + 115;
        counter = step % 128;
        if (step % 2 != 0) {
          throw null;
        }
        return configValues;
      }
      int messageLength = (ViewConfiguration.getEdgeSlop() >> 16) + 66;
      float maxVolume = AudioTrack.getMaxVolume();
      char messageKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 49676);
      int messageOffset = 202 - View.getDefaultSize(0, 0);
      Object[] messageName = new Object[1];
      decode(messageLength, messageKey, messageOffset, messageName);
      String message = ((String) messageName[0]).intern();
      Object[] messageArgs = {e.getMessage()};
      try {
        // Reports the failure through a reflectively resolved, cached method
        Object[] args = new Object[3];
        args[2] = messageArgs;
        args[1] = message;
        args[0] = e;
        Map<Integer, Object> cache = com.velvetec.internal.ResultCallback.getApMldMacAddress;
        Object method = cache.get(163182530);
        if (method == null) {
          int classOffset = 14374 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
          char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
          long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
          method = ((Class) com.velvetec.internal.ResultCallback.cancel(classOffset, classKey,
              34 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
              .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
          cache.put(163182530, method);
        }
        ((Method) method).invoke(null, args);
      } catch (Throwable thrown) {
        Throwable cause = thrown.getCause();
        if (cause != null) {
          throw cause;
        }
        throw thrown;
      }
      throw e;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
}
