/*
 * Supplies a SharePref to dependency injection. Each get call pulls a Context and a name from
 * their providers and passes them to the module's provider method. The static method rejects a
 * null result, so a module that returns null fails at injection time rather than later.
 */
package com.dalrovio.di;

import android.content.Context;

import com.dalrovio.pref.SharePref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProviderDefaultSharePrefHelperFactory implements Factory<SharePref> {
  private final BaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> nameProvider;

  public BaseModule_ProviderDefaultSharePrefHelperFactory(BaseModule module,
      Provider<Context> contextProvider, Provider<String> nameProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
  }

  @Override
  public SharePref get() {
    // Both providers are queried on every call, and nothing is cached here, so each get builds its
    // result from fresh inputs.
    return providerDefaultSharePrefHelper(module, contextProvider.get(), nameProvider.get());
  }

  public static BaseModule_ProviderDefaultSharePrefHelperFactory create(BaseModule module,
      Provider<Context> contextProvider, Provider<String> nameProvider) {
    return new BaseModule_ProviderDefaultSharePrefHelperFactory(module, contextProvider, nameProvider);
  }

  public static SharePref providerDefaultSharePrefHelper(BaseModule instance, Context context,
      String name) {
    return Preconditions.checkNotNullFromProvides(instance.providerDefaultSharePrefHelper(context, name));
  }
}
