package app.base;

import android.content.Context;

import app.model2.BlockingMessage;

import screen.Launcher;

public interface ImagePickerHost {
    Launcher createLauncher(BlockingMessage text);
    public Context getHostContext();
}
