/*
 * Holds a name and an image string and passes them across a Parcel. The parcel constructor reads
 * two strings in the order writeToParcel writes them.
 */
package com.fenbevio.bloodpressuremonitor.data.model

import android.os.Parcel
import android.os.Parcelable

data class InfoData(val name: String, val image: String) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoData> {
        override fun createFromParcel(parcel: Parcel): InfoData {
            return InfoData(parcel)
        }

        override fun newArray(size: Int): Array<InfoData?> {
            return arrayOfNulls(size)
        }
    }
}
