/*
 * Reports whether an APK carries a signing-block entry under the v3 scheme id. It reads the file's
 * signing block and looks that id up in the block's id-to-value map.
 */
package com.solravia.selvanex;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public class ApkSignatureChecker {
    public static final int APK_SIGNATURE_SCHEME_V3_BLOCK_ID = 0xf05368c0;

    /**
     * An IOException or ServiceException also returns false, so false alone does not show that the
     * file was read.
     */
    public static boolean containV3Signature(File file) {
        try {
            Map<Integer, ?> idValue = ApkSigningBlockUtil.getAllIdValue(ApkSigningBlockUtil.getApkSigningBlock(file));
            boolean isIncludeV3 = idValue.containsKey(APK_SIGNATURE_SCHEME_V3_BLOCK_ID);
            return isIncludeV3;

        } catch (IOException e) {
            e.printStackTrace();
        } catch (ServiceException ex) {
            System.out.println("APK : " + file.getAbsolutePath() + " not have apk v3 signature block");
        }
        return false;

    }
}
