/*
 * Defers a call on an AudioBecomingNoisyManager into a Runnable: id 0 runs the static abloom, and
 * any other id runs acornShell, each with the captured manager.
 */
package com.solravia.selvanex;

import androidx.media3.common.audio.AudioBecomingNoisyManager;

public final class AudioNoisyRunnable implements Runnable {
    public final int id;
    public final AudioBecomingNoisyManager manager;

    public AudioNoisyRunnable(AudioBecomingNoisyManager audioBecomingNoisyManager, int id) {
        this.id = id;
        this.manager = audioBecomingNoisyManager;
    }

    @Override
    public final void run() {
        // The action is chosen at run time from the final id, so one class serves both actions.
        switch (this.id) {
            case 0:
                AudioBecomingNoisyManager audioBecomingNoisyManager = this.manager;
                AudioBecomingNoisyManager.abloom(audioBecomingNoisyManager);
                return;
            default:
                AudioBecomingNoisyManager audioBecomingNoisyManager2 = this.manager;
                AudioBecomingNoisyManager.acornShell(audioBecomingNoisyManager2);
                return;
        }
    }
}
