package com.fenbevio.bloodpressuremonitor.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenbevio.bloodpressuremonitor.data.entity.Reminder

@Dao
interface ReminderDao {
    /**
     * When the insert is ignored on a conflict, it returns -1 instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(reminder: Reminder): Long

    @Query("SELECT * FROM Reminder ORDER BY time ASC")
    fun listReminders(): List<Reminder>

    /**
     * The enable flag is stored as an integer, so 1 means true.
     */
    @Query("SELECT * FROM Reminder WHERE enable = 1 ORDER BY time ASC")
    fun listRemindersEnable(): List<Reminder>

    @Query("DELETE FROM Reminder WHERE id = :id")
    fun deleteById(id: Long)
}
