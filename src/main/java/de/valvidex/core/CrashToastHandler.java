/*
 * Uncaught-exception handler that first tries to show a short toast with a crash message from the
 * app's string resources. It then passes the same thread and throwable on to the handler stored in
 * the shared ObjectHolder. IDnowOrchestrator.initialize fills that holder and installs this
 * handler.
 */
package de.valvidex.core;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import casino.activities.ObjectHolder;

import com.betano.sportsbook.R;

public final class CrashToastHandler implements Thread.UncaughtExceptionHandler
{
    public final ObjectHolder previousHandlerHolder;
    public final Application application;

    public CrashToastHandler(ObjectHolder holder, Application application)
    {
        this.previousHandlerHolder = holder;
        this.application = application;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable)
    {
        Context context = this.application;
        ObjectHolder holder = this.previousHandlerHolder;
        // Any exception from building or showing the toast is swallowed, so the hand-off to the
        // previous handler still happens.
        try
        {
            Toast.makeText(context, context.getString(R.string.idnow_platform_crash_mesasge), Toast.LENGTH_SHORT).show();
        }
        catch (Exception ignored)
        {

        }
        // The holder is read at crash time, not at construction, so the value it holds at that
        // moment is used. A null value ends the chain here.
        Thread.UncaughtExceptionHandler previousHandler = (Thread.UncaughtExceptionHandler) holder.value;
        if (previousHandler != null)
        {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
