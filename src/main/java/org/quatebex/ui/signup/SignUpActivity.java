package org.quatebex.ui.signup;

/**
 * Named only by the Dagger wiring; this code has no screen for it.
 */
public class SignUpActivity {
}
