package dumpmemory;

// Hilt injector of DumpMemoryActivity; it declares no injections.
public interface DumpMemoryComponent {
}
