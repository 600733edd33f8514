/*
 * Runtime-retained Dagger qualifier used to tell apart bindings that share a type.
 */
package org.quatebex.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityContext {
}
