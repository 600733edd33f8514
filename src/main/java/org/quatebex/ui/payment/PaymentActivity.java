package org.quatebex.ui.payment;

/**
 * Named only by the Dagger wiring; this code has no screen for it.
 */
public class PaymentActivity {
}
