/*
 * Glide transformation that centre-crops the source to the requested size, then paints it through
 * a shader onto an ARGB_8888 bitmap as a rounded rectangle. Corners flagged in setExceptCorner are
 * painted again as squares. Bitmaps are taken from and handed back to Glide's bitmap pool. getId
 * folds the radius and the four flags into the cache key, so each corner setting is cached
 * separately.
 */
package com.example.sandley.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Crops the picture to the target size (centre crop) and rounds its corners, except the corners
 * named in setExceptCorner, which stay square. The radius is in pixels.
 */
public class CornerTransform implements Transformation<Bitmap> {
    private final BitmapPool mBitmapPool;
    private final float mRadius;
    private boolean mExceptLeftTop;
    private boolean mExceptRightTop;
    private boolean mExceptLeftBottom;
    private boolean mExceptRightBottom;

    public CornerTransform(Context context, float radius) {
        mBitmapPool = Glide.get(context).getBitmapPool();
        mRadius = radius;
    }

    /**
     * true keeps that corner square.
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        mExceptLeftTop = leftTop;
        mExceptRightTop = rightTop;
        mExceptLeftBottom = leftBottom;
        mExceptRightBottom = rightBottom;
    }

    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        // A zero or negative requested size falls back to the source's own width or height.
        int width = outWidth > 0 ? outWidth : source.getWidth();
        int height = outHeight > 0 ? outHeight : source.getHeight();
        // A source whose config is null is cropped as ARGB_8888.
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap reuse = mBitmapPool.get(width, height, config);
        Bitmap cropped = TransformationUtils.centerCrop(reuse, source, width, height);
        // If centerCrop handed back a bitmap other than the pooled one, the pooled one was not
        // used and goes back to the pool, or is recycled if the pool refuses it.
        if (reuse != null && reuse != cropped && !mBitmapPool.put(reuse)) {
            reuse.recycle();
        }

        // The output is ARGB_8888 whatever the source config was, so the area cut away by the
        // rounded corners can hold alpha.
        Bitmap result = mBitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Paints the cropped picture inside the full rectangle with arcs of radius mRadius at all
        // four corners.
        canvas.drawRoundRect(new RectF(0, 0, width, height), mRadius, mRadius, paint);
        // Each drawRect repaints one mRadius-sided corner square with the same shader, covering
        // the arc; e.g. radius 20 on 200x100 repaints (180,0)-(200,20) for the top right.
        if (mExceptLeftTop) {
            canvas.drawRect(0, 0, mRadius, mRadius, paint);
        }
        if (mExceptRightTop) {
            canvas.drawRect(width - mRadius, 0, width, mRadius, paint);
        }
        if (mExceptLeftBottom) {
            canvas.drawRect(0, height - mRadius, mRadius, height, paint);
        }
        if (mExceptRightBottom) {
            canvas.drawRect(width - mRadius, height - mRadius, width, height, paint);
        }
        // The intermediate crop goes back to the pool, or is recycled, unless it is the source
        // itself, which belongs to the incoming resource.
        if (cropped != source && !mBitmapPool.put(cropped)) {
            cropped.recycle();
        }
        // Wrapping the result with the pool lets it return to that pool when Glide releases it.
        return BitmapResource.obtain(result, mBitmapPool);
    }

    @Override
    public String getId() {
        // The flags are appended as true/false text; e.g. radius 10 with only the top left kept
        // square appends "10.0truefalsefalsefalse" to the class name.
        return getClass().getName() + mRadius + mExceptLeftTop + mExceptRightTop + mExceptLeftBottom + mExceptRightBottom;
    }
}
