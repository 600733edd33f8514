package org.quatebex.ui.webview;

/**
 * Named only by the Dagger wiring; this code has no screen for it.
 */
public class WebActivity {
}
