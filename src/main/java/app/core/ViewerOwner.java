package app.core;

public interface ViewerOwner
{
    PendingFileManager getCaptureImageManager();
}
