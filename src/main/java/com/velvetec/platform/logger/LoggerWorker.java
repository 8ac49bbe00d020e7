/*
 * Performs one background log write. buildRequest packs a file name, the log lines and an
 * encryption flag into the work input. doWork reads those values back and sends the lines either
 * to the secure writer or to the plain file writer. An exception during the write is logged
 * through GeoLog, and the work reports success either way.
 */
package com.velvetec.platform.logger;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velvetec.internal.ContextProvider;
import com.velvetec.internal.LogFileWriter;
import com.velvetec.internal.SecureLogWriter;
import com.velvetec.internal.WorkData;
import com.velvetec.internal.WorkerParams;
import com.velvetec.platform.workmanager.OneTimeWorkRequest;
import com.velvetec.platform.workmanager.Worker;

/**
 * A worker class to write logs in a background thread.
 */
public class LoggerWorker extends Worker {

    public LoggerWorker(@NonNull Context context, @NonNull WorkerParams params) {
        super(context, params);
    }

    public static OneTimeWorkRequest buildRequest(String filename, String[] array, boolean isEncrypted) {

        // These keys must match the ones doWork reads; requests built here always set append to
        // true.
        WorkData.Builder data = new WorkData.Builder()
                .putString("log_file_name_key", filename)
                .putStringArray("logs_key", array)
                .put("is_append_key", Boolean.TRUE)
                .putBoolean("is_encrypted_key", isEncrypted);

        OneTimeWorkRequest mWorkRequest = new OneTimeWorkRequest.Builder(LoggerWorker.class)
                .setInputData(data.build())
                .build();

        return mWorkRequest;
    }

    @Override
    public Result doWork() {
        WorkData input = getInputData();
        try {
            String filename = input.getString("log_file_name_key");
            String[] array = input.getStringArray("logs_key");
            // The defaults only apply when a key is missing from the input, which does not happen
            // for requests made by buildRequest.
            boolean isAppend = input.getBoolean("is_append_key", true);
            boolean isEncrypted = input.getBoolean("is_encrypted_key", false);
            // Uses the context from ContextProvider, not the one passed to the constructor.
            Context context = ContextProvider.getContext();
            
            // encrypted logs go through the secure writer, plain logs through the file writer
            if (isEncrypted) {
                SecureLogWriter.getInstance(context).writeLogs(context, filename, isAppend, array);
            } else {
                LogFileWriter.writeLogs(context, filename, array);
            }
        } catch (Exception e) {
            // Logged at EXCEPTION level through GeoLog, which queues another write only if its
            // logger has file writing enabled.
            GeoLog.logException(e, "An error occurred while writing logs to file");
        }

        return Worker.Result.success();
    }
}
