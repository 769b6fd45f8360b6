/*
 * Declares the Dagger component tree that Hilt uses to inject this app, rooted at SingletonC. Each
 * nested module interface names one child component in its subcomponents attribute and binds that
 * child's Builder to Hilt's generic builder type, so installing the module in a component makes
 * the child reachable from it. The resulting chain is SingletonC to ActivityRetainedC and
 * ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and
 * FragmentC to ViewWithFragmentC. The injector and entry-point interfaces on each component decide
 * which classes it can inject and which builders Hilt's component managers can take from it at run
 * time.
 */
package com.fenbevio.bloodpressuremonitor;

import com.dalrovio.di.BaseModule;
import com.fenbevio.bloodpressuremonitor.di.AppModule;
import com.fenbevio.bloodpressuremonitor.di.DataRepositoryModule;
import com.fenbevio.bloodpressuremonitor.di.HelperModule;
import com.fenbevio.bloodpressuremonitor.di.RetrieveModule;
import com.fenbevio.bloodpressuremonitor.di.ViewModelModule;
import com.fenbevio.bloodpressuremonitor.service.AlarmReceiver_GeneratedInjector;
import com.fenbevio.bloodpressuremonitor.ui.MainViewModel_HiltModules;
import com.fenbevio.bloodpressuremonitor.ui.feature.bmi.BMIFragment_GeneratedInjector;
import com.fenbevio.bloodpressuremonitor.ui.feature.bmi.BMIResultFragment_GeneratedInjector;
import com.fenbevio.bloodpressuremonitor.ui.feature.bmi.BMIViewModel_HiltModules;
import com.fenbevio.bloodpressuremonitor.ui.feature.history.HistoryFragment_GeneratedInjector;
import com.fenbevio.bloodpressuremonitor.ui.feature.history.HistoryViewModel_HiltModules;
import com.fenbevio.bloodpressuremonitor.ui.feature.home.HomeFragment_GeneratedInjector;
import com.fenbevio.bloodpressuremonitor.ui.feature.home.HomeViewModel_HiltModules;
import com.fenbevio.bloodpressuremonitor.ui.feature.information.DetailsInformationFragment_GeneratedInjector;
import com.fenbevio.bloodpressuremonitor.ui.feature.information.InfoViewModel_HiltModules;
import com.fenbevio.bloodpressuremonitor.ui.feature.information.InformationFragment_GeneratedInjector;
import com.fenbevio.bloodpressuremonitor.ui.feature.policy.PolicyFragment_GeneratedInjector;
import com.fenbevio.bloodpressuremonitor.ui.feature.policy.PolicyViewModel_HiltModules;
import com.fenbevio.bloodpressuremonitor.ui.feature.record.NewRecordFragment_GeneratedInjector;
import com.fenbevio.bloodpressuremonitor.ui.feature.record.NewRecordViewModel_HiltModules;
import com.fenbevio.bloodpressuremonitor.ui.feature.reminder.ReminderFragment_GeneratedInjector;
import com.fenbevio.bloodpressuremonitor.ui.feature.reminder.ReminderViewModel_HiltModules;
import com.fenbevio.bloodpressuremonitor.ui.feature.settings.SettingViewModel_HiltModules;
import com.fenbevio.bloodpressuremonitor.ui.feature.settings.SettingsFragment_GeneratedInjector;
import com.fenbevio.bloodpressuremonitor.ui.feature.splash.SplashFragment_GeneratedInjector;
import com.fenbevio.bloodpressuremonitor.ui.feature.splash.SplashViewModel_HiltModules;
import com.fenbevio.bloodpressuremonitor.ui.feature.tracker.EditTagFragment_GeneratedInjector;
import com.fenbevio.bloodpressuremonitor.ui.feature.tracker.EditTagViewModel_HiltModules;
import com.fenbevio.bloodpressuremonitor.ui.feature.tracker.SelectTagDialog_GeneratedInjector;
import com.fenbevio.bloodpressuremonitor.ui.feature.tracker.SelectTagViewModel_HiltModules;
import com.fenbevio.bloodpressuremonitor.ui.feature.tracker.TrackerViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import ji.common.ui.BaseActivity_GeneratedInjector;
import ji.common.ui.BaseFragment_GeneratedInjector;

/**
 * Holds only the nested components and modules; it has no state, and the private constructor keeps
 * it from being instantiated.
 */
public final class App_HiltComponents {
  private App_HiltComponents() {
  }

  /**
   * Leaf component for views tied to a fragment. It installs no modules and declares no injectors,
   * so it offers only what FragmentC and its ancestors already bind. It is reachable because
   * FragmentC installs ViewWithFragmentCBuilderModule.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * ViewComponentManager asks for this builder under the ViewWithFragmentComponentBuilder type,
     * which ViewWithFragmentCBuilderModule binds to this interface.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component: each fragment or dialog listed as an injector, plus BaseFragment,
   * gets its fields from here, so a newly injected fragment needs its injector added to this list.
   * Its parent is ActivityC, through FragmentCBuilderModule.
   * DefaultViewModelFactories.FragmentEntryPoint supplies the fragment's default ViewModel
   * factory, and the ViewWithFragment entry point hands out the builder for the child component.
   */
  @Subcomponent(
      modules = App_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements BMIFragment_GeneratedInjector,
      BMIResultFragment_GeneratedInjector,
      HistoryFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      DetailsInformationFragment_GeneratedInjector,
      InformationFragment_GeneratedInjector,
      PolicyFragment_GeneratedInjector,
      NewRecordFragment_GeneratedInjector,
      ReminderFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      EditTagFragment_GeneratedInjector,
      SelectTagDialog_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * FragmentCBuilderModule binds this to FragmentComponentBuilder, and ActivityC exposes it
     * through FragmentComponentManager.FragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-level component with no modules or injectors of its own. It is created as a child of
   * ActivityC through ViewCBuilderModule, so it sees only activity-level and wider bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ActivityC's ViewComponentBuilderEntryPoint returns this builder under the
     * ViewComponentBuilder type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component in which ViewModels are built. It is a child of ActivityRetainedC rather than
   * ActivityC, so ViewModels cannot depend on activity or fragment bindings. Every ViewModel whose
   * BindsModule appears here also has its KeyModule on ActivityRetainedC, thirteen in each list,
   * and the two lists must change together. ViewModelFactoriesEntryPoint lets HiltViewModelFactory
   * read the ViewModel bindings from a built instance.
   */
  @Subcomponent(
      modules = {
          BMIViewModel_HiltModules.BindsModule.class,
          EditTagViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InfoViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          NewRecordViewModel_HiltModules.BindsModule.class,
          PolicyViewModel_HiltModules.BindsModule.class,
          ReminderViewModel_HiltModules.BindsModule.class,
          SelectTagViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TrackerViewModel_HiltModules.BindsModule.class,
          ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule binds this to ViewModelComponentBuilder, and ActivityRetainedC
    // installs that module.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component. It installs the builder modules for FragmentC and ViewC, which makes
   * it their parent, and it implements their builder entry points so Hilt's fragment and view
   * managers can start those children from an activity. Its one injector is
   * BaseActivity_GeneratedInjector.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.FragmentCBuilderModule.class,
          App_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      BaseActivity_GeneratedInjector {
    // ActivityRetainedC exposes this builder through
    // ActivityComponentManager.ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * With ActivityRetainedScoped, each binding of that scope gets one instance per retained
   * component, shared by every ActivityC and ViewModelC created under it. This component parents
   * both through their builder modules and holds the ViewModel KeyModules. The lifecycle module
   * and entry point give access to its retained lifecycle.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.ActivityCBuilderModule.class,
          App_HiltComponents.ViewModelCBuilderModule.class,
          BMIViewModel_HiltModules.KeyModule.class,
          EditTagViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InfoViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          NewRecordViewModel_HiltModules.KeyModule.class,
          PolicyViewModel_HiltModules.KeyModule.class,
          ReminderViewModel_HiltModules.KeyModule.class,
          SelectTagViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TrackerViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // SingletonC reaches this builder through
    // HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level component with no modules or injectors of its own; it is a child of SingletonC
   * through ServiceCBuilderModule.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * SingletonC's ServiceComponentManager.ServiceComponentBuilderEntryPoint returns this builder
     * as a ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The root of the tree and its only Component; the Singleton scope makes its scoped bindings
   * app-wide. It injects App and AlarmReceiver directly, because both injector interfaces sit on
   * this class. It installs two modules with the simple name AppModule, the second written fully
   * qualified to tell them apart. Its two builder modules make ActivityRetainedC and ServiceC its
   * children, and the FragmentGetContextFix module and entry point expose that flag to fragment
   * code.
   */
  @Component(
      modules = {
          AppModule.class,
          ji.common.di.AppModule.class,
          App_HiltComponents.ActivityRetainedCBuilderModule.class,
          App_HiltComponents.ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          BaseModule.class,
          DataRepositoryModule.class,
          HelperModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          RetrieveModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      AlarmReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Each builder module below follows the same pattern: subcomponents names the child, and
   * whichever component installs the module becomes that child's parent. This module is installed
   * only in FragmentC.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Uses Binds rather than a provider method, so Dagger returns the child's own Builder whenever
     * the Hilt base builder type is requested.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, which therefore parents FragmentC.
   */
  @Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager request a FragmentComponentBuilder without knowing FragmentC's
     * concrete Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, alongside FragmentCBuilderModule.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Every bind method here is named bind, which works because each one lives in its own
     * interface.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, so ViewModelC's parent is the retained component and not
   * ActivityC.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * ActivityC, also a child of ActivityRetainedC, can see this binding, which lets its
     * HiltViewModelFactory entry point reach the builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, which makes it ActivityC's parent.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Without this binding, ActivityComponentManager could not obtain a builder for ActivityC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed only in SingletonC, which makes ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposed to Hilt through SingletonC's retained-component builder entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed only in SingletonC, which makes ServiceC a direct child of the root.
   */
  @Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets ServiceComponentManager create ServiceC through the generic ServiceComponentBuilder
     * type.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
