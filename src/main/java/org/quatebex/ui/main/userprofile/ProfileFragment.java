package org.quatebex.ui.main.userprofile;

/**
 * Named only by the Dagger wiring; this code has no screen for it.
 */
public class ProfileFragment {
}
