/*
 * Observer that routes each observed value to one of ten static MainActivity handlers, chosen by
 * the selector fixed at construction. One class serves many observed sources: each instance is
 * built with the index that matches its source, and onChanged casts the value to the type that
 * handler takes, so a value of the wrong type throws ClassCastException.
 */
package com.solravia.selvanex;

import androidx.lifecycle.Observer;

import com.sg.vallator.api.bean.AssetCatalogItemBean;
import com.sg.vallator.api.bean.AssetDetailsData;
import com.sg.meldario.impl.MainActivity;

import kotlin.Pair;

public final class MainActivityObserver implements Observer {
    public final int selector;
    public final MainActivity activity;

    public MainActivityObserver(MainActivity mainActivity, int selector) {
        this.selector = selector;
        this.activity = mainActivity;
    }

    // The selector picks which MainActivity callback handles the observed value.
    @Override
    public final void onChanged(Object obj) {
        switch (this.selector) {
            case 0:
                // Selector 0 and the default branch both expect a kotlin Pair but go to different
                // handlers.
                MainActivity.onFirstPairChanged(this.activity, (Pair) obj);
                return;
            case 1:
                MainActivity.onFirstFlagChanged(this.activity, (Boolean) obj);
                return;
            case 2:
                MainActivity.onSecondFlagChanged(this.activity, (Boolean) obj);
                return;
            case 3:
                MainActivity.onCatalogItemChanged(this.activity, (AssetCatalogItemBean) obj);
                return;
            case 4:
                MainActivity.onAssetDetailsChanged(this.activity, (AssetDetailsData) obj);
                return;
            case 5:
                MainActivity.onFirstTextChanged(this.activity, (String) obj);
                return;
            case 6:
                MainActivity.onThirdFlagChanged(this.activity, (Boolean) obj);
                return;
            case 7:
                MainActivity.onSecondTextChanged(this.activity, (String) obj);
                return;
            case 8:
                MainActivity.onNumberChanged(this.activity, (Integer) obj);
                return;
            // Any selector outside 0 to 8, negatives included, lands here, so a wrong index fails
            // at the Pair cast rather than being reported as a bad index.
            default:
                MainActivity.onSecondPairChanged(this.activity, (Pair) obj);
                return;
        }
    }
}
