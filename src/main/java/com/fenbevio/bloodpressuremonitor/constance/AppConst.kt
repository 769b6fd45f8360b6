/*
 * Declares a single top-level Long constant shared across the app.
 */
package com.fenbevio.bloodpressuremonitor.constance

const val MAX_DELAY_START_MAIN = 10000L
