package com.velvetec.internal;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.velvetec.core.AddressInfo;

import java.lang.reflect.Method;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class AddressMetricCollector extends MetricCollector {
    private final String text;

    private static int counterA = 0;
    private static int counterB = 1;

    private static int seqA = 1;
    private static int seqB = 0;

    private static boolean useBytes = true;
    private static boolean useChars = true;

    private static int keySalt = 334507652;
    private static char[] keyTable = new char[0];

    public AddressMetricCollector(MetricSource datagram, String text) {
        super(datagram);
        this.text = text;
    }

    private static void decodeString(String disruptorA, int keyA, int[] codePoints, String bytesStr, Object[] output) {
        try {
            byte[] bytes = (byte[]) (bytesStr != null ? bytesStr.getBytes("ISO-8859-1") : bytesStr);
            char[] inputChars = (char[]) (disruptorA != null ? disruptorA.toCharArray() : disruptorA);

            LoopState counter = new LoopState();
            char[] table = keyTable;

            if (table != null) {
                int length = table.length;
                char[] tempArray = new char[length];
                int i = 0;

                while (i < tempArray.length) {
                    int actionCode = counterA + 115;
                    counterB = actionCode % 128;
                    if (actionCode % 2 == 0) {
                        tempArray[i] = (char) ((int) (table[i] ^ 0xb5d7851313f02f9aL));
                        i /= 0;
                    } else {
                        tempArray[i] = (char) ((int) (table[i] ^ 0xb5d7851313f02f9aL));
                        i++;
                    }
                }

                table = tempArray;
            }

            int keyLong = (int) (0xb5d7851313f02f9aL ^ keySalt);

            char[] decoded;

            if (useBytes) {
                counter.length = bytes.length;
                decoded = new char[counter.length];
                for (counter.index = 0; counter.index < decoded.length; counter.index++) {
                    int accessCounter = counter.index;
                    int keyOffset = counter.length - 1 - counter.index;
                    int inputValue = table[keyA + bytes[keyOffset]];
                    int subtractedKey = inputValue - keyLong;
                    decoded[accessCounter] = (char) subtractedKey;
                }
                output[0] = new String(decoded);
                return;
            }

            if (useChars) {
                counter.length = inputChars.length;
                decoded = new char[counter.length];
                counter.index = 0;
                while (counter.index < decoded.length) {
                    int access_counter = counter.index;
                    int text_index = counter.length - 1 - counter.index;
                    int codePoint = inputChars[text_index];
                    int key1 = table[codePoint - keyA];
                    int key2 = (int) (0xb5d7851313f02f9aL ^ keySalt);
                    decoded[access_counter] = (char) (key1 - key2);
                    counter.index = counter.index + 1;
                }
                output[0] = new String(decoded);
                return;
            }

            counter.length = codePoints.length;
            decoded = new char[counter.length];
            counter.index = 0;
            while (counter.index < decoded.length) {
                int access_counter10200 = counter.index;
                int codePoint = codePoints[counter.length - 1 - counter.index];
                counterB = (counterA + 53) % 128;
                int fakeLong = table[codePoint - keyA];
                int fakeKey = (int) (0xb5d7851313f02f9aL ^ keySalt);
                decoded[access_counter10200] = (char) (fakeLong - fakeKey);
                counter.index = counter.index + 1;
            }

            output[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private AddressInfo buildAddress() {
        int sequence = seqB + 83;
        seqA = sequence % 128;
        AddressInfo metrics;

        if (sequence % 2 == 0) {
            metrics = AddressInfo.parse(text);
            int unused = 92 / 0;
        } else {
            metrics = AddressInfo.parse(text);
        }
        int tail = seqA + 55;
        seqB = tail % 128;
        if (tail % 2 != 0) {
            int unused = 55 / 0;
        }
        return metrics;
    }

    private static Element buildElement(AddressInfo obj) {
        try {
            Integer obfuscatorSalt0 = -1617100976;
            seqB = (seqA + 55) % 128;
            Document doc = DocumentProvider.getDocument();
            Element element;

            try {
                Object[] objArray1;
                objArray1 = new Object[2];
                objArray1[1] = obj;
                objArray1[0] = doc;
                Map<Integer, Object> metricsCache = ClassResolver.methodCache;
                Object metricsCacheObj = metricsCache.get(obfuscatorSalt0);

                if (metricsCacheObj == null) {
                    int obfuscatorSalt1 = 15005 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    char obfuscatorSalt2 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    long obfuscatorSalt3 = SystemClock.currentThreadTimeMillis();
                    Class<?> testClass = (Class<?>) ClassResolver.resolveClass(obfuscatorSalt1, obfuscatorSalt2, 31 - (obfuscatorSalt3 < -1L ? -1 : (obfuscatorSalt3 == -1L ? 0 : 1)));
                    metricsCacheObj = testClass.getMethod("getObbDir", Document.class, AddressInfo.class);
                    metricsCache.put(obfuscatorSalt0, metricsCacheObj);
                }

                element = (Element) ((Method) metricsCacheObj).invoke((Object) null, objArray1);
                seqB = (seqA + 117) % 128;
            } catch (Throwable obfuscatorArray1) {
                Throwable obfuscatorArray0 = obfuscatorArray1.getCause();
                if (obfuscatorArray0 != null) {
                    throw obfuscatorArray0;
                } else {
                    throw obfuscatorArray1;
                }
            }

            return element;
        } catch (Throwable obfuscatorArray3) {
            throw sneakyThrow(obfuscatorArray3);
        }
    }

    @Override
    public final Object collect(Context context) {
        int obotest = (seqB + 69) % 128;
        seqA = obotest;
        AddressInfo obj = buildAddress();
        int obotest2 = seqA + 95;
        seqB = obotest2 % 128;
        if (obotest2 % 2 != 0) {
            int bin = 41 / 0;
        }
        return obj;
    }

    @Override
    public final Element toElement(Object disruptorA) {
        int remainder = seqA + 77;
        seqB = remainder % 128;
        int disruptorB = remainder % 2;
        Element element = buildElement((AddressInfo) disruptorA);
        if (disruptorB != 0) {
            int result = 4 / 0;
        }
        return element;
    }

    @NonNull
    @Override
    public final String getName() {
        seqA = (seqB + 113) % 128;
        int obfuscatorSalt0 = 127 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] objArray1 = new Object[1];
        decodeString((String) null, obfuscatorSalt0, (int[]) null, "", objArray1);
        String str = ((String) objArray1[0]).intern();
        int obotest = seqB + 11;
        seqA = obotest % 128;
        if (obotest % 2 == 0) {
            throw null;
        }
        return str;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
