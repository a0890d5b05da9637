/*
 * Binds one player State to a fixed kind so that get() later passes that same State to one of ten
 * static SimpleBasePlayer accessors and returns its result, letting the value be read lazily
 * through the Supplier interface.
 */
package com.solravia.selvanex;

import androidx.media3.common.SimpleBasePlayer;

/**
 * Supplies one of several values derived from a player state, selected by kind.
 */
public final class StateSupplier implements Supplier {
    public final int kind;
    public final SimpleBasePlayer.State state;

    public StateSupplier(SimpleBasePlayer.State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object get() {
        // Kinds 0 to 8 each name one accessor; 9, anything larger and negatives all fall to
        // autumnLeaf.
        switch (this.kind) {
            case 0:
                return SimpleBasePlayer.berryBush(state);
            case 1:
                return SimpleBasePlayer.autumnBreeze(state);
            case 2:
                return SimpleBasePlayer.fescueGrass(state);
            case 3:
                return SimpleBasePlayer.fernBank(state);
            case 4:
                return SimpleBasePlayer.dampMoss(state);
            case 5:
                return SimpleBasePlayer.figLeaf(state);
            case 6:
                return SimpleBasePlayer.bambooGrove(state);
            case 7:
                return SimpleBasePlayer.canopyShade(state);
            case 8:
                return SimpleBasePlayer.birchStand(state);
            default:
                return SimpleBasePlayer.autumnLeaf(state);
        }
    }
}
