package app.quavolix;

public interface SessionClickHandler {
}
