package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Stand-in for Glide's BaseRequestOptions: the options a request or a RequestOptions carries
 * (placeholder, error drawable, disk-cache strategy, memory-cache use, transformation), under the
 * public and the R8 names the code calls.
 */
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {
    public int placeholderId;
    public int errorId;
    /** Recorded only: the stand-in loader keeps no disk cache. */
    public DiskCacheStrategy diskCacheStrategy;
    public boolean skipMemoryCache;
    public BitmapTransformation transformation;

    public T placeholder(int resourceId) {
        placeholderId = resourceId;
        return self();
    }

    public T error(int resourceId) {
        errorId = resourceId;
        return self();
    }

    /** placeholder(int) */
    public T e(int resourceId) {
        return placeholder(resourceId);
    }

    /** error(int) */
    public T i(int resourceId) {
        return error(resourceId);
    }

    public T diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return self();
    }

    /** diskCacheStrategy(DiskCacheStrategy) */
    public T d(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    /** skipMemoryCache(boolean) */
    public T n(boolean skip) {
        skipMemoryCache = skip;
        return self();
    }

    public T transform(BitmapTransformation transformation) {
        this.transformation = transformation;
        return self();
    }

    /** transform(Transformation) */
    public T p(BitmapTransformation transformation) {
        return transform(transformation);
    }

    /** Takes over every option set on other. */
    public T apply(BaseRequestOptions<?> other) {
        // A zero id, null or false in other counts as unset and is not copied, so
        // skipMemoryCache(false) there cannot undo true here; Glide copies every option that other
        // has set, whatever its value.
        if (other.placeholderId != 0) {
            placeholderId = other.placeholderId;
        }
        if (other.errorId != 0) {
            errorId = other.errorId;
        }
        if (other.diskCacheStrategy != null) {
            diskCacheStrategy = other.diskCacheStrategy;
        }
        if (other.skipMemoryCache) {
            skipMemoryCache = true;
        }
        if (other.transformation != null) {
            transformation = other.transformation;
        }
        return self();
    }

    /** apply(BaseRequestOptions) */
    public T a(BaseRequestOptions<?> other) {
        return apply(other);
    }

    @SuppressWarnings("unchecked")
    protected final T self() {
        return (T) this;
    }
}
