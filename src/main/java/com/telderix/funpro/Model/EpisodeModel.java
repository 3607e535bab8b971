/*
 * Holds one episode entry mapped by Gson, carrying two lists of AllVideoModel read from different
 * JSON keys, webseries and web_data. Either list is null when its key is absent, so callers must
 * check each one. No serialVersionUID is declared, so the computed one changes with the class
 * shape.
 */
package com.telderix.funpro.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class EpisodeModel implements Serializable {
    @SerializedName("image")
    private String image;

    @SerializedName("name")
    private String name;

    @SerializedName("p_video")
    private String p_video;

    @SerializedName("pot_image")
    private String pot_image;

    /**
     * The getter and setter hand over this same list object, so changes made through a returned
     * list show up in this model.
     */
    @SerializedName("webseries")
    private ArrayList<AllVideoModel> webseriesArray;

    /**
     * Filled from web_data; it is kept separate from webseriesArray, and the two are not merged
     * here.
     */
    @SerializedName("web_data")
    private ArrayList<AllVideoModel> webseriesArrayOld;

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final String getP_video() {
        return this.p_video;
    }

    public final String getPot_image() {
        return this.pot_image;
    }

    public final ArrayList<AllVideoModel> getWebseriesArray() {
        return this.webseriesArray;
    }

    public final ArrayList<AllVideoModel> getWebseriesArrayOld() {
        return this.webseriesArrayOld;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setP_video(String p_video) {
        this.p_video = p_video;
    }

    public final void setPot_image(String pot_image) {
        this.pot_image = pot_image;
    }

    public final void setWebseriesArray(ArrayList<AllVideoModel> webseriesArray) {
        this.webseriesArray = webseriesArray;
    }

    public final void setWebseriesArrayOld(ArrayList<AllVideoModel> webseriesArrayOld) {
        this.webseriesArrayOld = webseriesArrayOld;
    }
}
