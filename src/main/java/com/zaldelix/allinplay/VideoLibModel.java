/*
 * Holds one video's fields: id, names, formatted date and duration, resolution, byte size and its
 * readable form, path, data and MIME type, plus the boolean flags isSelected and isWish.
 * VideoandFoldersLib fills it through the no-argument constructor and setters. The eight-argument
 * constructor leaves path, mime, sizeReadable and both flags at their defaults. Because it is
 * Serializable, an instance can be put into a Bundle or Intent extra.
 */
package com.zaldelix.allinplay;

import java.io.Serializable;

public class VideoLibModel implements Serializable {
    /**
     * This field is package-private, unlike the others, so same-package code can set it directly
     * without calling setWish. It starts false.
     */
    boolean isWish;

    private long _ID;
    private String data;
    /**
     * dateAdded and duration are stored as text already formatted by videoUtilLib, not as raw
     * numbers.
     */
    private String dateAdded;
    private String duration;
    private boolean isSelected = false;
    private String mime;
    private String name;
    private String path;
    private String resolution;
    /**
     * The byte count is parsed from the _size column. sizeReadable is its formatted string, but
     * the two are not linked here; the fetch code sets both together.
     */
    private long size;
    private String sizeReadable;
    private String title;

    public VideoLibModel(long id, String name, String title, String dateAdded, String duration, String resolution, long size, String data) {
        this._ID = id;
        this.name = name;
        this.title = title;
        this.dateAdded = dateAdded;
        this.duration = duration;
        this.resolution = resolution;
        this.size = size;
        this.data = data;
    }

    public String getData() {
        return this.data;
    }

    public String getDateAdded() {
        return this.dateAdded;
    }

    public String getDuration() {
        return this.duration;
    }

    public String getMime() {
        return this.mime;
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }

    public String getResolution() {
        return this.resolution;
    }

    public long getSize() {
        return this.size;
    }

    public String getSizeReadable() {
        return this.sizeReadable;
    }

    public String getTitle() {
        return this.title;
    }

    public long get_ID() {
        return this._ID;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public boolean isWish() {
        return this.isWish;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSizeReadable(String sizeReadable) {
        this.sizeReadable = sizeReadable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWish(boolean isWish) {
        this.isWish = isWish;
    }

    public void set_ID(long id) {
        this._ID = id;
    }

    /**
     * The fetch code uses this constructor and then calls setters. Every String field starts null,
     * and size and _ID start at zero.
     */
    public VideoLibModel() {
    }
}
