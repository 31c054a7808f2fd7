/*
 * Renders map marker clusters as coloured, numbered bubbles. The constructor builds one shared
 * bubble icon generator with a ringed oval background. getClusterIcon rounds a cluster's size to a
 * bucket, recolours that background, sets the bucket text, draws the icon and caches the
 * descriptor per bucket. shouldRenderAsCluster decides whether a group is drawn as a bubble at
 * all. findClosestCluster picks the nearest candidate within the clustering algorithm's maximum
 * distance, and applyItemOptions copies a spot's name and location into overlay options. Because
 * getClusterIcon changes the shared background and text view before each makeIcon call, icon
 * builds must not overlap.
 */
package app.cluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.bumptech.glide.load.engine.e0_2;
import com.google.maps.android.ui.RotationLayout;
import com.zalbevio.woo.R;

import clustering.MapManager;
import clustering.MarkerCluster;
import clustering.MarkerClusterItem;
import clustering.OnClusterClickListener;
import clustering.OnClusterItemClickListener;
import descriptors.DescriptorFactory;
import geo.Point2;
import icons.BubbleIconFactory;
import icons.SquareLabelView;
import maps.GoogleMapWrapper;
import app.model2.Spot;
import overlay.BitmapDescriptorParcel;
import overlay.GroundOverlayParcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ClusterRenderer implements Renderer {

    public static final DecelerateInterpolator INTERPOLATOR = new DecelerateInterpolator();

    /**
     * Inner oval of the icon background. getClusterIcon sets its paint colour before drawing each
     * icon. That recolours the LayerDrawable given to iconGenerator, which holds this same object.
     */
    public ShapeDrawable background;
    // 正在使用的气泡图标和背景
    public final BubbleIconFactory iconGenerator;

    public float zoomLevel;
    public final boolean animate;

    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    // 图标缓存，用于存储点聚合的气泡图标
    public final SparseArray iconCache;

    public final MapManager map;
    public final GoogleMapWrapper manager;

    /**
     * Backed by a ConcurrentHashMap, so the set can be read and changed from several threads
     * without extra locking.
     */
    public Set clusterSet;

    public Set clusters;

    public final e0_2 workLimiter;
    public final e0_2 markerLimiter;

    // 聚合数量的分档
    public static final int[] BUCKETS = {10, 20, 50, 100, 200, 500, 1000};
    public OnClusterClickListener clusterClickListener;
    public OnClusterItemClickListener clusterItemClickListener;
    /**
     * A group of exactly 4 counts as a cluster, while a group of 3 fails shouldRenderAsCluster.
     */
    public final int minClusterSize = 4;

    public final SpotGeneralFragment zoomHandler;

    /**
     * The padded SquareLabelView becomes the only child of the generator's RotationLayout under id
     * amu_text. The lookup below then finds it, and textView is set only when it is a TextView.
     * Otherwise textView is null and icons get no text.
     */
    public ClusterRenderer(Context context, GoogleMapWrapper map, MapManager clusterManager) {
        this.iconCache = new SparseArray();
        this.workLimiter = new e0_2(1);
        this.markerLimiter = new e0_2(1);
        this.zoomHandler = new SpotGeneralFragment(this);
        clusterSet = Collections.newSetFromMap(new ConcurrentHashMap<>());

        this.manager = map;
        this.animate = true;
        this.iconGenerator = new BubbleIconFactory(context);
        float density = context.getResources().getDisplayMetrics().density;
        SquareLabelView mClusterImageView = new SquareLabelView(context);
        mClusterImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 12 dp of padding is turned into pixels with the screen density, for example 36 px at
        // density 3.0.
        int clusterImagePadding = (int) (12 * density);
        mClusterImageView.setPadding(clusterImagePadding, clusterImagePadding, clusterImagePadding, clusterImagePadding);
        mClusterImageView.setId(R.id.amu_text);
        RotationLayout rotationLayout = iconGenerator.rotationLayout;
        rotationLayout.removeAllViews();
        rotationLayout.addView(mClusterImageView);
        View foundView = rotationLayout.findViewById(R.id.amu_text);
        iconGenerator.textView = foundView instanceof TextView ? (TextView) foundView : null;
        TextView clusterText = iconGenerator.textView;
        if (clusterText != null) {
            clusterText.setTextAppearance(context, R.style.amu_ClusterIcon_TextAppearance);
        }

        // 创建背景
        background = new ShapeDrawable(new OvalShape());
        ShapeDrawable outline = new ShapeDrawable(new OvalShape());
        outline.getPaint().setColor(0x80ffffff); // Semi-transparent white.

        // Layer order matters: the translucent outline is drawn first and background over it.
        // Background is inset by strokeWidth on every side, which leaves a visible ring, 6 px wide
        // at density 2.0.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{outline, background});
        int strokeWidth = (int) (density * 3);

        layerDrawable.setLayerInset(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth);
        iconGenerator.setBackground(layerDrawable);

        this.map = clusterManager;
    }

    /**
     * Find the point in the list closest to the given one, within the algorithm's maximum distance.
     */
    public static Point2 findClosestCluster(ClusterRenderer renderer, ArrayList list, Point2 point) {
        // The squared maximum distance is the starting bound, and it shrinks to each closer
        // candidate, so the nearest point wins without any square roots. With maxDistance 100 the
        // bound is 10000; a candidate offset by (30, 40) scores 2500 and becomes the new bound.
        // Ties keep the earlier candidate because the test is strict. The result is null for a
        // null or empty list, or when nothing lies inside the bound.
        Point2 closest = null;
        if (list != null && !list.isEmpty()) {
            int maxDistance = renderer.map.algorithm.getMaxDistance();
            double minDistSquared = maxDistance * maxDistance;
            for (Point2 candidate : (ArrayList<Point2>) list) {
                double dx = candidate.x - point.x;
                double dy = candidate.y - point.y;
                double distSquared = dx * dx + dy * dy;
                if (distSquared < minDistSquared) {
                    closest = candidate;
                    minDistSquared = distSquared;
                }
            }
        }
        return closest;
    }

    /**
     * Title is the display name with the location as snippet. If only one of them exists it
     * becomes the title, and if both are null options is left unchanged. Items that are not Spot
     * make the cast throw ClassCastException.
     */
    public void applyItemOptions(MarkerClusterItem item, GroundOverlayParcel options) {
        Spot wooItem = (Spot) item;
        if (wooItem.getDisplayName() != null && wooItem.getLocation() != null) {
            options.title = wooItem.getDisplayName();
            options.snippet = wooItem.getLocation();
        } else if (wooItem.getDisplayName() != null) {
            options.title = wooItem.getDisplayName();
        } else if (wooItem.getLocation() != null) {
            options.title = wooItem.getLocation();
        }

    }

    /**
     * Determine if a cluster should be rendered as individual markers or a cluster.
     *
     */
    public boolean shouldRenderAsCluster(MarkerCluster cluster) {
        return cluster.getSize() >= minClusterSize;
    }

    /**
     * Create a cluster icon according to its size
     *
     */
    public final BitmapDescriptorParcel getClusterIcon(MarkerCluster cluster) {
        // Sizes up to 10 are kept exactly. Larger sizes round down to the largest BUCKETS entry
        // not above them. For example, 35 fails 35 < 20 and passes 35 < 50, giving 20.
        int bucket = cluster.getSize();
        if (bucket > BUCKETS[0]) {
            int i = 0;
            for (; i < BUCKETS.length - 1; ++i) {
                if (bucket < BUCKETS[i + 1]) {
                    bucket = BUCKETS[i];
                    break;
                }
            }
            // Reached only when the loop finished without a break, that is for sizes of 1000 or
            // more, such as 1500, which become 1000.
            if (i == BUCKETS.length - 1) {
                bucket = BUCKETS[BUCKETS.length - 1];
            }
        }

        // Sizes that share a bucket share one cached descriptor.
        BitmapDescriptorParcel descriptor = (BitmapDescriptorParcel) iconCache.get(bucket);
        if (descriptor == null) {
            // Hue falls quadratically from 220 towards 0 as the bucket grows, with full saturation
            // and value 0.6. Bucket 20 gives 280 squared over 300 squared times 220, about 191.6;
            // bucket 100 gives about 97.8; buckets of 300 or more give hue 0.
            background.getPaint().setColor(Color.HSVToColor(new float[]{(300f - Math.min(bucket, 300f)) * (300f - Math.min(bucket, 300f)) / (300f * 300f) * 220,1f,0.6f}));

            // Buckets below 10 show the plain number. Larger buckets are lower bounds and get a
            // plus sign, for example 20+ for a size of 35.
            String text = bucket < BUCKETS[0] ? String.valueOf(bucket) : bucket + "+";
            final TextView mClusterText = iconGenerator.textView;
            if (mClusterText != null) {
                mClusterText.setText(text);
            }

            // makeIcon draws whatever colour and text were set just above, so those steps must
            // come first.
            Bitmap bitmap = iconGenerator.makeIcon();
            descriptor = DescriptorFactory.fromBitmap(bitmap);
            iconCache.put(bucket, descriptor);
        }
        return descriptor;
    }

    /**
     * Each MarkerEventListener gets this renderer and an integer that tells its instances apart.
     * The plain markers and the clusterMarkers collections each get their own info window adapter,
     * click listener and drag listener instances.
     */
    public final void attachAnimators() {
        map.markers.infoWindowAdapter = new MarkerEventListener(this,  0);
        map.markers.clickListener = new MarkerEventListener(this,  0);
        map.markers.dragListener = new MarkerEventListener(this,  1);
        map.clusterMarkers.infoWindowAdapter = new MarkerEventListener(this,1);
        map.clusterMarkers.clickListener = new MarkerEventListener(this,2);
        map.clusterMarkers.dragListener = new MarkerEventListener(this,3);
    }

}
