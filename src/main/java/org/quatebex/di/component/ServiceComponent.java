/*
 * Service-scoped Dagger component that injects SyncService using ServiceModule plus the bindings
 * ApplicationComponent exposes.
 */
package org.quatebex.di.component;

import dagger.Component;

import org.quatebex.di.PerService;
import org.quatebex.di.module.ServiceModule;
import org.quatebex.service.SyncService;

@PerService
@Component(dependencies = ApplicationComponent.class, modules = ServiceModule.class)
public interface ServiceComponent {

    void inject(SyncService service);

}
