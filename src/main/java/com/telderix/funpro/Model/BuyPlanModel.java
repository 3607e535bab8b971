/*
 * Describes one purchase plan as Gson maps it from JSON, plus an unannotated isSelect flag. Every
 * numeric field is a boxed Integer, so any key missing from the JSON leaves null. Two constructors
 * exist: the no-argument one, which Gson invokes when present, and one that sets only name and
 * isSelect.
 */
package com.telderix.funpro.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BuyPlanModel implements Serializable {
    public static final Companion Companion;
    /**
     * Fixed so stored instances still deserialize after compatible field changes.
     */
    private static final long serialVersionUID = -3376654309036465812L;

    @SerializedName("app_id")
    private Integer appId;

    @SerializedName("id")
    private Integer id;

    /**
     * Primitive, so it starts false unless set by the two-argument constructor or setSelect.
     */
    private boolean isSelect;

    @SerializedName("name")
    private String name;

    @SerializedName("plan_time")
    private Integer planTime;

    @SerializedName("price")
    private Integer price;

    @SerializedName("product_name")
    private String productName;

    @SerializedName("sale_price")
    private Integer salePrice;

    @SerializedName("status")
    private Integer status;

    @SerializedName("type")
    private Integer type;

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

    /**
     * Gson calls this constructor when it exists, so field initializers run and isSelect starts
     * false.
     */
    public BuyPlanModel() {
    }

    public final Integer getAppId() {
        return this.appId;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getPlanTime() {
        return this.planTime;
    }

    /**
     * May return null; unboxing it, for example in arithmetic with salePrice, throws
     * NullPointerException.
     */
    public final Integer getPrice() {
        return this.price;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final Integer getSalePrice() {
        return this.salePrice;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final Integer getType() {
        return this.type;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    public final void setAppId(Integer appId) {
        this.appId = appId;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPlanTime(Integer planTime) {
        this.planTime = planTime;
    }

    public final void setPrice(Integer price) {
        this.price = price;
    }

    public final void setProductName(String productName) {
        this.productName = productName;
    }

    public final void setSalePrice(Integer salePrice) {
        this.salePrice = salePrice;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    /**
     * Example: new BuyPlanModel("A", true) gives name "A" and isSelect true, with appId, id,
     * planTime, price, productName, salePrice, status and type all null.
     */
    public BuyPlanModel(String name, boolean isSelect) {
        this();
        this.name = name;
        this.isSelect = isSelect;
    }
}
