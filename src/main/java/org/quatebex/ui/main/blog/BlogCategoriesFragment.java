package org.quatebex.ui.main.blog;

/**
 * Named only by the Dagger wiring; this code has no screen for it.
 */
public class BlogCategoriesFragment {
}
