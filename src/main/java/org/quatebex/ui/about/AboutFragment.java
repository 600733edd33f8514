package org.quatebex.ui.about;

/**
 * Named only by the Dagger wiring; this code has no screen for it.
 */
public class AboutFragment {
}
