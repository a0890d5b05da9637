/*
 * Adapts a Cipher2 to IEncryptorType by passing data through an optional delegate and reporting a
 * type name.
 */
package com.solravia.selvanex;

import android.text.TextUtils;

import com.bytedance.applog.encryptor.IEncryptorType;

public class EncryptorWrapper implements IEncryptorType, Cipher2 {
    public final Cipher2 delegate;
    public final String encryptorTypeName;

    public EncryptorWrapper(Cipher2 delegate, String encryptorTypeName) {
        this.delegate = delegate;
        this.encryptorTypeName = encryptorTypeName;
    }

    @Override // com.solravia.selvanex.Cipher2
    public byte[] encrypt(byte[] data, int mode) {
        Cipher2 cipher2 = this.delegate;
        // With no delegate, the input array is returned as is and is not encrypted.
        return cipher2 == null ? data : cipher2.encrypt(data, mode);
    }

    @Override // com.bytedance.applog.encryptor.IEncryptorType
    public String encryptorType() {
        // A null or empty name falls back to "a".
        return TextUtils.isEmpty(this.encryptorTypeName) ? "a" : this.encryptorTypeName;
    }
}
