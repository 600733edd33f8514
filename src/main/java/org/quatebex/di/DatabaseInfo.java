/*
 * Runtime-retained qualifier annotation for telling apart same-typed injected values.
 */
package org.quatebex.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DatabaseInfo {
}
