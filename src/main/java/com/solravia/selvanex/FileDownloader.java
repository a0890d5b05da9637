/*
 * Downloads a URL into a file path on a worker thread and reports the outcome through a listener.
 * The server must answer 200, any file already at the path is deleted, and the body is then copied
 * in 4096-byte chunks. Failures, including a non-200 status and I/O errors, go to onFailure, and
 * once opened the connection is disconnected in every case.
 */
package com.solravia.selvanex;

import androidx.annotation.WorkerThread;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloader {

    @WorkerThread
    public static void downloadFile(String url, String path, FileResultListener fileResultListener) {
        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            httpURLConnection.connect();
            // Any other status, including other 2xx codes such as 206, becomes an IOException
            // carrying the code and is reported as a failure.
            if (httpURLConnection.getResponseCode() != 200) {
                throw new IOException("Server returned HTTP " + httpURLConnection.getResponseCode());
            }
            httpURLConnection.getContentLength();
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
            InputStream inputStream = httpURLConnection.getInputStream();
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[4096];
                    while (true) {
                        // read returns -1 at the end of the stream, and each pass writes only the
                        // bytes actually read, e.g. 1000 for a short final chunk.
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                    }
                    // Success is reported before the output stream is closed, and an exception
                    // thrown by onSuccess also ends up in onFailure.
                    fileResultListener.onSuccess(file);
                } catch (Throwable e) {
                    // Each close error is added as suppressed to the primary exception, which is
                    // then rethrown.
                    try {
                        fileOutputStream.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                    throw e;
                }
                fileOutputStream.close();
            } catch (Throwable e) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
            inputStream.close();
        } catch (Throwable e) {
            fileResultListener.onFailure(e);
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }
}
