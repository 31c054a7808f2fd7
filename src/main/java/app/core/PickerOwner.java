package app.core;

public interface PickerOwner
{
    // Marks a view model whose screen picks album images: the picker registers its launcher on that screen.
}
