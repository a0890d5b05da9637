/*
 * Static entry points that turn an FFmpeg command into a session, hand it to FFmpegKitConfig and
 * return that session. The string overloads split the command with FFmpegKitConfig.parseArguments
 * and otherwise match the argument-array overloads. The async variants can also attach log and
 * statistics callbacks and an ExecutorService. execute and executeWithArguments go through
 * ffmpegExecute instead of asyncFFmpegExecute. cancel and listSessions pass straight through to
 * FFmpegKitConfig.
 */
package com.solravia.selvanex;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import java.util.List;
import java.util.concurrent.ExecutorService;

public abstract class FFmpegRunner {
    public static void cancel() {
        // Passes 0 to the native cancel, whereas cancel(long) passes the id the caller supplies.
        FFmpegKitConfig.nativeFFmpegCancel(0);
    }

    public static ProgressEvent executeAsync(String str, Applier2 callback) {
        return executeWithArgumentsAsync(FFmpegKitConfig.parseArguments(str), callback);
    }

    public static ProgressEvent executeWithArgumentsAsync(String[] arguments, Applier2 callback) {
        // The session is returned right after it is submitted, so the caller may receive it before
        // the command has finished.
        ProgressEvent session = ProgressEvent.create(arguments, callback);
        FFmpegKitConfig.asyncFFmpegExecute(session);
        return session;
    }

    public static void cancel(long j) {
        FFmpegKitConfig.nativeFFmpegCancel(j);
    }

    public static ProgressEvent executeAsync(String str, Applier2 callback, LogCallback logCallback, StatisticsCallback statisticsCallback) {
        return executeWithArgumentsAsync(FFmpegKitConfig.parseArguments(str), callback, logCallback, statisticsCallback);
    }

    public static ProgressEvent executeAsync(String str, Applier2 callback, ExecutorService executorService) {
        ProgressEvent session = ProgressEvent.create(FFmpegKitConfig.parseArguments(str), callback);
        // Submits to the supplied ExecutorService instead of through the single-argument
        // asyncFFmpegExecute.
        FFmpegKitConfig.asyncFFmpegExecute(session, executorService);
        return session;
    }

    public static ProgressEvent executeWithArgumentsAsync(String[] arguments, Applier2 callback, LogCallback logCallback, StatisticsCallback statisticsCallback) {
        ProgressEvent session = ProgressEvent.create(arguments, callback, logCallback, statisticsCallback);
        FFmpegKitConfig.asyncFFmpegExecute(session);
        return session;
    }

    public static ProgressEvent executeAsync(String str, Applier2 callback, LogCallback logCallback, StatisticsCallback statisticsCallback, ExecutorService executorService) {
        ProgressEvent session = ProgressEvent.create(FFmpegKitConfig.parseArguments(str), callback, logCallback, statisticsCallback);
        FFmpegKitConfig.asyncFFmpegExecute(session, executorService);
        return session;
    }

    public static ProgressEvent executeWithArgumentsAsync(String[] arguments, Applier2 callback, ExecutorService executorService) {
        ProgressEvent session = ProgressEvent.create(arguments, callback);
        FFmpegKitConfig.asyncFFmpegExecute(session, executorService);
        return session;
    }

    public static ProgressEvent execute(String str) {
        return executeWithArguments(FFmpegKitConfig.parseArguments(str));
    }

    public static ProgressEvent executeWithArgumentsAsync(String[] arguments, Applier2 callback, LogCallback logCallback, StatisticsCallback statisticsCallback, ExecutorService executorService) {
        ProgressEvent session = ProgressEvent.create(arguments, callback, logCallback, statisticsCallback);
        FFmpegKitConfig.asyncFFmpegExecute(session, executorService);
        return session;
    }

    public static ProgressEvent executeWithArguments(String[] arguments) {
        ProgressEvent session = ProgressEvent.create(arguments);
        // ffmpegExecute is called directly rather than submitted asynchronously, and the session
        // is returned after that call comes back.
        FFmpegKitConfig.ffmpegExecute(session);
        return session;
    }

    /**
     * Returns the sessions as FFmpegKitConfig tracks them; this class keeps no session list of its
     * own.
     */
    public static List<ProgressEvent> listSessions() {
        return FFmpegKitConfig.getFFmpegSessions();
    }
}
