/*
 * Produces an uppercase hex MD5 digest of the first signing certificate of the package named by
 * PackageResolver. It returns "-1" when the context is null, when no signature is present, or when
 * any lookup step throws. digestHex does the hashing and the two-digit hex encoding.
 */
package com.solravia.selvanex;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

public abstract class SignatureHasher {
    public static String getSignatureHash(Context context) {
        if (null == context) {
            return "-1";
        }
        String sign = "-1";

        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(PackageResolver.getInstance().getPackageName(context), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            if (signatures != null && signatures.length > 0) {
                sign = digestHex(signatures[0].toByteArray()).toUpperCase();
            }
        } catch (Exception e) {

        }
        return sign;
    }

    public static String digestHex(byte[] data) {
        StringBuffer sb = new StringBuffer();
        try {
            MessageDigest sha = MessageDigest.getInstance("MD5");
            sha.reset();
            sha.update(data);
            byte[] digest = sha.digest();
            for (byte b : digest) {
                // Masking maps negative bytes to 0 to 255, so -1 becomes "ff" rather than a
                // sign-extended eight-digit string.
                int i = (b & 0xFF);
                // Integer.toHexString drops leading zeros, so single-digit values get a 0 prefix
                // and byte 0x0A becomes "0a" instead of "a".
                if (Integer.toHexString(i).length() == 1) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
