package org.quatebex.ui.bloglist;

/**
 * Named only by the Dagger wiring; this code has no screen for it.
 */
public class BlogNewsAdapter {
}
