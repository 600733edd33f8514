/*
 * Application-wide @Singleton Dagger component built from ApplicationModule; it injects MvpApp and
 * SyncService and exposes the context, Application and DataManager, the only parent bindings
 * visible to ActivityComponent and ServiceComponent.
 */
package org.quatebex.di.component;

import android.app.Application;
import android.content.Context;

import dagger.Component;

import javax.inject.Singleton;

import org.quatebex.MvpApp;
import org.quatebex.data.DataManager;
import org.quatebex.di.ApplicationContext;
import org.quatebex.di.module.ApplicationModule;
import org.quatebex.service.SyncService;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    void inject(MvpApp mvpApp);

    @ApplicationContext
    Context context();

    Application application();

    DataManager getDataManager();

    void inject(SyncService syncService);
}
