/*
 * Runnable that holds an AudioSource, a flag and an int, and when run passes the source and flag
 * to one of two AudioSource static operations chosen by the int.
 */
package com.solravia.selvanex;

import androidx.camera.video.internal.audio.AudioSource;

public final class AudioSourceTask implements Runnable {
    public final AudioSource source;
    public final boolean flag;
    public final int intValue;

    @Override
    public final void run() {
        // Only 0 picks the first operation; every other value runs the second.
        switch (intValue) {
            case 0:
                AudioSource.autumnBreeze(source, flag);
                return;
            default:
                AudioSource.bambooGrove(source, flag);
                return;
        }
    }

    public AudioSourceTask(AudioSource audioSource, boolean z, int i) {
        intValue = i;
        source = audioSource;
        flag = z;
    }
}
