/*
 * Fronts the Room database's blood, tag and reminder DAOs and keeps reminder scheduling in step
 * with the reminder table through ReminderHelper. Saving a blood reading and listing reminders are
 * suspend calls wrapped in safeApiCall; the other methods return DAO results directly. Reminder
 * writes and deletes touch the table first and then ReminderHelper, passing the stored reminder
 * with its id.
 */
package com.fenbevio.bloodpressuremonitor.data

import android.content.Context
import com.fenbevio.bloodpressuremonitor.data.entity.BloodItem
import com.fenbevio.bloodpressuremonitor.data.entity.Reminder
import com.fenbevio.bloodpressuremonitor.data.entity.TagItem
import com.fenbevio.bloodpressuremonitor.data.helper.ReminderHelper
import com.fenbevio.bloodpressuremonitor.data.room.AppDataBase
import ji.common.flow.safeApiCall

class AppRepo(
    private val context: Context,
    private val dataBase: AppDataBase
) {

    suspend fun insertOrUpdateBlood(bloodItem: BloodItem) = safeApiCall {
        dataBase.bloodDao().insertOrUpdate(bloodItem)
    }

    /**
     * page is zero-based and becomes a row offset: with limit 20 and page 2, the query skips 40
     * rows and returns rows 41 to 60.
     */
    fun getItems(limit: Int, page: Int): List<BloodItem> {
        return dataBase.bloodDao().getItems(limit, page * limit)
    }

    fun getItems(limit: Int) = dataBase.bloodDao().getItems(limit)

    fun getItems() = dataBase.bloodDao().getItems()

    fun getItems(startTime: Long, endTime: Long) =
        dataBase.bloodDao().getItems(startTime, endTime)

    fun removeAllItems() {
        dataBase.bloodDao().clearItems()
    }

    fun optimizeTag(items: List<BloodItem>) {
    }

    fun getTag(id: Long) = dataBase.tagDao().findTagItem(id)
    val tagItems get() = dataBase.tagDao().getTagItems()
    fun updateTag(tag: TagItem) = dataBase.tagDao().insertOrUpdate(tag)
    fun removeTag(tag: TagItem) = dataBase.tagDao().delete(tag)


    fun deleteItem(id: Long) = dataBase.bloodDao().deleteById(id)
    /**
     * Looks up tags by id and joins their names, so Rest and Morning give "Rest, Morning"; when no
     * tags match, the result is an empty string.
     */
    fun findNote(noteIds: List<Long>): String {
        return dataBase.tagDao().findTagItems(noteIds.toLongArray())
            .map { it.name }
            .joinToString(", ")
    }

    fun findNoteAsItem(noteIds: List<Long>): List<TagItem> {
        return dataBase.tagDao().findTagItems(noteIds.toLongArray())
    }

    suspend fun getReminders() = safeApiCall {
        dataBase.reminderDao().listReminders()
    }

    fun getEnableReminders() = dataBase.reminderDao().listRemindersEnable()

    /**
     * The insert comes before handleJob so the new row is stored when the helper is given this
     * repo. A new reminder takes its generated id, so later edits update the same row.
     * handleJob only schedules enabled rows, so a switched-off one is cancelled here.
     */
    fun insertOrUpdateReminder(reminder: Reminder) {
        reminder.id = dataBase.reminderDao().insert(reminder)
        if (!reminder.isEnable) ReminderHelper.cancelReminderItem(context, reminder)
        ReminderHelper.handleJob(context, this)
    }

    /**
     * Removes the row by id and then cancels through ReminderHelper, so the reminder passed in
     * must carry its stored id.
     */
    fun deleteReminder(reminder: Reminder) {
        dataBase.reminderDao().deleteById(reminder.id)
        ReminderHelper.cancelReminderItem(context, reminder)
    }

}
