package webquiver;

import app.web.quiver.AddQuiverPropertyActivityInjector;

// Hilt injector of AddQuiverPropertyActivity; it declares no injections.
public interface WebQuiverComponent extends AddQuiverPropertyActivityInjector {
}
