/*
 * Holds one folder entry: a name, a path, two flags for selection and display state, and running
 * counts of videos and bytes. Identity rests on the name alone, so equals and hashCode agree and
 * hash-based collections treat two entries with the same name as one, whatever their path, flags
 * or counts.
 */
package com.zaldelix.allinplay;

import java.io.Serializable;

public class FolderLibModel implements Serializable {

    private String name = null;
    private String path;
    private boolean showallChck;
    private boolean isSelected = false;
    private long totalVideos = 0, totalSize = 0;

    public FolderLibModel() {
    }

    public FolderLibModel(String name, long totalVideos) {
        this.name = name;
        this.totalVideos = totalVideos;
    }


    @Override
    public boolean equals(Object o) {
        // isAssignableFrom accepts FolderLibModel and any subclass of it, while null and every
        // other type compare unequal. Example: two entries both named "Camera", one with path /a
        // and one with /b, are equal; two entries with null names are also equal.
        if (o != null && FolderLibModel.class.isAssignableFrom(o.getClass())) {

            final FolderLibModel other = (FolderLibModel) o;
            if (this.name != null) {
                return this.name.equals(other.name);
            } else {

                return other.name == null;
            }

        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getTotalVideos() {
        return totalVideos;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShowallChck() {
        return showallChck;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowallChck(boolean showallChck) {
        this.showallChck = showallChck;
    }

    /**
     * Both counters only grow: sizePP adds the given byte count and videosPP adds one. Starting
     * from the no-argument constructor, two videos of 100 and 250 bytes give totalVideos 2 and
     * totalSize 350.
     */
    public void sizePP(long size) {
        this.totalSize += size;
    }

    public void videosPP() {
        this.totalVideos += 1;
    }

}
