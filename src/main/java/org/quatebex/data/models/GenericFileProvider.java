/*
 * Subclasses the support-library FileProvider as is, adding no behaviour.
 */
package org.quatebex.data.models;

import android.support.v4.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
