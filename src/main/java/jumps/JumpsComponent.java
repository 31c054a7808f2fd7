package jumps;

// Hilt injector of JumpsActivity; it declares no injections.
public interface JumpsComponent {
}
