package app.feature;

import app.binding.ImagePairBinding;

import com.zalbevio.woo.feature.map.spotpanel.general.GalleryPreviewView;

/**
 * Loads the spot panel's gallery preview: its four images from the given addresses (the merged PreviewTask's kind 0;
 * that class also merges Sentry's view-hierarchy internals and stays out of the build).
 */
public final class GalleryPreviewLoader implements Runnable {
    public final GalleryPreviewView preview;
    public final String firstUrl;
    public final String secondUrl;
    public final String thirdUrl;
    public final String fourthUrl;
    public final int kind;

    public GalleryPreviewLoader(GalleryPreviewView preview, String firstUrl, String secondUrl, String thirdUrl, String fourthUrl, int kind) {
        this.preview = preview;
        this.firstUrl = firstUrl;
        this.secondUrl = secondUrl;
        this.thirdUrl = thirdUrl;
        this.fourthUrl = fourthUrl;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ImagePairBinding binding = preview.binding;
        preview.loadImage(binding.first, firstUrl);
        preview.loadImage(binding.second, secondUrl);
        preview.loadImage(binding.third, thirdUrl);
        preview.loadImage(binding.fourth, fourthUrl);
    }
}
