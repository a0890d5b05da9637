/*
 * Prunes a directory of daily log files: it uploads the newest log that is not today's through
 * LogCollector, then deletes older files, keeping today's log and, if the upload failed, the file
 * that failed. start2 runs this work on a new thread through LogCleanTask.
 */
package com.solravia.selvanex;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * log的清理类
 *
 */
public class LogCleaner {

    public File file = null;
    public LogCollector logger = null;

    public LogCleaner(String localPath, LogCollector logger) {
        file = new File(localPath);
        this.logger = logger;
    }

    public void start2(Context c) {
        // 把耗时的清理操作放在子线程
        new Thread(new LogCleanTask(this)).start();
    }

    public static void runCleanup(LogCleaner cleaner) throws JSONException {
        cleaner.removeStaleLogs();
    }

    @SuppressLint("SimpleDateFormat")
    public static String todayLogName() {
        Date date = Calendar.getInstance().getTime();
        // Names are yyyyMMdd plus .log, so sorting names as plain strings orders them by date,
        // which removeStaleLogs relies on.
        return Strings2.concat(new SimpleDateFormat("yyyyMMdd").format(date), ".log");
    }

    /**
     * Synchronized on the instance so two cleanups on the same cleaner cannot delete files at the
     * same time.
     */
    public final synchronized void removeStaleLogs() throws JSONException {
        if (file == null)
            return;
        if (!file.exists() || !file.isDirectory() || file.list().length == 0) {
            return;
        }
        List<String> logList = new ArrayList<>(); // 为了对日志文件名排序
        //Java中String.compareTo按字典序比较字符串，越小越靠前
        //由于文件的命名是带日期的，所以对文件名进行排序，其实也就是按照时间排序。
        for (String s : file.list()) {
            logList.add(s);
        }
        Collections.sort(logList); // 默认按字母升序排列
        String lastestDate = logList.get(logList.size() - 1); // 取最后一个文件的名
        int fileNum = logList.size();
        // Example: files A, B and today's log sort ascending; the newest is today's, so B is
        // uploaded and fileNum drops to 2; a successful upload deletes A and B, a failed one
        // deletes only A and keeps B.
        if (lastestDate.equals(todayLogName())) {  // 最新日期的文件是否为今天的文件,是则不上传
            if (logList.size() < 2) // 只有一个且为今天的日志直接返回
                return;
            lastestDate = logList.get(logList.size() - 2);
            fileNum -= 1;  // 文件数量得-1,因为要排除今天的
        }
        String errorJsonString = errorJson(FileUtils2.readFile(file.getAbsolutePath(), lastestDate));
        boolean uploadSuccess = logger.logCollect(errorJsonString);
        if (!uploadSuccess) // 上传失败则保留上传的那个文件
            fileNum -= 1;
        // When no file is named for today, fileNum is the full count, so a successful upload
        // deletes every file, including the one just uploaded.
        for (int i = 0; i < fileNum; i++) {
            // 删除排在前面的 fileNum 个日志
            String fileName = logList.get(i);
            new File(file, fileName).delete(); // 删除日志
        }
    }

    public static String errorJson(String logString) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("type", "id");
            obj.put("error", logString);
        } catch (Exception e) {
            // On failure the collector is handed an empty string instead of an exception.
            return "";
        }
        return obj.toString();
    }
}
