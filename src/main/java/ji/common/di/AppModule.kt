/*
 * Supplies one app-wide singleton string to the Dagger graph for injection.
 */
package ji.common.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule {

    @Provides
    @Singleton
    fun providePreferenceName(): String = "AppSharePref"
}
