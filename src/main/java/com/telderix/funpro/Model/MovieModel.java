/*
 * Groups a named list of AllVideoModel items with an id and an isHome flag, all mapped by Gson
 * from the id, is_home, movie and name keys. Every field is boxed or a reference, so any missing
 * key leaves null.
 */
package com.telderix.funpro.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MovieModel implements Serializable {
    public static final Companion Companion;
    private static final long serialVersionUID = 6904269849823432023L;

    @SerializedName("id")
    private Integer id;

    /**
     * Boxed Boolean: testing isHome() directly in a condition unboxes it and throws
     * NullPointerException when the key was absent.
     */
    @SerializedName("is_home")
    private Boolean isHome;

    @SerializedName("movie")
    private ArrayList<AllVideoModel> movie;

    @SerializedName("name")
    private String name;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        Companion = new Companion(null);
    }

    public final Integer getId() {
        return this.id;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final ArrayList<AllVideoModel> getMovie() {
        return this.movie;
    }

    public final String getName() {
        return this.name;
    }

    public final Boolean isHome() {
        return this.isHome;
    }

    public final void setHome(Boolean isHome) {
        this.isHome = isHome;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setMovie(ArrayList<AllVideoModel> movie) {
        this.movie = movie;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
