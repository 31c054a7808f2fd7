package app.core;

public interface ViewerOwner
{
    // Marks a view model whose screen takes photos: the photo manager registers its launcher on that screen.
}
