package com.norbevex.filimo.core.di.components;
import android.app.Application;
import android.app.Fragment;
import com.norbevex.filimo.core.di.Analytics;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeAlbumViewActivitynjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeBrowseActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeCrewBioActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeHomeActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeLoginActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeNewPlayerActivityActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeProfileActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributePurchaseActivityActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeQrScannerActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeSplashActivityInjector;
import com.norbevex.filimo.core.di.modules.ActivityBuilder_ContributeVideoDetailsActivityInjector;
import com.norbevex.filimo.core.di.modules.AppModule;
import com.norbevex.filimo.core.di.modules.ExoModule;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeAboutFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeAlbumItemFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeCategoryListFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeCommentsListFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeDetailCrewBioFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeDownloadFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeMainFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeMovieGalleryFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributePaymentListFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeProfileFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeProfileSettingsFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeSeasonsListFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeTagListFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeVideoDetailsFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeVitrineFragmentInjector;
import com.norbevex.filimo.core.di.modules.FragmentBuilder_ContributeWebViewFragmentInjector;
import com.norbevex.filimo.core.di.modules.IntentServiceBuilder_ContributeInstallReferrerInjector;
import com.norbevex.filimo.core.di.modules.ServiceBuilder_ContributeDownloadServiceInjector;
import com.norbevex.filimo.core.utils.FilimoViewModelFactory;
import com.norbevex.filimo.db.AppDatabase;
import com.norbevex.filimo.db.DaoHelper;
import com.norbevex.filimo.db.DownloadFileDao;
import com.norbevex.filimo.details.domain.GetRecommendedMoviesUsecase;
import com.norbevex.filimo.domain.GetAllDownloadsUsecase;
import com.norbevex.filimo.domain.GetCategoryListResponseUsecase;
import com.norbevex.filimo.domain.GetChangePasswordUsecase;
import com.norbevex.filimo.domain.GetEditProfileUsecase;
import com.norbevex.filimo.domain.GetLoginUsecase;
import com.norbevex.filimo.domain.GetMovieRateUsecase;
import com.norbevex.filimo.domain.GetProfileItemsListUsecase;
import com.norbevex.filimo.domain.GetUserSignOut;
import com.norbevex.filimo.domain.GetVideoOffactUsecase;
import com.norbevex.filimo.domain.PlayOfflineMovieUsecase;
import com.norbevex.filimo.features.auth.LoginActivity;
import com.norbevex.filimo.features.detail.NewGetMovieUsecase;
import com.norbevex.filimo.features.profile.ProfileAccountPresenter;
import com.norbevex.filimo.features.profile.ProfileFragment;
import com.norbevex.filimo.features.profile.ProfileFragment_MembersInjector;
import com.norbevex.filimo.features.profile.edit.ProfileSettingsFragment;
import com.norbevex.filimo.features.profile.edit.ProfileSettingsFragment_MembersInjector;
import com.norbevex.filimo.features.profile.edit.ProfileSettingsPresenter;
import com.norbevex.filimo.features.profile.edit.ProfileSettingsPresenter_Factory;
import com.norbevex.filimo.features.profile.edit.ProfileSettingsPresenter_MembersInjector;
import com.norbevex.filimo.features.vitrine.GetVitrineListUsecase;
import com.norbevex.filimo.features.vitrine.VitrineFragment_MembersInjector;
import com.norbevex.filimo.features.vitrine.VitrinePresenter;
import com.norbevex.filimo.features.vitrine.VitrinePresenter_Factory;
import com.norbevex.filimo.features.vitrine.VitrinePresenter_MembersInjector;
import com.norbevex.filimo.models.repository.Repository;
import com.norbevex.filimo.mvp.presenters.CategoryPresenter;
import com.norbevex.filimo.mvp.presenters.CategoryPresenter_Factory;
import com.norbevex.filimo.mvp.presenters.CategoryPresenter_MembersInjector;
import com.norbevex.filimo.mvp.presenters.DownloadFilePresenter;
import com.norbevex.filimo.mvp.presenters.MainPresenter;
import com.norbevex.filimo.ui.fragments.CategoryListFragment;
import com.norbevex.filimo.ui.fragments.CategoryListFragment_MembersInjector;
import com.norbevex.filimo.ui.fragments.MainFragment;
import com.norbevex.filimo.ui.fragments.MainFragment_MembersInjector;
import com.norbevex.filimo.ui.fragments.NewDownloadFragment;
import com.norbevex.filimo.ui.fragments.NewDownloadFragment_MembersInjector;
import com.norbevex.filimo.ui.fragments.TagListFragment;
import com.norbevex.filimo.utils.ActivityNavigator;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root object graph for the application. It holds one provider per application-wide binding and
 * builds per-activity and per-fragment subcomponents as inner classes. Because those classes are
 * inner, they read these providers directly instead of receiving them as arguments.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Repository> repositoryProvider;

  private Provider<FirebaseMessaging> firebaseMessagingProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<ActivityNavigator> activityNavigatorProvider;

  private Provider<NewGetMovieUsecase> newGetMovieUsecaseProvider;

  private Provider<ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

  private Provider<IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.Factory> installReferrerServiceSubcomponentFactoryProvider;

  private Provider<GetMovieRateUsecase> getMovieRateUsecaseProvider;

  private Provider<ActivityBuilder_ContributeHomeActivityInjector.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<GetRecommendedMoviesUsecase> getRecommendedMoviesUsecaseProvider;

  private Provider<ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent.Factory> browseActivitySubcomponentFactoryProvider;

  private Provider<FilimoViewModelFactory> filimoViewModelFactoryProvider;

  private Provider<ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Factory> videoDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent.Factory> crewBioActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeQrScannerActivityInjector.QrScannerActivitySubcomponent.Factory> qrScannerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent.Factory> purchaseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent.Factory> albumViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeNewPlayerActivityActivityInjector.NewPlayerActivitySubcomponent.Factory> newPlayerActivitySubcomponentFactoryProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<DownloadFileDao> downloadFileDaoProvider;

  private Provider<DaoHelper> daoHelperProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Kept as fields so bindings built later can read the application and module instances. They are
   * final and never reassigned here.
   */
  private final Application application;

  private final AppModule appModule;

  private final ExoModule exoModule;

  /**
   * Activity-level graph for LoginActivity. Its fragment subcomponents are inner classes, so they
   * can reach both this activity graph and the outer application providers.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent {
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory> tagListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory> categoryListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory> newDownloadFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private final class ProfileSettingsFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent {
      /**
       * Each use case helper builds a new instance on every call. Two presenters injected
       * separately therefore never share a use case object.
       */
      private GetChangePasswordUsecase newChangePasswordUsecase() {
        return new GetChangePasswordUsecase(repositoryProvider.get());
      }

      private GetEditProfileUsecase newEditProfileUseCase() {
        return new GetEditProfileUsecase(repositoryProvider.get());
      }

      private GetLoginUsecase newLoginUseCase() {
        return new GetLoginUsecase(repositoryProvider.get());
      }

      private GetUserSignOut newUserSignOutUseCase() {
        return new GetUserSignOut(repositoryProvider.get());
      }

      /**
       * The presenter is built first and its members are injected afterwards. Its constructor must
       * not rely on mAppDatabase or the FirebaseMessaging handle, because both are still unset
       * while it runs. The four arguments are positional and follow the factory's parameter order,
       * not the order the helpers are declared in.
       */
      private ProfileSettingsPresenter createProfileSettingsPresenter() {
        ProfileSettingsPresenter instance = ProfileSettingsPresenter_Factory.newInstance(newChangePasswordUsecase(), newEditProfileUseCase(), newUserSignOutUseCase(), newLoginUseCase());
        injectProfileSettingsPresenter(instance);
        return instance;
      }

      /**
       * The fragment argument is accepted but not stored. This graph keeps no reference to the
       * fragment it serves.
       */
      private ProfileSettingsFragmentSubcomponentImpl(ProfileSettingsFragment fragment) {}

      private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment instance) {
        // Every inject call creates a new ProfileSettingsPresenter. Injecting the same fragment
        // twice replaces the presenter rather than reusing it.
        ProfileSettingsFragment_MembersInjector.injectSettingsPresenter(instance, createProfileSettingsPresenter());
        return instance;
      }

      @Override
      public void inject(ProfileSettingsFragment fragment) {
        injectProfileSettingsFragment(fragment);
      }

      /**
       * FirebaseMessaging is wrapped in a Lazy by DoubleCheck. The provider is not called until
       * the presenter first asks for it, and later calls on that same Lazy return the cached
       * instance. Each presenter gets its own Lazy, so the first-call deferral applies per
       * presenter.
       */
      private ProfileSettingsPresenter injectProfileSettingsPresenter(ProfileSettingsPresenter instance) {
        ProfileSettingsPresenter_MembersInjector.injectMAppDatabase(instance, appDatabaseProvider.get());
        ProfileSettingsPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }
    }

    private final class ProfileSettingsFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent create(ProfileSettingsFragment instance) {
        // A null fragment throws NullPointerException here, before any subcomponent is created.
        // The same check guards every factory below.
        Preconditions.checkNotNull(instance);
        return new ProfileSettingsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Graph for ProfileFragment. It builds a new ProfileAccountPresenter on every injection.
     */
    private final class ProfileFragmentSubcomponentImpl implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent {
      private GetProfileItemsListUsecase newGetProfileItemsList() {
        return new GetProfileItemsListUsecase(repositoryProvider.get());
      }

      private ProfileAccountPresenter createProfileAccountPresenter() {
        // The second argument comes from the enclosing login activity graph, not from the
        // application providers. The presenter's inputs are therefore tied to the activity
        // instance that built this subcomponent.
        return new ProfileAccountPresenter(newGetProfileItemsList(), LoginActivitySubcomponentImpl.this.getProfileAccountResponse());
      }

      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {}

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        // The presenter is assigned before analytics. Neither depends on the other, so this order
        // carries no meaning.
        ProfileFragment_MembersInjector.injectMPresenter(instance, createProfileAccountPresenter());
        ProfileFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }

    private final class ProfileFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent create(ProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Graph for NewDownloadFragment. Each injection gets its own DownloadFilePresenter with four
     * new use cases.
     */
    private final class NewDownloadFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent {
      private DownloadFilePresenter createDownloadFilePresenter() {
        // PlayOfflineMovieUsecase is constructed with no arguments, so unlike the other three it
        // takes nothing from the repository provider. Arguments are positional and follow the
        // presenter constructor.
        return new DownloadFilePresenter(newGetAllDownloadsUsecase(), newGetMovieUsecase(), newGetVideoOffactUsecase(), new PlayOfflineMovieUsecase());
      }

      private GetAllDownloadsUsecase newGetAllDownloadsUsecase() {
        return new GetAllDownloadsUsecase(repositoryProvider.get());
      }

      private GetVideoOffactUsecase newGetVideoOffactUsecase() {
        return new GetVideoOffactUsecase(repositoryProvider.get());
      }

      private NewGetMovieUsecase newGetMovieUsecase() {
        return new NewGetMovieUsecase(repositoryProvider.get());
      }

      private NewDownloadFragmentSubcomponentImpl(NewDownloadFragment fragment) {}

      private NewDownloadFragment injectNewDownloadFragment(NewDownloadFragment instance) {
        NewDownloadFragment_MembersInjector.injectMPresenter(instance, createDownloadFilePresenter());
        NewDownloadFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        NewDownloadFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(NewDownloadFragment fragment) {
        injectNewDownloadFragment(fragment);
      }
    }

    private final class NewDownloadFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent create(NewDownloadFragment instance) {
        Preconditions.checkNotNull(instance);
        return new NewDownloadFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Graph for CategoryListFragment. It uses the same construct-then-inject pattern as the
     * profile settings presenter.
     */
    private final class CategoryListFragmentSubcomponentImpl
        implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent {
      private CategoryPresenter createCategoryPresenter() {
        // The presenter receives only its use case through the constructor. The FirebaseMessaging
        // handle is set right after, so it is unavailable inside the constructor.
        CategoryPresenter instance = CategoryPresenter_Factory.newInstance(newGetCategoryListResponseUsecase());
        injectCategoryPresenter(instance);
        return instance;
      }

      private GetCategoryListResponseUsecase newGetCategoryListResponseUsecase() {
        return new GetCategoryListResponseUsecase(repositoryProvider.get());
      }

      private CategoryListFragmentSubcomponentImpl(CategoryListFragment fragment) {}

      private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
        CategoryListFragment_MembersInjector.injectMPresenter(instance, createCategoryPresenter());
        CategoryListFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(CategoryListFragment fragment) {
        injectCategoryListFragment(fragment);
      }

      private CategoryPresenter injectCategoryPresenter(CategoryPresenter instance) {
        // As above, the Lazy defers creating FirebaseMessaging until the presenter first calls
        // get() on it.
        CategoryPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
        return instance;
      }
    }

    private final class CategoryListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent create(CategoryListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CategoryListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Graph for TagListFragment. It reuses the vitrine presenter and the vitrine injection points,
     * so a tag list is wired exactly like a vitrine screen.
     */
    private final class TagListFragmentSubcomponentImpl implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent {
      private GetVitrineListUsecase newGetVitrineListUsecase() {
        return new GetVitrineListUsecase(repositoryProvider.get());
      }

      private VitrinePresenter createVitrinePresenter() {
        // VitrinePresenter takes no constructor arguments. Its use case exists only after field
        // injection, so the constructor cannot use it.
        VitrinePresenter instance = VitrinePresenter_Factory.newInstance();
        injectVitrinePresenter(instance);
        return instance;
      }

      private TagListFragmentSubcomponentImpl(TagListFragment fragment) {}

      private TagListFragment injectTagListFragment(TagListFragment instance) {
        // TagListFragment is filled through VitrineFragment's members injector. The fields set
        // here are the ones that injector writes, and any field declared only on TagListFragment
        // stays unset.
        VitrineFragment_MembersInjector.injectMPresenter(instance, createVitrinePresenter());
        VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
        VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(TagListFragment fragment) {
        injectTagListFragment(fragment);
      }

      private VitrinePresenter injectVitrinePresenter(VitrinePresenter instance) {
        VitrinePresenter_MembersInjector.injectGetVitrineListUsecase(instance, newGetVitrineListUsecase());
        return instance;
      }
    }

    private final class TagListFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent create(TagListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TagListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Graph for MainFragment. It needs no use cases.
     */
    private final class MainFragmentSubcomponentImpl implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent {
      private MainFragment injectMainFragment(MainFragment instance) {
        // MainPresenter is created directly with no dependencies, giving a new one on every
        // injection.
        MainFragment_MembersInjector.injectMPresenter(instance, new MainPresenter());
        MainFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
        return instance;
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }

      private MainFragmentSubcomponentImpl(MainFragment fragment) {}
    }

    private final class MainFragmentSubcomponentFactory
        implements FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent create(MainFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MainFragmentSubcomponentImpl(instance);
      }
    }
  }

  /**
   * Entry point for LoginActivity. A null activity is rejected before the subcomponent is built.
   */
  private final class LoginActivitySubcomponentFactory implements ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeLoginActivityInjector.LoginActivitySubcomponent create(LoginActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoginActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Activity-level graph for CrewBioActivity. It declares factory providers for more fragment
   * types than the login graph, so only the fragments listed here can be injected inside this
   * activity.
   */
  private final class CrewBioActivitySubcomponentImpl implements ActivityBuilder_ContributeCrewBioActivityInjector.CrewBioActivitySubcomponent {
    private Provider<FragmentBuilder_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeTagListFragmentInjector.TagListFragmentSubcomponent.Factory> tagListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCategoryListFragmentInjector.CategoryListFragmentSubcomponent.Factory> categoryListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeDownloadFragmentInjector.NewDownloadFragmentSubcomponent.Factory> newDownloadFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeProfileSettingsFragmentInjector.ProfileSettingsFragmentSubcomponent.Factory> profileSettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeVitrineFragmentInjector.VitrineFragmentSubcomponent.Factory> vitrineFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeAlbumItemFragmentInjector.AlbumItemFragmentSubcomponent.Factory> albumItemFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeSeasonsListFragmentInjector.SeasonsListFragmentSubcomponent.Factory> seasonsListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeMovieGalleryFragmentInjector.MovieGalleryFragmentSubcomponent.Factory> movieGalleryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeVideoDetailsFragmentInjector.VideoDetailsFragmentSubcomponent.Factory> videoDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeAboutFragmentInjector.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeDetailCrewBioFragmentInjector.CrewBioFragmentSubcomponent.Factory> crewBioFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributeCommentsListFragmentInjector.CommentsListFragmentSubcomponent.Factory> commentsListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.Factory> paymentListFragmentSubcomponentFactoryProvider;

    /**
     * Both injectors take their class-keyed factories from the same buildInjectorFactories() call.
     * Their string-keyed map is an empty immutable map, so lookup goes by fragment class only. A
     * fragment whose class has no factory there cannot be injected through these injectors.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> createSupportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(buildInjectorFactories(), Collections.emptyMap());
    }

    /**
     * This is the framework fragment injector, separate from the AndroidX one above. It is built
     * from the same factory source, so both kinds of fragment resolve against one set of bindings.
     */
    private DispatchingAndroidInjector<Fragment> createFrameworkFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(buildInjectorFactories(), Collections.emptyMap());
    }
  }
}
