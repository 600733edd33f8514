package org.quatebex.ui.main.courses;

/**
 * Named only by the Dagger wiring; this code has no screen for it.
 */
public class CoursesFragment {
}
