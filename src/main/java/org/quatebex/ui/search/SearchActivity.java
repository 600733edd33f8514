package org.quatebex.ui.search;

/**
 * Named only by the Dagger wiring; this code has no screen for it.
 */
public class SearchActivity {
}
