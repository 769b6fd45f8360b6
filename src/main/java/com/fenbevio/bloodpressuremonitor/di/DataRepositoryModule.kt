/*
 * Supplies a single app-wide AppRepo built from the application context and the AppDataBase that
 * AppModule provides.
 */
package com.fenbevio.bloodpressuremonitor.di

import android.content.Context
import com.fenbevio.bloodpressuremonitor.data.AppRepo
import com.fenbevio.bloodpressuremonitor.data.room.AppDataBase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class DataRepositoryModule {
    @Provides
    @Singleton
    fun provideRepo(
        @ApplicationContext context: Context,
        appDataBase: AppDataBase
    ): AppRepo {
        return AppRepo(context, appDataBase)
    }
}
