/*
 * Keeps one background HandlerThread for the client's posted work. getInstance replaces it when it
 * is missing or no longer alive, and quit clears the singleton before stopping the looper, so the
 * next check gets a new thread.
 */
package com.velvetec.precheck.client;

import android.os.Handler;
import android.os.HandlerThread;

import com.velvetec.precheck.util.LogHelper;

public class VelveTecPreCheckHandlerThread extends HandlerThread {

    private static final String TAG = "PreCheckSDK.HandlerThread";
    private static VelveTecPreCheckHandlerThread instance;
    private Handler handler;

    private VelveTecPreCheckHandlerThread() {
        super(TAG, 0);

        setName(TAG + '#' + hashCode());
    }

    public synchronized static VelveTecPreCheckHandlerThread getInstance() {
        if (instance == null || !instance.isAlive()) {
            instance = new VelveTecPreCheckHandlerThread();

            instance.startThread();
        }

        return instance;
    }

    private void startThread() {
        super.start();
        handler = new Handler(getLooper());
    }

    /**
     * Left empty, so only startThread starts the thread and creates its Handler.
     */
    @Override
    @Deprecated
    public synchronized void start() {

    }


    public void doWork(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(getLooper());
        }

        handler.post(runnable);
    }

    @Override
    public boolean quit() {
        boolean quitted = false;

        // Cleared under the same class lock that getInstance uses.
        synchronized (VelveTecPreCheckHandlerThread.class) {
            instance = null;
        }

        try {
            quitted = quitSafely();
        } catch (Exception e){
            LogHelper.e(TAG, e.getMessage(), e);
        }

        return quitted;
    }


}
