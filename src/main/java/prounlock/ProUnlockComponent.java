package prounlock;

// Hilt injector of ProUnlockActivity; it declares no injections.
public interface ProUnlockComponent {
}
