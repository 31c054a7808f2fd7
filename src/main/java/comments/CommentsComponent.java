package comments;

// Hilt injector of CommentsActivity; it declares no injections.
public interface CommentsComponent {
}
