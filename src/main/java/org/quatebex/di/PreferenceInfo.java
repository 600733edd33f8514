/*
 * Qualifier on the String that AppPreferencesHelper receives as its SharedPreferences file name.
 */
package org.quatebex.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceInfo {
}
