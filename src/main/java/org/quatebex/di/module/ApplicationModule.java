/*
 * Binds application-wide values into the dependency graph. These are the Application itself, as
 * plain Application and as the @ApplicationContext Context, and the fixed API key and preference
 * file name strings. The module also maps the DataManager, PreferencesHelper and ApiHelper
 * interfaces to their App implementations as singletons. The protected API header is assembled
 * from the key and the stored session, using the preferences helper bound here.
 */
package org.quatebex.di.module;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.quatebex.data.AppDataManager;
import org.quatebex.data.DataManager;
import org.quatebex.data.network.ApiHeader;
import org.quatebex.data.network.ApiHelper;
import org.quatebex.data.network.AppApiHelper;
import org.quatebex.data.prefs.AppPreferencesHelper;
import org.quatebex.data.prefs.PreferencesHelper;
import org.quatebex.di.ApiInfo;
import org.quatebex.di.ApplicationContext;
import org.quatebex.di.PreferenceInfo;

@Module
public class ApplicationModule {

    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        // The Application doubles as the application-level Context, so it is never tied to a
        // single activity's lifetime.
        return mApplication;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @ApiInfo
    String provideApiKey() {
        // Qualified with @ApiInfo, so only injection points asking for that qualifier receive this
        // string.
        return "quatebex-android";
    }

    // FirebaseInstanceIDService reads the user id from this same file.
    @Provides
    @PreferenceInfo
    String providePreferenceName() {
        return "quatebex_pref";
    }

    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        // @Singleton makes the graph hand out one AppDataManager per component, and every
        // DataManager user shares its state.
        return appDataManager;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    @Provides
    @Singleton
    ApiHelper provideApiHelper(AppApiHelper appApiHelper) {
        return appApiHelper;
    }

    // Built from the stored session, so a restarted app keeps sending the saved token.
    @Provides
    @Singleton
    ApiHeader.ProtectedApiHeader provideProtectedApiHeader(@ApiInfo String apiKey,
                                                           PreferencesHelper preferencesHelper) {
        // Because the header is a singleton, the user id and access token are read from
        // preferences once, when it is first requested, not on every call.
        return new ApiHeader.ProtectedApiHeader(
                apiKey,
                preferencesHelper.getCurrentUserId(),
                preferencesHelper.getAccessToken());
    }
}
