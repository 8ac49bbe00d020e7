package com.velvetec.provider.networktime.implworker;

import BranoLio.ui.models.LayoutHelpers;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewConfiguration;

import com.velvetec.internal.CipherState;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.WorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.WorkerParameters;

public class NetworkTimeFinalStageWorker extends Worker {
    // Counters that steer the control-flow checks inside decodeString
    private static int decodeCounter;
    private static int decodeSeed = 1;
    private static int keyInt;
    // Counters that steer the control-flow checks in the other members
    private static int branchCounter;
    private static char keyChar;
    private static long keyLong;
    private static int branchSeed;

    static {
        branchSeed = 1;
        initKeys();
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getTouchSlop();
        branchSeed = (branchCounter + 51) % 128;
    }

    // Decodes an obfuscated string and stores the result in out[0]
    private static void decodeString(char seedXor, String input, int keyShift, String seedText, String keyText, Object[] out) {
        char[] keySource = keyText != null ? keyText.toCharArray() : null;
        char[] seedSource;
        if (seedText != null) {
            int step = decodeCounter + 99;
            decodeSeed = step % 128;
            if (step % 2 == 0) {
                seedText.toCharArray();
                throw null;
            }
            seedSource = seedText.toCharArray();
        } else {
            seedSource = null;
        }
        char[] inputChars;
        if (input != null) {
            decodeCounter = (decodeSeed + 53) % 128;
            inputChars = input.toCharArray();
        } else {
            inputChars = null;
        }
        CipherState state = new CipherState();
        int seedLength = seedSource.length;
        char[] seed = new char[seedLength];
        int keyLength = keySource.length;
        char[] key = new char[keyLength];
        System.arraycopy(seedSource, 0, seed, 0, seedLength);
        System.arraycopy(keySource, 0, key, 0, keyLength);
        seed[0] ^= seedXor;
        key[2] += (char) keyShift;
        int length = inputChars.length;
        char[] decoded = new char[length];
        state.index = 0;
        decodeSeed = (decodeCounter + 91) % 128;
        while (true) {
            int index = state.index;
            if (index >= length) {
                break;
            }
            decodeCounter = (decodeSeed + 45) % 128;
            int keyIndex = (index + 2) % 4;
            int targetIndex = (index + 3) % 4;
            int product = seed[index % 4] * 32718;
            char keyValue = key[keyIndex];
            char next = (char) ((product + keyValue) % 65535);
            state.value = next;
            key[targetIndex] = (char) LayoutHelpers.mulAddMod(seed[targetIndex], 32718, keyValue, 65535);
            seed[targetIndex] = next;
            decoded[index] = (char) (int) (inputChars[index] ^ next
                    ^ (keyLong ^ 0xd44850b9b65a1232L)
                    ^ (int) (keyInt ^ 0xd44850b9b65a1232L) ^ (char) (int) (keyChar ^ 0xd44850b9b65a1232L));
            index++;
            state.index = index;
        }
        out[0] = new String(decoded);
    }

    public static OneTimeWorkRequest createRequest() {
        WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> builder = new OneTimeWorkRequest.Builder(NetworkTimeFinalStageWorker.class);
        char seedXor = (char) (Color.alpha(0) + 20490);
        int keyShift = View.resolveSizeAndState(0, 0, 0) - 682805184;
        Object[] tag = new Object[1];
        decodeString(seedXor, "", keyShift, "", "", tag);
        OneTimeWorkRequest build = builder.addTag(((String) tag[0]).intern()).build();
        branchCounter = (branchSeed + 111) % 128;
        return build;
    }

    public NetworkTimeFinalStageWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public Worker.Result doWork() {
        branchSeed = (branchCounter + 89) % 128;
        Worker.Result success = Worker.Result.success(getInputData());
        int step = branchSeed + 47;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 55 / 0;
        }
        return success;
    }

    // Sets the keys used by decodeString
    public static void initKeys() {
        keyLong = -5218393077778759913L;
        keyInt = -1235611086;
        keyChar = '\u1232';
    }
}
