package app.dialogs;

// Implemented by the screen that hosts a SafetyLinkSheet.
public interface FilterSheetListener {
}
