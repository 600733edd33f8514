package org.quatebex.ui.main.rating;

/**
 * Named only by the Dagger wiring; this code has no screen for it.
 */
public class RateUsDialog {
}
