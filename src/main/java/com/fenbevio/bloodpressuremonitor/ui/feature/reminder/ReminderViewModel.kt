/*
 * Keeps the reminder screen's list in one state flow of wrapped results and lets the screen delete
 * or save reminders. Each load reads reminders from the repository, wraps each in ReminderItemUI
 * and publishes the result into listState. Both write methods call getListReminder afterwards, so
 * the state is reloaded from storage.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.reminder

import androidx.lifecycle.ViewModel
import com.fenbevio.bloodpressuremonitor.data.AppRepo
import com.fenbevio.bloodpressuremonitor.data.entity.Reminder
import com.fenbevio.bloodpressuremonitor.ui.item.ReminderItemUI
import ji.common.flow.ResultWrapper
import ji.common.flow.resultFlow
import ji.common.flow.runWithoutData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class ReminderViewModel @Inject constructor(
    private val repo: AppRepo
) : ViewModel() {
    private val listState = MutableStateFlow<ResultWrapper<List<ReminderItemUI>>>(ResultWrapper.None)

    fun getListReminder(): MutableStateFlow<ResultWrapper<List<ReminderItemUI>>> {
        return resultFlow(listState) {
            val result = repo.getReminders()
            // Any result other than Success, including a failure, becomes None, so the screen sees
            // no data rather than an error value.
            return@resultFlow if (result is ResultWrapper.Success) {
                ResultWrapper.Success(result.takeValueOrThrow().map { ReminderItemUI(it) })
            } else {
                ResultWrapper.None
            }
        }
    }

    fun delete(reminder: Reminder) = runWithoutData {
        repo.deleteReminder(reminder)
        // Reloading after the delete keeps the removed reminder from staying in listState.
        getListReminder()
    }

    fun updateReminder(reminder: Reminder) = runWithoutData {
        repo.insertOrUpdateReminder(reminder)
        // Reloads listState so the screen holds the stored rows, with the new row's id.
        getListReminder()
    }
}
