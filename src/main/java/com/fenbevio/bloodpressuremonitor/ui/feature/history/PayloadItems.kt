/*
 * Three constants naming partial updates: selection start, selection end, position.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.history

enum class PayloadItems {
    START_SELECTION,
    END_SELECTION,
    UPDATE_POSITION
}
