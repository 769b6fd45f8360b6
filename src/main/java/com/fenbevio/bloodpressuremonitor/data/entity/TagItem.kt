package com.fenbevio.bloodpressuremonitor.data.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class TagItem(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val name: String,
    var sortIndex: Int = 0
) : Parcelable {

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and the parcel, and is
     * false after unparcelling. It is not a column either.
     */
    @Ignore
    var isSelect = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(sortIndex)
    }

    class Creator : Parcelable.Creator<TagItem> {
        override fun createFromParcel(parcel: Parcel): TagItem = TagItem(
            id = parcel.readLong(),
            name = parcel.readString()!!,
            sortIndex = parcel.readInt()
        )

        override fun newArray(size: Int): Array<TagItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagItem> = Creator()
    }
}
