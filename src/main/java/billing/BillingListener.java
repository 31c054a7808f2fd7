/*
 * Empty interface in the billing package that declares no methods.
 */
package billing;

public interface BillingListener {}
