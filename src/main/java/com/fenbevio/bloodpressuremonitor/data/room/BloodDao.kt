/*
 * Reads and writes BloodItem rows, and every list query returns the newest first by time.
 */
package com.fenbevio.bloodpressuremonitor.data.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenbevio.bloodpressuremonitor.data.entity.BloodItem

@Dao
interface BloodDao {
    /**
     * An item whose key already exists overwrites its row; the returned row ids follow the
     * argument order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(vararg item: BloodItem): List<Long>

    @Query("SELECT * FROM BloodItem ORDER BY time DESC")
    fun getItems(): List<BloodItem>

    @Query("SELECT * FROM BloodItem ORDER BY time DESC Limit :limit")
    fun getItems(limit: Int): List<BloodItem>

    /**
     * Pages through the newest-first list; for example, limit 20 with offset 40 returns the third
     * page of 20.
     */
    @Query("SELECT * FROM BloodItem ORDER BY time DESC Limit :limit Offset :offset")
    fun getItems(limit: Int, offset: Int): List<BloodItem>


    /**
     * Both bounds are inclusive, so items at exactly startTime or endTime are included.
     */
    @Query("SELECT * FROM BloodItem WHERE :startTime<=time AND time<= :endTime ORDER BY time DESC")
    fun getItems(startTime: Long, endTime: Long): List<BloodItem>

    @Query("DELETE FROM BloodItem WHERE id = :id")
    fun deleteById(id: Long)

    /**
     * The always-true condition deletes every row.
     */
    @Query("DELETE FROM BloodItem WHERE 1 =1")
    fun clearItems()

    @Delete
    fun delete(item: BloodItem): Unit
}
