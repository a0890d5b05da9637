/*
 * Compresses and decompresses whole byte arrays in memory with the JDK gzip streams, copying
 * through a 4 KiB buffer in both directions. Both methods close every stream they opened in
 * finally and swallow close failures. As a result, only copy or format errors reach the caller, as
 * IOException.
 */
package com.solravia.selvanex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtil {

    /**
     * 使用gzip进行压缩
     */
    public static byte[] compress(byte[] bytes) throws IOException {
        // These start as null so that the finally block closes only the streams that were actually
        // created.
        ByteArrayInputStream src = null;
        ByteArrayOutputStream dest = null;
        GZIPOutputStream gzipOutputStream = null;

        try {
            // A null array throws NullPointerException here, which is not an IOException.
            src = new ByteArrayInputStream(bytes);
            dest = new ByteArrayOutputStream();
            gzipOutputStream = new GZIPOutputStream(dest);

            byte[] buf = new byte[1024 * 4];
            int len;
            while ((len = src.read(buf)) != -1) {
                gzipOutputStream.write(buf, 0, len);
            }
            gzipOutputStream.flush();
            // finish writes the remaining deflated data and the gzip trailer into dest; reading
            // dest before this call would return an incomplete stream.
            gzipOutputStream.finish();

            // Even an empty input yields a non-empty result that holds the gzip header and
            // trailer.
            return dest.toByteArray();
        } finally {
            if (src != null) {
                try {
                    src.close();
                } catch (Exception ignore) {
                }
            }
            if (dest != null) {
                try {
                    dest.close();
                } catch (Exception ignore) {
                }
            }
            if (gzipOutputStream != null) {
                try {
                    gzipOutputStream.close();
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * 使用gzip进行解压缩
     */

    public static byte[] decompress(byte[] compressedByte) throws IOException {
        ByteArrayInputStream bais = null;
        GZIPInputStream gzipInputStream = null;
        ByteArrayOutputStream baos = null;

        try {
            bais = new ByteArrayInputStream(compressedByte);
            // The constructor reads the gzip header at once, so empty or non-gzip input fails here
            // with an IOException before any copying.
            gzipInputStream = new GZIPInputStream(bais);
            byte[] buffer = new byte[1024 * 4];
            int offset = -1;
            baos = new ByteArrayOutputStream();
            // offset holds the count of bytes just read, not a position; the loop ends at the end
            // of the compressed data.
            while ((offset = gzipInputStream.read(buffer, 0, buffer.length)) != -1) {
                baos.write(buffer, 0, offset);
            }
            baos.flush();
            return baos.toByteArray();
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (Exception ignore) {
                }
            }
            if (gzipInputStream != null) {
                try {
                    gzipInputStream.close();
                } catch (Exception ignore) {
                }
            }
            if (bais != null) {
                try {
                    bais.close();
                } catch (Exception ignore) {
                }
            }
        }
    }
}
