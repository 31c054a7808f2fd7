package app.core;

public interface PickerOwner
{
    PickerHolder getAlbumImageManager();
}
