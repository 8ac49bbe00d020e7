package com.velvetec.core;

import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.velvetec.internal.CharCipher;
import com.velvetec.internal.TableDecoderState;

import org.json.JSONObject;

public class BuildInfo {
    private static int decodeCounter;
    private static int decodeToggle = 1;
    private static short[] shortTable;
    private static byte[] byteTable;
    private static int charBase;
    private static int lengthKey;
    private static int offsetKey;
    private static long cipherKey;
    private static int stateToggle;
    private static int stateCounter;
    private String device;
    private String brand;
    private String fingerprint;
    private String product;
    private String board;
    private String model;
    private String hardware;
    private String manufacturer;
    private String tags;
    private String bootloader;

    static {
        stateCounter = 1;
        initKeys();
        stateCounter = (stateToggle + 67) % 128;
    }

    // Decodes a string; the first four chars of the transformed buffer act as the key for the rest.
    private static void decodeString(String s, int i, Object[] os) {
        Object o = s;
        int i1 = decodeToggle + 73;
        decodeCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 47 / 0;
            if (s != null) {
                o = s.toCharArray();
            }
        } else if (s != null) {
            o = s.toCharArray();
        }
        char[] cs = (char[]) o;
        CharCipher cipher = new CharCipher();
        char[] cs1 = CharCipher.transform(cipherKey
                ^ 0xe8bc8df1cf03a916L, cs, i);
        cipher.index = 4;
        while (true) {
            int index = cipher.index;
            if (index >= cs1.length) {
                break;
            }
            int i2 = cipher.step = index - 4;
            cs1[index] = (char) (int) (cs1[index] ^ cs1[index % 4] ^ i2 * (cipherKey ^ 0xe8bc8df1cf03a916L));
            index++;
            cipher.index = index;
        }
        String s1 = new String(cs1, 4, cs1.length - 4);
        decodeToggle = (decodeCounter + 39) % 128;
        os[0] = s1;
    }

    // Decodes a string from the static byte or short table, each char relative to the previous one.
    private static void decodeTable(int i, int i1, byte b, short s, int i2, Object[] os) {
        TableDecoderState state = new TableDecoderState();
        StringBuilder builder = new StringBuilder();
        int i3 = i + (int) (lengthKey ^ 0x750a883d954048d6L);
        int i4;
        if (i3 == -1) {
            i4 = 1;
        } else {
            i4 = 0;
        }
        if (i4 != 0) {
            byte[] table = BuildInfo.byteTable;
            if (table != null) {
                int length = table.length;
                byte[] bs = new byte[length];
                int i5 = 0;
                while (i5 < length) {
                    bs[i5] = (byte) (int) (table[i5] ^ 0x750a883d954048d6L);
                    i5++;
                    decodeCounter = (decodeToggle + 61) % 128;
                }
                table = bs;
            }
            if (table != null) {
                int i5 = decodeCounter + 19;
                decodeToggle = i5 % 128;
                i3 = (byte) (i5 % 2 == 0
                        ? (byte) (int) (BuildInfo.byteTable[i1
                        >> (int) (offsetKey / 8433703050283075798L)] & 0x750a883d954048d6L)
                        % (int) (lengthKey * 8433703050283075798L)
                        : (byte) (int) (BuildInfo.byteTable[(int) (offsetKey
                        ^ 0x750a883d954048d6L) + i1] ^ 0x750a883d954048d6L)
                        + (int) (lengthKey ^ 0x750a883d954048d6L));
            } else {
                i3 = (short) ((short) (int) (shortTable[(int) (offsetKey ^ 0x750a883d954048d6L) + i1]
                        ^ 0x750a883d954048d6L) + (int) (lengthKey ^ 0x750a883d954048d6L));
            }
        }
        if (i3 > 0) {
            int i5 = decodeToggle;
            decodeCounter = (i5 + 99) % 128;
            int i6 = i1 + i3 - 2 + (int) (offsetKey ^ 0x750a883d954048d6L);
            int i7;
            if (i4 != 0) {
                i5 += 109;
                decodeCounter = i5 % 128;
                if (i5 % 2 == 0) {
                    i7 = 1;
                } else {
                    i7 = 0;
                }
            } else {
                i7 = 0;
            }
            state.position = i6 + i7;
            builder.append(state.current = (char) (i2
                    + (int) (charBase ^ 0x750a883d954048d6L)));
            state.previous = state.current;
            byte[] table = BuildInfo.byteTable;
            if (table != null) {
                int i8 = decodeToggle + 35;
                decodeCounter = i8 % 128;
                int length;
                byte[] bs;
                if (i8 % 2 != 0) {
                    length = table.length;
                    bs = new byte[length];
                } else {
                    length = table.length;
                    bs = new byte[length];
                }
                for (int i9 = 0; i9 < length; i9++) {
                    bs[i9] = (byte) (int) (table[i9] ^ 0x750a883d954048d6L);
                }
                table = bs;
            }
            int i8 = table != null ? 1 : 0;
            state.count = 1;
            while (state.count < i3) {
                if (i8 != 0) {
                    int i9 = decodeCounter + 13;
                    decodeToggle = i9 % 128;
                    int i10;
                    if (i9 % 2 == 0) {
                        byte b1 = (byte) (int) (BuildInfo.byteTable[state.position--]
                                & 0x750a883d954048d6L);
                        i10 = state.previous / ((byte) (b1 << s) & b);
                    } else {
                        byte b1 = (byte) (int) (BuildInfo.byteTable[state.position--]
                                ^ 0x750a883d954048d6L);
                        i10 = state.previous + ((byte) (b1 + s) ^ b);
                    }
                    state.current = (char) i10;
                } else {
                    short s1 = (short) (int) (shortTable[state.position--] ^ 0x750a883d954048d6L);
                    state.current = (char) (state.previous + ((short) (s1 + s) ^ b));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        os[0] = builder.toString();
    }

    public static BuildInfo create() {
        BuildInfo buildInfo = new BuildInfo();
        buildInfo.board = Build.BOARD;
        buildInfo.bootloader = Build.BOOTLOADER;
        buildInfo.brand = Build.BRAND;
        buildInfo.device = Build.DEVICE;
        buildInfo.fingerprint = Build.FINGERPRINT;
        buildInfo.hardware = Build.HARDWARE;
        buildInfo.manufacturer = Build.MANUFACTURER;
        buildInfo.model = Build.MODEL;
        buildInfo.product = Build.PRODUCT;
        buildInfo.tags = Build.TAGS;
        int n = stateCounter + 43;
        stateToggle = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
        return buildInfo;
    }

    public final String getBoard() {
        int toggle = BuildInfo.stateToggle;
        int n = toggle + 17;
        stateCounter = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
        String board = this.board;
        toggle += 31;
        stateCounter = toggle % 128;
        return board;
    }

    public final String getBootloader() {
        int n = stateCounter + 21;
        int n2 = n % 128;
        stateToggle = n2;
        String bootloader;
        if (n % 2 != 0) {
            bootloader = this.bootloader;
            int n3 = 36 / 0;
        } else {
            bootloader = this.bootloader;
        }
        n2 += 65;
        stateCounter = n2 % 128;
        if (n2 % 2 == 0) {
            throw null;
        }
        return bootloader;
    }

    public final String getBrand() {
        int toggle = BuildInfo.stateToggle;
        String brand = this.brand;
        stateCounter = (toggle + 5) % 128;
        return brand;
    }

    public final String getDevice() {
        int n = stateToggle + 107;
        stateCounter = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
        return device;
    }

    public final String getFingerprint() {
        int n = stateCounter + 7;
        int n2 = n % 128;
        stateToggle = n2;
        String fingerprint;
        if (n % 2 != 0) {
            fingerprint = this.fingerprint;
            int n3 = 79 / 0;
        } else {
            fingerprint = this.fingerprint;
        }
        n2 += 39;
        stateCounter = n2 % 128;
        return fingerprint;
    }

    public final String getHardware() {
        int n = stateToggle + 63;
        stateCounter = n % 128;
        if (n % 2 == 0) {
            String hardware = this.hardware;
            int n2 = 65 / 0;
            return hardware;
        }
        return this.hardware;
    }

    public final String getManufacturer() {
        int toggle = BuildInfo.stateToggle;
        String manufacturer = this.manufacturer;
        stateCounter = (toggle + 33) % 128;
        return manufacturer;
    }

    public final String getModel() {
        int counter = BuildInfo.stateCounter;
        int n = counter + 77;
        stateToggle = n % 128;
        String model;
        if (n % 2 != 0) {
            model = this.model;
            int n2 = 57 / 0;
        } else {
            model = this.model;
        }
        counter += 79;
        stateToggle = counter % 128;
        if (counter % 2 != 0) {
            int n2 = 83 / 0;
        }
        return model;
    }

    public final String getProduct() {
        int toggle = BuildInfo.stateToggle;
        int n = toggle + 31;
        stateCounter = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
        String product = this.product;
        toggle += 5;
        stateCounter = toggle % 128;
        if (toggle % 2 == 0) {
            throw null;
        }
        return product;
    }

    public final String getTags() {
        int n = stateCounter = (stateToggle + 27) % 128;
        String tags = this.tags;
        stateToggle = (n + 3) % 128;
        return tags;
    }

    // Serializes the build properties as a JSON object with decoded keys.
    @Override
    @NonNull
    public String toString() {
        JSONObject jSONObject = new JSONObject();
        try {
            int offsetBefore = TextUtils.getOffsetBefore("", 0);
            Object[] os = new Object[1];
            decodeString("", offsetBefore, os);
            jSONObject.put(((String) os[0]).intern(), board);
            int deadChar = KeyEvent.getDeadChar(0, 0);
            Object[] os1 = new Object[1];
            decodeString("", deadChar, os1);
            jSONObject.put(((String) os1[0]).intern(), bootloader);
            int green = Color.green(0);
            Object[] os2 = new Object[1];
            decodeString("", green, os2);
            jSONObject.put(((String) os2[0]).intern(), brand);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int i = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
            Object[] os3 = new Object[1];
            decodeString("", i, os3);
            jSONObject.put(((String) os3[0]).intern(), device);
            int defaultSize = View.getDefaultSize(0, 0);
            Object[] os4 = new Object[1];
            decodeString("", defaultSize, os4);
            jSONObject.put(((String) os4[0]).intern(), fingerprint);
            int i1 = -102 - Color.red(0);
            int i2 = (android.os.Process.myPid() >> 22) + 278078017;
            byte b = (byte) (AndroidCharacter.getMirror('0') - 48);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            short s = (short) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int i3 = 15260072 - View.combineMeasuredStates(0, 0);
            Object[] os5 = new Object[1];
            decodeTable(i1, i2, b, s, i3, os5);
            jSONObject.put(((String) os5[0]).intern(), hardware);
            int indexOf = TextUtils.indexOf("", "", 0, 0);
            Object[] os6 = new Object[1];
            decodeString("", indexOf, os6);
            jSONObject.put(((String) os6[0]).intern(), manufacturer);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int i4 = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
            Object[] os7 = new Object[1];
            decodeString("", i4, os7);
            jSONObject.put(((String) os7[0]).intern(), model);
            int i5 = (ViewConfiguration.getTapTimeout() >> 16) - 103;
            int i6 = 278078024 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            byte b1 = (byte) View.getDefaultSize(0, 0);
            short s1 = (short) (TextUtils.indexOf("", '0', 0, 0) + 1);
            int i7 = 15260080 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] os8 = new Object[1];
            decodeTable(i5, i6, b1, s1, i7, os8);
            jSONObject.put(((String) os8[0]).intern(), product);
            int offsetAfter = TextUtils.getOffsetAfter("", 0);
            Object[] os9 = new Object[1];
            decodeString("", offsetAfter, os9);
            jSONObject.put(((String) os9[0]).intern(), tags);
        } catch (Exception e) {
            ViewConfiguration.getZoomControlsTimeout();
            ViewConfiguration.getMaximumDrawingCacheSize();
            ViewConfiguration.getGlobalActionKeyTimeout();
            ExpandableListView.getPackedPositionForChild(0, 0);
            ViewConfiguration.getFadingEdgeLength();
            e.getMessage();
            String string = jSONObject.toString();
            stateToggle = (stateCounter + 103) % 128;
            return string;
        }
        stateCounter = (stateToggle + 113) % 128;
        String string = jSONObject.toString();
        stateToggle = (stateCounter + 103) % 128;
        return string;
    }

    public static void initKeys() {
        cipherKey = 4234172380607564616L;
        charBase = 1784114710;
        offsetKey = 2049742185;
        lengthKey = -1790949192;
        byteTable = new byte[]{};
    }
}
