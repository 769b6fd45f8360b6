package com.fenbevio.bloodpressuremonitor.data.helper

import com.dalrovio.pref.SharePref

/**
 * Keeps the given SharePref in a private property and declares no other members.
 */
class UnlockManager(private val sharePref: SharePref)
