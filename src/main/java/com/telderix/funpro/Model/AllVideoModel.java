/*
 * Holds one video entry as Gson fills it from JSON, using the @SerializedName keys for annotated
 * fields and plain getters and setters for everything else. isDirect, isWatchList and rate have no
 * annotation, so under Gson's default naming they map from keys equal to their field names, and
 * the two booleans stay false when absent. Instances are Serializable with a fixed
 * serialVersionUID.
 */
package com.telderix.funpro.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AllVideoModel implements Serializable {
    public static final Companion Companion;
    /**
     * Keeping this value fixed lets previously serialized instances still be read after compatible
     * field changes; changing it makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -4063246916994696852L;

    @SerializedName("description")
    private String description;

    /**
     * Boxed, so it is null when the JSON has no id; unboxing it then throws NullPointerException.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("image")
    private String image;

    private boolean isDirect;

    private boolean isWatchList;

    @SerializedName("name")
    private String name;

    @SerializedName("pot_image")
    private String pot_image;

    private String rate;

    @SerializedName("type")
    private String type;

    @SerializedName("video")
    private String video;

    /**
     * Only this class carries web_header; AllVideoModelNew has the same fields without it.
     */
    @SerializedName("web_header")
    private String web_header;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // Companion holds no state and is created once in this static block; its marker argument is
        // ignored.
        Companion = new Companion(null);
    }

    public final String getDescription() {
        return this.description;
    }

    public final Integer getId() {
        return this.id;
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

    public final String getRate() {
        return this.rate;
    }

    public final String getType() {
        return this.type;
    }

    public final String getVideo() {
        return this.video;
    }

    public final String getWeb_header() {
        return this.web_header;
    }

    /**
     * Boolean getters keep the is prefix of the field, so isDirect() and isWatchList() read the
     * flags directly.
     */
    public final boolean isDirect() {
        return this.isDirect;
    }

    public final boolean isWatchList() {
        return this.isWatchList;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDirect(boolean isDirect) {
        this.isDirect = isDirect;
    }

    public final void setId(Integer id) {
        this.id = id;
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

    public final void setRate(String rate) {
        this.rate = rate;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setVideo(String video) {
        this.video = video;
    }

    public final void setWatchList(boolean isWatchList) {
        this.isWatchList = isWatchList;
    }

    public final void setWeb_header(String web_header) {
        this.web_header = web_header;
    }
}
