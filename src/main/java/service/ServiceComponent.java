package service;

// Hilt injector of one of the activities the merged Hilt bases serve; it declares no injections.
public interface ServiceComponent {
}
