/*
 * Scope annotation; ActivityComponent carries it, so its matching scoped bindings exist once per
 * component.
 */
package org.quatebex.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
