/*
 * Runs screen recording inside a foreground service. A start intent without an action carries the
 * result code and data intent of a screen-capture permission grant. The service posts a foreground
 * notification, builds a MediaProjection from that grant and starts one RecorderSession configured
 * for this service. When the service is destroyed, the session is stopped and finalized and the
 * foreground notification is removed.
 */
package de.valvidex.core.presentation.capture.video;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.p;

import de.valvidex.core.IDnowOrchestrator;

/**
 * foreground service to act as "headless" activity candidate for
 * the purpose of screen recording
 */

public class RecorderService extends Service {
    private RecorderSession recorderSession = null;

    private int resultCode;
    private Intent resultIntent;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int i, int j) {
        // Intents that carry any action are ignored; only action-less intents start recording. A
        // missing result code defaults to 0.
        if (intent.getAction() == null) {
            resultCode = intent.getIntExtra("resultCode", 0);
            resultIntent = intent.getParcelableExtra("resultIntent");

            // Foreground state is entered before startRecorder obtains the media projection.
            foregroundify();
            startRecorder();
        }
        // The system does not recreate the service after its process is killed, so a recording is
        // never restarted without a fresh permission grant.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopRecorder();
        stopForeground(true);
        super.onDestroy();
    }


    private void foregroundify() {
        NotificationManager mgr =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created only when it does not exist yet; later starts reuse it.
            if (mgr.getNotificationChannel("channel_id_IDnow") == null) {
                NotificationChannel c =
                        new NotificationChannel("channel_id_IDnow", "channel_name_IDnow",
                                NotificationManager.IMPORTANCE_DEFAULT);

                mgr.createNotificationChannel(c);
            }
        }

        p builder =
                new p(this, "channel_id_IDnow");
        builder.c(true);
        builder.d(-1);

        // The notification posted under id 1234 is removed again by stopForeground(true) in
        // onDestroy.
        startForeground(1234, builder.a());
    }

    private void startRecorder() {
        // A repeated start command while a session is running does not create a second session.
        if (recorderSession == null) {
            MediaProjectionManager projectionManager =
                    (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);

            MediaProjection mediaProjection =
                    projectionManager.getMediaProjection(resultCode, resultIntent);

            recorderSession = new RecorderSession(new RecorderConfig(this), mediaProjection);
            recorderSession.prepare();
            recorderSession.start();
        }
    }

    private void stopRecorder() {
        if (recorderSession != null) {
            // With no ident activity open, the recording is aborted and its file deleted.
            // Otherwise it stops as a clean recording, which leads to upload.
            recorderSession.stop(IDnowOrchestrator.getInstance().identActivity == null, true);
            recorderSession = null;
        }
    }

}
