package org.quatebex.ui.main.mycourses;

/**
 * Named only by the Dagger wiring; this code has no screen for it.
 */
public class MycoursesAdapter {
}
