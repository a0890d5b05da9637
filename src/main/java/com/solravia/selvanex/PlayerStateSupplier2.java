/*
 * Defers one of eight SimpleBasePlayer static calls until get runs. The constructor stores a
 * player state, one argument and a kind number. get casts the argument to the type that kind needs
 * and passes it along with the state. The state used is always the one captured at construction.
 */
package com.solravia.selvanex;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Size;

public final class PlayerStateSupplier2 implements s93 {
    public final int kind;
    public final SimpleBasePlayer.State state;
    public final Object arg;

    public PlayerStateSupplier2(SimpleBasePlayer.State state, Object arg, int kind) {
        this.kind = kind;
        this.state = state;
        this.arg = arg;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return SimpleBasePlayer.autumnMoon(this.state, (Size) this.arg);
            case 1:
                return SimpleBasePlayer.beechWood(this.state, (MediaMetadata) this.arg);
            case 2:
                return SimpleBasePlayer.cedarChest(this.state, (SurfaceHolder) this.arg);
            case 3:
                return SimpleBasePlayer.acornShell(this.state, (SurfaceView) this.arg);
            case 4:
                return SimpleBasePlayer.bramblePatch(this.state, (AudioAttributes) this.arg);
            case 5:
                // Kind 5 is the only case that takes a player as its argument and passes it before
                // the state. The second constructor fixes kind 5 for this case.
                return SimpleBasePlayer.daisyPetal((SimpleBasePlayer) this.arg, this.state);
            case 6:
                return SimpleBasePlayer.budBreak(this.state, (PlaybackParameters) this.arg);
            // Any kind outside 0 to 6, for example 7, lands here and needs
            // TrackSelectionParameters as its argument.
            default:
                return SimpleBasePlayer.crestHill(this.state, (TrackSelectionParameters) this.arg);
        }
    }

    public PlayerStateSupplier2(SimpleBasePlayer arg, SimpleBasePlayer.State state) {
        this.kind = 5;
        this.arg = arg;
        this.state = state;
    }
}
