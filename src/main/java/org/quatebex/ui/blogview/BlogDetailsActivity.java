package org.quatebex.ui.blogview;

/**
 * Named only by the Dagger wiring; this code has no screen for it.
 */
public class BlogDetailsActivity {
}
