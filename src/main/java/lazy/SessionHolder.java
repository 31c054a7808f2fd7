package lazy;

// A binding resolved on first use and kept (Dagger's Lazy).
public interface SessionHolder extends dagger.Lazy<Object> {
}
