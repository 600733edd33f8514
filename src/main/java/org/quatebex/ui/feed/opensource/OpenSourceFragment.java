package org.quatebex.ui.feed.opensource;

/**
 * Named only by the Dagger wiring; this code has no screen for it.
 */
public class OpenSourceFragment {
}
