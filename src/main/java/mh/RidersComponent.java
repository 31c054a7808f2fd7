package mh;

// Hilt injector of RidersActivity; it declares no injections.
public interface RidersComponent {
}
