/*
 * Holds one slideshow page as a Parcelable: a drawable id, a title and a Compose Brush. Because
 * the Brush is marked @RawValue, Parcelize writes it with Parcel.writeValue.
 */
package com.sg.synerel.impl.bean

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.graphics.Brush
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@StabilityInferred(parameters = 0)
@Parcelize
data class SlideshowBean (
    public var drawableId:Int,
    val title:String,
    val brush:@RawValue Brush
): Parcelable
