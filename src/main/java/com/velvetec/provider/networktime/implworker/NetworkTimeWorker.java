package com.velvetec.provider.networktime.implworker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.DecodeCursor;
import com.velvetec.internal.RequestPayload;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.WorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkerParameters;

public class NetworkTimeWorker extends Worker {
    // Counters that steer the control-flow checks inside decodeString
    private static int decodeCounter;
    private static int decodeSeed = 1;
    private static long keyLong;
    private static char[] keyChars;
    // Counters that steer the control-flow checks in the other members
    private static int branchCounter;
    private static int branchSeed;

    static {
        branchSeed = 1;
        initKeys();
        ViewConfiguration.getMinimumFlingVelocity();
        AndroidCharacter.getMirror('0');
        TextUtils.lastIndexOf("", '0');
        TypedValue.complexToFloat(0);
        android.os.Process.getElapsedCpuTime();
        KeyEvent.getModifierMetaStateMask();
        ExpandableListView.getPackedPositionForChild(0, 0);
        SystemClock.elapsedRealtimeNanos();
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getScrollBarFadeDuration();
        android.os.Process.myPid();
        KeyEvent.getModifierMetaStateMask();
        int i = branchCounter + 59;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    // Decodes `length` chars of keyChars starting at `offset` and stores the result in out[0]
    private static void decodeString(int length, char c, int offset, Object[] out) {
        DecodeCursor cursor = new DecodeCursor();
        long[] values = new long[length];
        cursor.index = 0;
        while (true) {
            int index = cursor.index;
            if (index >= length) {
                break;
            }
            decodeCounter = (decodeSeed + 107) % 128;
            values[index] = (char) (int) (keyChars[offset + index] ^ 0x33f3616113b8dbb6L)
                    ^ index * (0x33f3616113b8dbb6L ^ keyLong) ^ c;
            index++;
            cursor.index = index;
        }
        char[] chars = new char[length];
        cursor.index = 0;
        while (true) {
            int index = cursor.index;
            if (index >= length) {
                break;
            }
            chars[index] = (char) (int) values[index];
            index++;
            cursor.index = index;
        }
        String str = new String(chars);
        decodeSeed = (decodeCounter + 17) % 128;
        out[0] = str;
    }

    public NetworkTimeWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public Worker.Result doWork() {
        Data inputData = getInputData();
        int firstKeyLength = 15 - Color.argb(0, 0, 0, 0);
        char firstKeySeed = (char) (18913 - View.MeasureSpec.getMode(0));
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int firstKeyOffset = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
        Object[] firstKey = new Object[1];
        decodeString(firstKeyLength, firstKeySeed, firstKeyOffset, firstKey);
        String string = inputData.getString(((String) firstKey[0]).intern());
        int secondKeyLength = 18 - (ViewConfiguration.getTouchSlop() >> 8);
        char secondKeySeed = (char) (KeyEvent.getDeadChar(0, 0) + 33933);
        int secondKeyOffset = TextUtils.getOffsetAfter("", 0) + 15;
        Object[] secondKey = new Object[1];
        decodeString(secondKeyLength, secondKeySeed, secondKeyOffset, secondKey);
        int number = inputData.getInt(((String) secondKey[0]).intern(), 0);
        int thirdKeyLength = 16 - (KeyEvent.getMaxKeyCode() >> 16);
        char thirdKeySeed = (char) (6069 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        int thirdKeyOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 33;
        Object[] thirdKey = new Object[1];
        decodeString(thirdKeyLength, thirdKeySeed, thirdKeyOffset, thirdKey);
        String string2 = inputData.getString(((String) thirdKey[0]).intern());
        RequestPayload payload = RequestPayload.getInstance();
        payload.execute(string, number, string2);
        Worker.Result success = Worker.Result.success(new Data.Builder()
                .put(payload.getResult().getApplicationIdBytes(), payload.getResult()).build());
        int i = branchCounter + 59;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return success;
    }

    public static OneTimeWorkRequest createRequest(String firstString, int number, String secondString) {
        Data.Builder builder = new Data.Builder();
        int firstKeyLength = 15 - ExpandableListView.getPackedPositionGroup(0L);
        long nanos = SystemClock.elapsedRealtimeNanos();
        char firstKeySeed = (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 18912);
        int firstKeyOffset = ImageFormat.getBitsPerPixel(0) + 1;
        Object[] firstKey = new Object[1];
        decodeString(firstKeyLength, firstKeySeed, firstKeyOffset, firstKey);
        Data.Builder withFirst = builder.putString(((String) firstKey[0]).intern(), firstString);
        long secondNanos = SystemClock.elapsedRealtimeNanos();
        int secondKeyLength = 19 - (secondNanos < 0L ? -1 : secondNanos == 0L ? 0 : 1);
        long thirdNanos = SystemClock.elapsedRealtimeNanos();
        char secondKeySeed = (char) (33934 - (thirdNanos < 0L ? -1 : thirdNanos == 0L ? 0 : 1));
        long cpuTime = android.os.Process.getElapsedCpuTime();
        int secondKeyOffset = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 14;
        Object[] secondKey = new Object[1];
        decodeString(secondKeyLength, secondKeySeed, secondKeyOffset, secondKey);
        Data.Builder withNumber = withFirst.putInt(((String) secondKey[0]).intern(), number);
        int thirdKeyLength = -16777200 - Color.rgb(0, 0, 0);
        char thirdKeySeed = (char) (Drawable.resolveOpacity(0, 0) + 6069);
        int thirdKeyOffset = 32 - TextUtils.lastIndexOf("", '0');
        Object[] thirdKey = new Object[1];
        decodeString(thirdKeyLength, thirdKeySeed, thirdKeyOffset, thirdKey);
        Data build = withNumber.putString(((String) thirdKey[0]).intern(), secondString).build();
        WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> requestBuilder = new OneTimeWorkRequest.Builder(NetworkTimeWorker.class);
        int tagLength = 17 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        char tagSeed = (char) View.resolveSize(0, 0);
        int tagOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 49;
        Object[] tag = new Object[1];
        decodeString(tagLength, tagSeed, tagOffset, tag);
        OneTimeWorkRequest request = requestBuilder.addTag(((String) tag[0]).intern()).setInputData(build).build();
        int step = branchSeed + 73;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 77 / 0;
        }
        return request;
    }

    // Sets the keys used by decodeString
    public static void initKeys() {
        keyLong = 5413942730733797389L;
        keyChars = new char[0];
    }
}
