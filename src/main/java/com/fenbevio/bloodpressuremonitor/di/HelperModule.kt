/*
 * Provides single app-wide LocalFileManager and UnlockManager instances. LocalFileManager gets the
 * application context, and UnlockManager gets a SharePref.
 */
package com.fenbevio.bloodpressuremonitor.di

import android.content.Context
import com.dalrovio.pref.SharePref
import com.fenbevio.bloodpressuremonitor.data.helper.LocalFileManager
import com.fenbevio.bloodpressuremonitor.data.helper.UnlockManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class HelperModule {
    @Provides
    @Singleton
    fun provideFileManager(
        @ApplicationContext context: Context
    ): LocalFileManager {
        return LocalFileManager(context)
    }

    @Provides
    @Singleton
    fun provideUnlockManager(
        sharePref: SharePref
    ): UnlockManager {
        return UnlockManager(sharePref)
    }
}
