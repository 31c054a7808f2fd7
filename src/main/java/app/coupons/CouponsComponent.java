package app.coupons;

// Hilt injector of CouponsActivity; it declares no injections.
public interface CouponsComponent {
}
