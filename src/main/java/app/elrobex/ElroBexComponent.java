package app.elrobex;

// Hilt injector of ElroBexActivity; it declares no injections.
public interface ElroBexComponent {
}
