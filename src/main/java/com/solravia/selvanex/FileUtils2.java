/*
 * Reads a whole text file as UTF-8 and returns its lines joined together, or null when the file
 * does not exist or an IOException occurs. The reader is closed on each exit path, and any failure
 * during close is ignored. Throwables other than IOException are rethrown after the reader is
 * closed.
 */
package com.solravia.selvanex;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public abstract class FileUtils2 {
    public static String readFile(String directory, String fileName) {
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            File file = new File(directory, fileName);
            if (!file.exists()) {
                // A missing file returns null before any stream is opened. Callers therefore get
                // null for both a missing file and a read error.
                return null;
            }
            // UTF-8 is named explicitly, so the result does not depend on the platform's default
            // charset.
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    try {
                        bufferedReader.close();
                        return sb.toString();
                    } catch (Throwable ignored) {
                        return sb.toString();
                    }
                }
                // readLine strips line terminators and nothing is put back, so a file containing
                // "a\nb" yields "ab".
                sb.append(readLine);
            }
        } catch (IOException e) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable ignored) {
                }
            }
            return null;
        } catch (Throwable t) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable ignored) {
                }
            }
            throw t;
        }
    }
}
