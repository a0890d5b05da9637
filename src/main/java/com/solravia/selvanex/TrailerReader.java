/*
 * Reads a text trailer stored at the end of a file, laid out backwards from the end as an 8-byte
 * signature, a 2-byte little-endian length, and that many UTF-8 bytes. readTrailerString checks
 * the signature with matchesSignature, reads the length with readShortLE, then reads and decodes
 * the payload.
 */
package com.solravia.selvanex;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TrailerReader {
    public static final byte[] signature = {0x6C, 0x74, 0x6C, 0x6F, 0x76, 0x65, 0x7A, 0x68};

    public static String readTrailerString(File apkFile) {
        RandomAccessFile raf = null;
        String trailerText = null;

        try {
            raf = new RandomAccessFile(apkFile, "r");

            // A file shorter than 8 bytes gives a negative seek position; the resulting
            // IOException is caught and null is returned.
            long signatureStart = raf.length() - 8;
            byte[] potentialSignature = new byte[8];

            raf.seek(signatureStart);
            raf.readFully(potentialSignature);

            if (!matchesSignature(potentialSignature)) {
                // A missing signature yields an empty string, whereas read failures below yield
                // null.
                return "";
            }

            long lengthPos = signatureStart - 2;
            raf.seek(lengthPos);
            short trailerLength = readShortLE(raf);

            // The length is a signed short, so a stored value with its high bit set reads as
            // negative and yields an empty string, as does zero.
            if (trailerLength <= 0) {
                return "";
            }

            // Example: a 100-byte file with length 16 has its signature at 92, its length at 90,
            // and its payload at bytes 74 through 89.
            long trailerStart = lengthPos - trailerLength;
            raf.seek(trailerStart);

            byte[] trailerBytes = new byte[trailerLength];
            raf.readFully(trailerBytes);

            trailerText = new String(trailerBytes, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return trailerText;
    }

    public static short readShortLE(RandomAccessFile file) throws IOException {
        byte[] buffer = new byte[2];
        file.readFully(buffer);

        return ByteBuffer.wrap(buffer)
                .order(ByteOrder.LITTLE_ENDIAN)
                .getShort(0);
    }

    public static boolean matchesSignature(byte[] data) {
        if (data.length != 8) {
            return false;
        }

        for (int i = 0; i < 8; i++) {
            if (data[i] != signature[i]) {
                return false;
            }
        }

        return true;
    }
}
