/*
 * Rebuilds LottieAnimationView.SavedState from a Parcel and allocates typed arrays of it, as
 * Parcelable.Creator requires.
 */
package com.airbnb.lottie;

import android.os.Parcel;
import android.os.Parcelable;

public final class Acorn implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public LottieAnimationView.SavedState createFromParcel(Parcel parcel) {
        LottieAnimationView.SavedState savedState = new LottieAnimationView.SavedState(parcel);
        // The fields are read as string, float, int, string, int, int. This order must match the
        // write order, or every later value comes out shifted.
        savedState.abloom = parcel.readString();
        savedState.afterRain = parcel.readFloat();
        // The flag travels as an int, and only 1 reads as true.
        savedState.alderBark = parcel.readInt() == 1;
        savedState.autumnBreeze = parcel.readString();
        savedState.autumnGold = parcel.readInt();
        savedState.autumnHarvest = parcel.readInt();
        return savedState;
    }

    @Override // android.os.Parcelable.Creator
    public LottieAnimationView.SavedState[] newArray(int size) {
        return new LottieAnimationView.SavedState[size];
    }
}
