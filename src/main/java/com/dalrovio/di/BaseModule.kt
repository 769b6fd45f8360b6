package com.dalrovio.di

import android.content.Context
import com.dalrovio.pref.SharePref
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class BaseModule {
    /**
     * One SharePref over the preferences file whose name the graph supplies.
     */
    @Provides
    @Singleton
    fun providerDefaultSharePrefHelper(@ApplicationContext context: Context, name: String): SharePref {
        return SharePref(context, name)
    }
}
