/*
 * Reads and writes TagItem rows, listed in ascending id order, whether looked up all at once, by a
 * set of ids or by one id.
 */
package com.fenbevio.bloodpressuremonitor.data.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenbevio.bloodpressuremonitor.data.entity.TagItem

@Dao
interface TagDao {
    @Query("SELECT * FROM TagItem ORDER BY id ASC")
    fun getTagItems(): List<TagItem>

    /**
     * Results come back in ascending id order whatever the order of ids passed, and ids with no
     * row are simply absent.
     */
    @Query("SELECT * FROM TagItem Where id IN (:ids) ORDER BY id ASC")
    fun findTagItems(ids: LongArray): List<TagItem>


    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM TagItem Where id = :id")
    fun findTagItem(id: Long): TagItem?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(vararg item: TagItem): List<Long>

    @Query("DELETE FROM TagItem WHERE id = :id")
    fun deleteById(id: Long)

    @Delete
    fun delete(item: TagItem): Unit
}
