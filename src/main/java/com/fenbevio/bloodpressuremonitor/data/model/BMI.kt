/*
 * Holds a height, a weight and a gender code and passes them across a Parcel. The parcel
 * constructor reads a double, a double and an int in the same order that writeToParcel writes
 * them, so the two must change together.
 */
package com.fenbevio.bloodpressuremonitor.data.model

import android.os.Parcel
import android.os.Parcelable

data class BMI(val height: Double, val weight: Double, val gender: Int) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(height)
        parcel.writeDouble(weight)
        parcel.writeInt(gender)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the Parcelable creator through the static field CREATOR, so this companion
     * must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<BMI> {
        override fun createFromParcel(parcel: Parcel): BMI {
            return BMI(parcel)
        }

        override fun newArray(size: Int): Array<BMI?> {
            return arrayOfNulls(size)
        }
    }
}
