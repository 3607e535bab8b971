/*
 * Holds one shared constant array of six integer ids.
 */
package com.asksira.loopingviewpager;

public abstract class LoopingViewPagerAttrs {
    public static final int[] attrIds = {2130968637, 2130969129, 2130969134, 2130969485, 2130969763, 2130969783};
}
