/*
 * Maps each consent type to the categories it covers: storage covers ad and analytics storage, and
 * DMA covers ad user data. Both getters return the constant's own array, so a caller that changes
 * it changes it for everyone.
 */
package app.measurement.internal;

public enum ConsentType {
    STORAGE(ConsentCategory.AD_STORAGE, ConsentCategory.ANALYTICS_STORAGE),
    DMA(ConsentCategory.AD_USER_DATA);

    private final ConsentCategory[] consentTypes;

    ConsentType(ConsentCategory... categories) {
        this.consentTypes = categories;
    }

    public static ConsentCategory[] getConsentTypes(ConsentType consentType) {
        return consentType.consentTypes;
    }

    public final ConsentCategory[] getConsentTypes() {
        return this.consentTypes;
    }
}
