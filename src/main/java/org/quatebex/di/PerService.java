/*
 * Scope annotation carried by ServiceComponent, limiting matching scoped bindings to one per
 * instance.
 */
package org.quatebex.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerService {
}
