package com.fenbevio.bloodpressuremonitor.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenbevio.bloodpressuremonitor.data.entity.Reminder

@Dao
interface ReminderDao {
    /**
     * A reminder with an existing id replaces its row, so edits are saved; returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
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
