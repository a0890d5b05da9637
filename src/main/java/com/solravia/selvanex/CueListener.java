/*
 * Receives each cue group from the player's text output and passes it unchanged to a static method
 * on DefaultRendererCapabilitiesList.Factory.
 */
package com.solravia.selvanex;

import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList;
import androidx.media3.exoplayer.text.TextOutput;

public final class CueListener implements TextOutput {
    @Override // androidx.media3.exoplayer.text.TextOutput
    public final void onCues(CueGroup cueGroup) {
        DefaultRendererCapabilitiesList.Factory.acornShell(cueGroup);
    }
}
