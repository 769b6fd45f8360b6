/*
 * Provides a single app-wide Room database stored as blood.db, with no migrations, and seeds it
 * through CreateDefaultData when the file is first created.
 */
package com.fenbevio.bloodpressuremonitor.di

import android.content.Context
import com.fenbevio.bloodpressuremonitor.data.room.AppDataBase
import com.fenbevio.bloodpressuremonitor.utils.CreateDefaultData
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class AppModule {
    @Provides
    @Singleton
    fun provideDataBase(@ApplicationContext context: Context): AppDataBase {
        // With an empty migration list, any change of schema version falls to the destructive
        // rebuild.
        return AppDataBase.init(context, "blood.db", emptyList()) { appContext, db ->
            CreateDefaultData(appContext, db)
        }
    }
}
