/*
 * Runnable that does one of two deferred jobs, picked by mode, on the target and four argument
 * objects. Mode 0 loads four image URLs into the four image views of a GalleryPreviewView binding.
 * Any other mode builds a Sentry ViewHierarchy from a root view, publishes it through an
 * AtomicReference and counts down a CountDownLatch, so that a thread waiting on the latch can read
 * the hierarchy.
 */
package app.feature;

import android.view.View;

import app.binding.ImagePairBinding;

import com.zalbevio.woo.feature.component.ExtendedImageView;
import com.zalbevio.woo.feature.map.spotpanel.general.GalleryPreviewView;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.android.core.ViewHierarchyEventProcessor;
import io.sentry.protocol.ViewHierarchy;
import io.sentry.protocol.ViewHierarchyNode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewTask implements Runnable {
    public final int mode;
    public final Object target;
    /**
     * The four argument fields mean different things per mode. In mode 0 they are four String
     * URLs; otherwise they are the root View, the list handed to addChildren, the CountDownLatch
     * and the ILogger.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    public PreviewTask(Object target, Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int mode) {
        this.mode = mode;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                GalleryPreviewView galleryPreviewView = (GalleryPreviewView) target;
                String firstUrl = (String) firstArg;
                String secondUrl = (String) secondArg;
                String thirdUrl = (String) thirdArg;
                String fourthUrl = (String) fourthArg;
                int style = GalleryPreviewView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(galleryPreviewView, "this$0");
                ImagePairBinding imagePairBinding = galleryPreviewView.binding;
                // URLs go to the images in left, top, bottom, right order, so the argument order
                // decides which slot shows which image.
                ExtendedImageView extendedImageView = imagePairBinding.leftImage;
                Intrinsics.checkNotNullExpressionValue(extendedImageView, "first");
                galleryPreviewView.loadImage(extendedImageView, firstUrl);
                ExtendedImageView extendedImageView2 = imagePairBinding.topImage;
                Intrinsics.checkNotNullExpressionValue(extendedImageView2, "second");
                galleryPreviewView.loadImage(extendedImageView2, secondUrl);
                ExtendedImageView extendedImageView3 = imagePairBinding.bottomImage;
                Intrinsics.checkNotNullExpressionValue(extendedImageView3, "third");
                galleryPreviewView.loadImage(extendedImageView3, thirdUrl);
                ExtendedImageView extendedImageView4 = imagePairBinding.rightImage;
                Intrinsics.checkNotNullExpressionValue(extendedImageView4, "fourth");
                galleryPreviewView.loadImage(extendedImageView4, fourthUrl);
                return;
            default:
                AtomicReference atomicReference = (AtomicReference) target;
                View view = (View) firstArg;
                List list = (List) secondArg;
                CountDownLatch countDownLatch = (CountDownLatch) thirdArg;
                ILogger logger = (ILogger) fourthArg;
                try {
                    ArrayList arrayList = new ArrayList(1);
                    // The hierarchy is labelled android_view_system and holds one root node, the
                    // node for view; addChildren then fills in that node's descendants.
                    ViewHierarchy viewHierarchy = new ViewHierarchy("android_view_system", arrayList);
                    ViewHierarchyNode node = ViewHierarchyEventProcessor.viewToNode(view);
                    arrayList.add(node);
                    ViewHierarchyEventProcessor.addChildren(view, node, list);
                    // The reference is set before countDown, so a thread released by the latch
                    // already sees the hierarchy.
                    atomicReference.set(viewHierarchy);
                    countDownLatch.countDown();
                    return;
                } catch (Throwable th) {
                    logger.log(SentryLevel.ERROR, "Failed to process view hierarchy.", th);
                    return;
                }
        }
    }
}
