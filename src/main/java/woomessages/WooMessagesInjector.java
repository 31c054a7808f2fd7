package woomessages;

// Hilt injector of WooMessagesActivity; it declares no injections.
public interface WooMessagesInjector {
}
