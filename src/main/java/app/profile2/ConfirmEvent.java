package app.profile2;

// The one-off events the confirm-details view model sends its screen (ConfirmedResult once saved).
public abstract class ConfirmEvent {
}
