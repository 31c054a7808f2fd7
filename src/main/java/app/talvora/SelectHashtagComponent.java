package app.talvora;

// Hilt injector of SelectHashtagActivity; it declares no injections.
public interface SelectHashtagComponent {
}
