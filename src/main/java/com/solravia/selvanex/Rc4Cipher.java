/*
 * Implements the RC4 stream cipher. createState runs the key schedule into an Rc4State. transform
 * XORs bytes with the keystream and saves its i and j counters back into the state, so successive
 * calls on one state continue a single keystream. decrypt combines the two using a built-in key.
 */
package com.solravia.selvanex;

public abstract class Rc4Cipher {
    public static Rc4State createState(String key) {
        if (key != null) {
            Rc4State rc4State = new Rc4State(null);
            int i;
            // Any exception thrown during the key schedule is swallowed, and createState returns
            // null.
            try {
                for (int i2 = 0; i2 < 256; i2++) {
                    rc4State.box[i2] = i2;
                }
                int temp;
                rc4State.position = temp = 0;
                rc4State.index = temp;
                int keyPos = 0;
                for (i = 0; i < 256; i++) {
                    // Key scheduling: keyPos accumulates box[i] plus the current key character,
                    // mod 256, then box[i] and box[keyPos] swap while temp cycles through the key.
                    keyPos = (((rc4State.box[i] + keyPos) + key.charAt(temp)) % 256);
                    int temp2 = rc4State.box[i];
                    rc4State.box[i] = rc4State.box[keyPos];
                    rc4State.box[keyPos] = temp2;
                    temp = (temp + 1) % key.length();
                }
                return rc4State;
            } catch (Exception e) {
            }
        }
        return null;
    }

    public static byte[] decrypt(byte[] data) {
        if (data != null) {
            Rc4State state = createState("RC4_KEY_PLACEHOLDER");
            if (state != null) {
                return transform(data, state);
            }
        }
        return null;
    }

    public static byte[] transform(byte[] input, Rc4State rc4State) {
        if (input == null || rc4State == null) {
            return null;
        }
        int i = rc4State.index;
        int j = rc4State.position;
        // For each byte: advance i, add box[i] to j, swap the two entries, and XOR with
        // box[(box[i] + box[j]) % 256]. Because XOR undoes itself, the same call both encrypts and
        // decrypts.
        for (int k = 0; k < input.length; k++) {
            i = (i + 1) % 256;
            j = (j + rc4State.box[i]) % 256;
            int n = rc4State.box[i];
            rc4State.box[i] = rc4State.box[j];
            rc4State.box[j] = n;
            input[k] = (byte) (input[k] ^ rc4State.box[(rc4State.box[i] + rc4State.box[j]) % 256]);
        }
        rc4State.index = i;
        rc4State.position = j;
        // The input array itself is overwritten and returned, not a copy.
        return input;
    }
}
