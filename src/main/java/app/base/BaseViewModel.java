package app.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;


import app.model2.SpotMessage;
import app.model2.TextResource;

import permissions.SingleEventLiveData;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public final SingleEventLiveData messages = new SingleEventLiveData();

    public final SingleEventLiveData toasts = new SingleEventLiveData();

    public final SingleEventLiveData dialogs = new SingleEventLiveData();

    public final void showMessageRes(int messageRes) {
        postMessage(new SpotMessage(messageRes));
    }

    /** A message given by its string resource, in the form the sensor screen's long press posts it. */
    public final void showMessage(int messageRes) {
        showMessageRes(messageRes);
    }

    public final void showMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        postMessage(new SpotMessage(message));
    }

    public final void postMessage(SpotMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        messages.post(message);
    }

    // The loading state under the name the screens read.
    public final MutableLiveData getIsLoading() {
        return loading;
    }

    public final void setLoading(boolean isLoading) {
        loading.setValue(isLoading);
    }

    /** The dialogs, under the name the screens post them by. */
    public final SingleEventLiveData dialogMessage = dialogs;

    public final void showMessage(SpotMessage message) {
        postMessage(message);
    }

    public final void showMessage(TextResource message) {
        postMessage(new SpotMessage(message));
    }

    /** Shows a failure: the same snackbar as any other message. */
    public final void showError(SpotMessage message) {
        postMessage(message);
    }

    public void showError(String message) {
        postMessage(new SpotMessage(message));
    }
}
