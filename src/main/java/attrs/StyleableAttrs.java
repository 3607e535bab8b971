/*
 * Groups fixed arrays of attribute ids for lookup as styleable sets.
 */
package attrs;

/**
 * Container for resource ids
 *
 */
public abstract class StyleableAttrs {

    /**
     * Callers depend on the order of these entries.
     */
    public static final int[] attributeIdsSmall = {
            2130969166,
            2130969560
    };

    public static final int[] attributeIdsLarge = {
            16842931,
            2130969177,
            2130969178,
            2130969179,
            2130969228,
            2130969238,
            2130969239
    };
}
