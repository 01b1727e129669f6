/*
 * Declares the Dagger component tree behind Hilt injection for the app, rooted at SingletonC. A
 * parent reaches each child through a builder module that lists the child under subcomponents and
 * binds the child's Builder to Hilt's matching builder interface. SingletonC leads to
 * ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to
 * FragmentC and ViewC, and FragmentC to ViewWithFragmentC. Components inject Android classes by
 * implementing their injector interfaces. ViewModels are registered in two halves that must agree:
 * KeyModules in ActivityRetainedC add class-name strings to a set, and BindsModules in ViewModelC
 * map the same strings to instances.
 */
package com.dallevik.android;

import com.example.authorization.ui.registration.RegistrationFragment_GeneratedInjector;
import com.example.authorization.ui.registration.RegistrationViewModel_HiltModules;
import com.example.authorization.ui.resetPassword.ResetPasswordFragment_GeneratedInjector;
import com.example.authorization.ui.resetPassword.ResetPasswordViewModel_HiltModules;
import com.example.authorization.ui.signIn.SignInFragment_GeneratedInjector;
import com.example.authorization.ui.signIn.SignInViewModel_HiltModules;
import com.example.main.IPChangeService_GeneratedInjector;
import com.example.main.selectServer.SelectServerFragment_GeneratedInjector;
import com.example.main.selectServer.SelectServerViewModel_HiltModules;
import com.example.main.selectServer.ipsBottomSheet.ServerIpsBottomSheetFragment_GeneratedInjector;
import com.example.main.selectServer.ipsBottomSheet.ServerIpsViewModel_HiltModules;
import com.example.main.selectServer.serversBottomSheet.ServersBottomSheetFragment_GeneratedInjector;
import com.example.main.selectServer.serversBottomSheet.ServersBottomSheetViewModel_HiltModules;
import com.example.main.settings.SettingsFragment_GeneratedInjector;
import com.example.main.settings.SettingsViewModel_HiltModules;
import com.example.main.subscription.SubscriptionFragment_GeneratedInjector;
import com.example.main.subscription.SubscriptionViewModel_HiltModules;
import com.example.main.tariffs.SelectTariffFragment_GeneratedInjector;
import com.example.main.tariffs.SelectTariffViewModel_HiltModules;
import com.example.onboarding.ui.OnboardingViewModel_HiltModules;
import com.example.onboarding.ui.fragments.FirstOnboardingFragment_GeneratedInjector;
import com.example.onboarding.ui.fragments.SecondOnboardingFragment_GeneratedInjector;
import com.example.onboarding.ui.fragments.ThirdOnboardingFragment_GeneratedInjector;
import com.dallevik.android.di.ApiModule;
import com.dallevik.android.di.DataStoreModule;
import com.dallevik.android.di.DatabaseModule;
import com.dallevik.android.di.InternetModule;
import com.dallevik.android.di.SharedPreferencesModule;
import com.dallevik.android.ui.main.MainActivity_GeneratedInjector;
import com.dallevik.android.ui.main.MainViewModel_HiltModules;
import com.dallevik.android.ui.splash.SplashActivity_GeneratedInjector;
import com.dallevik.android.ui.splash.SplashViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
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
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested types; the private constructor prevents instances.
 */
public final class DalleVikApplication_HiltComponents {
  private DalleVikApplication_HiltComponents() {
  }

  /**
   * Innermost component, built under FragmentC; it has no modules or injectors of its own, so it
   * serves only bindings reachable from its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Exposed to FragmentC as ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Injects the twelve fragments whose injector interfaces it implements; a fragment missing from
   * this list has no injection method here. FragmentEntryPoint gives fragments the default
   * ViewModel factory. The installed builder module and the ViewComponentManager entry point let
   * views inside a fragment build ViewWithFragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class

  )
  public abstract static class FragmentC implements RegistrationFragment_GeneratedInjector, ResetPasswordFragment_GeneratedInjector, SignInFragment_GeneratedInjector, SelectServerFragment_GeneratedInjector, ServerIpsBottomSheetFragment_GeneratedInjector, ServersBottomSheetFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, SubscriptionFragment_GeneratedInjector, SelectTariffFragment_GeneratedInjector, FirstOnboardingFragment_GeneratedInjector, SecondOnboardingFragment_GeneratedInjector, ThirdOnboardingFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Bound to FragmentComponentBuilder in FragmentCBuilderModule, which ActivityC installs.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached only to an activity; it is a sibling of FragmentC under ActivityC
   * and has no modules or injectors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached by ActivityC through ViewCBuilderModule and ViewComponentManager's builder entry
     * point.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Holds one BindsModule per ViewModel, twelve in all, each putting its ViewModel into a map
   * under its class name; ViewModelFactoriesEntryPoint lets HiltViewModelFactory read that map.
   * Adding a ViewModel means adding its BindsModule here and its KeyModule in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          RegistrationViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          SelectServerViewModel_HiltModules.BindsModule.class,
          SelectTariffViewModel_HiltModules.BindsModule.class,
          ServerIpsViewModel_HiltModules.BindsModule.class,
          ServersBottomSheetViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Created through ViewModelCBuilderModule, which ActivityRetainedC installs, so each ViewModel
    // component sits under a retained activity scope.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Injects MainActivity and SplashActivity. The activity-level ViewModel factory module and entry
   * points supply the default factory. The FragmentC and ViewC builder modules and their entry
   * points let fragments and views obtain child components from the activity's component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, SplashActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Obtained from ActivityRetainedC through ActivityCBuilderModule and
    // ActivityComponentManager's builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Scope that outlives individual activity instances across configuration changes; ViewModelC and
   * ActivityC both hang beneath it. Its twelve KeyModules collect ViewModel class names into a
   * set. Each name must equal a StringKey in ViewModelC's BindsModules, as
   * OnboardingViewModel_HiltModules shows. The lifecycle module and entry point expose the
   * retained lifecycle.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          RegistrationViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          SelectServerViewModel_HiltModules.KeyModule.class,
          SelectTariffViewModel_HiltModules.KeyModule.class,
          ServerIpsViewModel_HiltModules.KeyModule.class,
          ServersBottomSheetViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // SingletonC provides this builder through ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for services; the only injector it implements is IPChangeService's.
   */
  @Subcomponent
  public abstract static class ServiceC implements IPChangeService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    /**
     * Reached via ServiceCBuilderModule and ServiceComponentManager's builder entry point on
     * SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApiModule.class,
          ApplicationContextModule.class,
          DataStoreModule.class,
          DatabaseModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          InternetModule.class,
          SharedPreferencesModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements DalleVikApplication_GeneratedInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Listing ViewWithFragmentC under subcomponents makes its Builder available in any component
   * that installs this module; only FragmentC does.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, making FragmentC buildable per activity.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Same aliasing pattern: FragmentComponentBuilder resolves to FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC alongside FragmentCBuilderModule.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so ViewModel components are children of the retained scope,
   * not of ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC; each activity component is created beneath a retained
   * component.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, the root of every scope below.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, so service components skip the activity levels entirely.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
