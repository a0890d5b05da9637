package com.sg.quaroro.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Placeholder model for responses whose body carries no data.
 */
@Serializable
@Parcelize
class BlankModel : Parcelable {
    /**
     * Parcels no file descriptors, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }
}
