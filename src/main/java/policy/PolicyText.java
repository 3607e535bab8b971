/*
 * Holds the privacy policy as one fixed HTML string and turns it into styled text on request.
 * Nothing is read from the network or from settings.
 */
package policy;

import android.text.Html;
import android.text.Spanned;

/**
 * The downloader's privacy policy as styled text, for PrivacyPolicyActivity on API 24 and later.
 */
public final class PolicyText {
    /**
     * Only tags that Html.fromHtml understands are used: p, b, ul and li. Section headings are
     * plain paragraphs, so only the title comes out bold.
     */
    private static final String HTML = "<p><b>PRIVACY POLICY</b></p>"
            + "<p>This video downloader saves the videos you ask for to your device, in the Download folder"
            + " under the app's name. The files stay on your device; we do not upload them or keep copies.</p>"
            + "<p>To fetch a video, the link you paste is sent to our link service, which answers with the"
            + " address of the video file. We do not store the links or connect them to you.</p>"
            + "<p>PERMISSIONS</p>"
            + "<p>\u25cf STORAGE / MEDIA (to save downloaded videos and list them under My Downloads).</p>"
            + "<p>PAYMENTS</p>"
            + "<p>Purchases are paid through your UPI app. We receive only the result of the payment, never"
            + " your bank or card details.</p>"
            + "<p>Only download videos you have the right to save. To ask for content to be removed, send"
            + " your request with proof of ownership to the email below.</p>"
            + "<p>CHANGES</p>"
            + "<p>We may change this policy from time to time; changes are posted on this page.</p>"
            + "<p>Contact</p>"
            + "<ul>\n<li>By email: support@mail.example</li>\n</ul>";

    private PolicyText() {
    }

    public static Spanned build() {
        // A new Spanned is built on each call. This two-argument form exists only from API 24 on,
        // and legacy mode puts a blank line between block elements.
        return Html.fromHtml(HTML, Html.FROM_HTML_MODE_LEGACY);
    }
}
