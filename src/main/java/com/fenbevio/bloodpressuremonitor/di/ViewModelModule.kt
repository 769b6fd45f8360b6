/*
 * Declares an empty Dagger module that provides no bindings.
 */
package com.fenbevio.bloodpressuremonitor.di

import dagger.Module

@Module
class ViewModelModule
