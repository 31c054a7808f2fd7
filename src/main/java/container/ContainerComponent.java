package container;

// Hilt injector of ContainerActivity; it declares no injections.
public interface ContainerComponent {
}
