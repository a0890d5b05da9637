/*
 * Appends log lines to one file that is described by static fields. configure sets the directory,
 * file name and prefix; log and logThrowable wrap a message or a stack trace in a list and pass it
 * to appendToFile. appendToFile writes one line made of the prefix plus comma-separated messages,
 * creating the directory and file when needed. Every entry point synchronizes on the class, so
 * concurrent callers write whole lines one after another.
 */
package com.solravia.selvanex;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public abstract class FileLogger {
    /**
     * These fields are shared by the whole process and are read under the class lock. Logging
     * writes nothing until configure has supplied a file name and prefix that TextUtils2.isEmpty
     * does not report empty.
     */
    public static String logDir = "";
    public static String logFileName = "";
    public static String logPrefix = "";

    public static synchronized void log(String message) {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(message);
        appendToFile(arrayList);
    }

    public static synchronized void configure(String logDirectory, String logFileName2, String logPrefix2) {
        logDir = logDirectory;
        logFileName = logFileName2;
        logPrefix = logPrefix2;
    }

    public static synchronized void logThrowable(Throwable e) {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(stackTraceToString(e));
        appendToFile(arrayList);
    }

    public static synchronized void appendToFile(List<String> message) {
        if (!TextUtils2.isEmpty(logFileName) && !TextUtils2.isEmpty(logPrefix)) {
            StringBuffer sb = new StringBuffer();
            sb.append(logPrefix);
            for (String str : message) {
                // For example, prefix "app" with messages "a" and "b" yields the line "app, a, b"
                // followed by a newline.
                sb.append(", " + str);
            }
            sb.append("\n");
            // Failures while creating or writing the file are caught and dropped, so a log call
            // returns normally even when nothing was written.
            try {
                File dir = new File(logDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(logDir, logFileName);
                if (!file.exists()) {
                    file.createNewFile();
                }
                // Append while the file stays within 50 KB, otherwise start it over.
                Writer writer;
                // For example, a 51000-byte file plus a 300-character line gives 51300, which is
                // over 51200. The writer then opens without append, and the file ends up holding
                // only the new line. sb.length counts characters, not encoded bytes.
                if (file.length() + sb.length() <= 51200) {
                    writer = new FileWriter(file, true);
                } else {
                    writer = new FileWriter(file);
                }
                try {
                    writer.write(sb.toString());
                    writer.flush();
                } finally {
                    // close runs in finally, so the file handle is released even when write or
                    // flush throws.
                    writer.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * A null throwable gives an empty string, so logThrowable still writes a line made of the
     * prefix and an empty entry.
     */
    public static String stackTraceToString(Throwable th) {
        if (th != null) {
            StringWriter stringWriter = new StringWriter();
            th.printStackTrace(new PrintWriter(stringWriter));
            return stringWriter.toString();
        }
        return "";
    }
}
