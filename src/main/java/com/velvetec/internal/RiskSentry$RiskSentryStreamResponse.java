package com.velvetec.internal;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.system.ErrnoException;
import android.system.Os;
import android.system.StructStat;

import com.velvetec.interfaces.ILogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects POSIX stat data for each configured file path. The Os.stat call needs API 21.
 */
public final class RiskSentry$RiskSentryStreamResponse extends MetricsCollector {

    @Override
    @RequiresApi(api = 21)
    public final MetricsResult collect(@NonNull Context context, @NonNull MetricsConfig metricsConfig) throws Exception {
        // The cast assumes the caller passes a FileStatsConfig; any other config throws
        // ClassCastException.
        return statFiles((FileStatsConfig) metricsConfig);
    }

    @RequiresApi(api = 21)
    private FileStatsResult statFiles(@NonNull FileStatsConfig fileStatsConfig) {
        FileStatsResult metricsResult = new FileStatsResult();
        ArrayList<FileStat> fileStatsList = new ArrayList<>();
        List<String> filePaths = fileStatsConfig.getFilePaths();
        // An empty path list yields a result holding an empty, non-null list.
        if (filePaths.isEmpty()) {
            metricsResult.setFileStats(fileStatsList);
            return metricsResult;
        }
        for (String filePath : filePaths) {
            try {
                // Each path is handled on its own. A failing stat is logged as a warning and the
                // path is left out, so the result may hold fewer entries than the paths given, and
                // the loop never aborts.
                StructStat stat = Os.stat(filePath);
                fileStatsList.add(new FileStat(filePath, stat.st_atime, stat.st_blksize, stat.st_blocks, stat.st_ctime, stat.st_dev, stat.st_gid, stat.st_ino, stat.st_mode, stat.st_mtime, stat.st_nlink, stat.st_rdev, stat.st_size, stat.st_uid));
            } catch (ErrnoException e) {
                SdkLog.log(ILogger.Level.WARNING, false, new StringBuilder("Cannot access file: ").append(filePath).append(" - ").append(e.getMessage()).toString());
            } catch (Exception e) {
                SdkLog.log(ILogger.Level.WARNING, false, new StringBuilder("Error collecting file info for ").append(filePath).append(" - ").append(e.getMessage()).toString());
            }
        }
        metricsResult.setFileStats(fileStatsList);
        return metricsResult;
    }
}
