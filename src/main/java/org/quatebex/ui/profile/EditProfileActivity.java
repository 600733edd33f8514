package org.quatebex.ui.profile;

/**
 * Named only by the Dagger wiring; this code has no screen for it.
 */
public class EditProfileActivity {
}
