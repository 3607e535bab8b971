/*
 * Holds one category entry mapped by Gson from the data, file_name, image, name and pot_image
 * keys, plus an isSelect flag that has no annotation. It declares no serialVersionUID, so the JVM
 * computes one from the class shape, and any change to its members breaks reading older serialized
 * instances.
 */
package com.telderix.funpro.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class CategoryModel implements Serializable {
    @SerializedName("data")
    private String data;

    @SerializedName("file_name")
    private String file_name;

    @SerializedName("image")
    private String image;

    /**
     * Primitive, so it starts false; it maps from a key named isSelect only under Gson's default
     * naming.
     */
    private boolean isSelect;

    @SerializedName("name")
    private String name;

    @SerializedName("pot_image")
    private String pot_image;

    public final String getData() {
        return this.data;
    }

    public final String getFile_name() {
        return this.file_name;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPot_image() {
        return this.pot_image;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    public final void setData(String data) {
        this.data = data;
    }

    public final void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPot_image(String pot_image) {
        this.pot_image = pot_image;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
