/*
 * Holds one blood pressure reading as a Room row and passes it between Android components through
 * a hand-written parcel. writeToParcel and Creator.createFromParcel must handle the same fields in
 * the same order. If one changes without the other, every later value is read from the wrong slot.
 */
package com.fenbevio.bloodpressuremonitor.data.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fenbevio.bloodpressuremonitor.data.model.BloodPressure
import java.util.ArrayList
import java.util.Calendar

@Entity
data class BloodItem(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val sys: Int,
    val dia: Int,
    val pulse: Int,
    @ColumnInfo(name = "time")
    val date: Calendar,
    val noteIds: List<Long> = listOf()
) : Parcelable {

    /**
     * Recomputed by BloodPressure.calculate on each access, so it always matches the current sys
     * and dia.
     */
    val bloodPressure: BloodPressure
        get() = BloodPressure.calculate(sys, dia)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(sys)
        parcel.writeInt(dia)
        parcel.writeInt(pulse)
        // createFromParcel casts this slot straight back to Calendar, so the value written here
        // must be a Calendar.
        parcel.writeSerializable(date)
        // Note ids are written as a count followed by each id
        parcel.writeInt(noteIds.size)
        for (noteId in noteIds) {
            parcel.writeLong(noteId)
        }
    }

    class Creator : Parcelable.Creator<BloodItem> {
        override fun createFromParcel(parcel: Parcel): BloodItem {
            val id = parcel.readLong()
            val sys = parcel.readInt()
            val dia = parcel.readInt()
            val pulse = parcel.readInt()
            val date = parcel.readSerializable() as Calendar
            // The count written before the ids sets how many longs follow, so a count of 2 reads
            // exactly the next two longs as note ids.
            val size = parcel.readInt()
            val noteIds = ArrayList<Long>(size)
            var i = 0
            while (i != size) {
                noteIds.add(parcel.readLong())
                i++
            }
            return BloodItem(id, sys, dia, pulse, date, noteIds)
        }

        override fun newArray(size: Int): Array<BloodItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BloodItem> = Creator()
    }
}
