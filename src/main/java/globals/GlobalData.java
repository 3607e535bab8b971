package globals;

import android.app.Dialog;

import java.util.ArrayList;

/**
 * Mutable static state shared across the process; being abstract, it cannot be instantiated
 * directly.
 */
public abstract class GlobalData {
    public static boolean isActive = false;
    public static String planName = "";

    public static String paymentId = "";
    public static String planPrice = "";
    public static String profileSubmitUrl = "";
    public static String userEmail = "";
    public static String userName = "";
    public static String userPhone = "";
    public static String orderId = "";
    public static String deviceId = "";
    public static String appVersion = "";
    public static String contactSubmitUrl = "";
    public static String reference = "";
    public static String message = "";
    public static String status = "";
    public static String appMessage = "";

    /**
     * Level-style fields start at "1", and nextLevel starts one higher at "2".
     */
    public static String planType = "1";

    /**
     * English text first, then the same text in Hindi.
     */
    public static String successMessage = "After successful payment. Send us screenshot of payment. We verify your payment and then activate your plan\n\nसफल पेमेन्ट के बाद. हमें पेमेन्ट का स्क्रीनशॉट भेजें। हम आपके पेमेन्ट को सत्यापित करते हैं और फिर आपकी योजना को सक्रिय करते हैं";
    /**
     * Three numbered terms in English, then the same three in Hindi, numbered from 1 again.
     */
    public static String termsText = "1. If you change your mobile, lose the mobile, damage the mobile or uninstall the app from your mobile then you will lose the premium subscription\n\n2. If you buy a subscription plan and the money is debited from your bank but the subscription is not activated, do not purchase the plan again. Please send request on support for active your subscription plan.\n\n3. First you read the terms and conditions and then buy the subscription plan, all fees for services are non-refundable. if you are having any issues after the payment then send request on support.\n\n1. यदि आप अपना मोबाइल बदलते हैं, मोबाइल खो देते हैं, मोबाइल को नुकसान पहुंचाते हैं या अपने मोबाइल से ऐप अनइंस्टॉल करते हैं तो आप प्रीमियम सदस्यता खो देंगे\n\n2. यदि आप कोई सब्सक्रिप्शन प्लान खरीदते हैं और आपके बैंक खाते से पैसे कट जाते हैं, लेकिन सब्सक्रिप्शन प्लान सक्रिय नहीं होती है, तो सब्सक्रिप्शन प्लान को दोबारा न खरीदें। अपनी सब्सक्रिप्शन प्लान को सक्रिय करने के लिए कृपया सपोर्ट में रिक्वेस्ट भेजें।\n\n3. पहले आप नियम और शर्तें प\u0922\u093cें और फिर सब्सक्रिप्शन प्लान खरीदें। सभी सेवाओं के शुल्क गैर-वापसी योग्य हैं। यदि भुगतान के बाद आपको कोई समस्या हो, तो सपोर्ट के लिए रिक्वेस्ट भेजें।";

    public static boolean isVerified = false;
    public static boolean isUserDialogClosable = false;
    public static boolean isEnabled = false;
    public static boolean isSubscribed = false;

    public static String promoJson = "";
    /**
     * Only the reference is final; contents can still change, and ArrayList is not synchronized.
     */
    public static final ArrayList categories = new ArrayList();
    public static final ArrayList allVideos = new ArrayList();
    public static String productId = "";
    public static String packageName = "";
    public static int retryCount = 0;
    public static String languageCode = "";
    public static String currency = "";
    /**
     * Constant strings may be inlined into other classes, so changing them means recompiling their
     * users.
     */
    public static final String firstCode1 = "0689586314";
    public static final String secondCode2 = "4813312300";
    /**
     * Unlike categories, these lists are not final and can be replaced outright.
     */
    public static ArrayList itemsCache = new ArrayList();
    public static ArrayList newReleases = new ArrayList();
    public static String notes = "";
    /**
     * Starts true, so any first-run check passes until code sets it to false.
     */
    public static boolean isFirstRun = true;
    public static String contentZipUrl = "";
    public static String contentZipPassword = "";
    public static String transactionId = "";
    public static boolean canPurchase = true;
    public static String receipt = "";
    public static String plan = "";
    public static String upgradePlan = "";
    public static String couponCode = "";
    public static String planLevel = "1";
    public static String nextLevel = "2";
    public static String lastError = "";
    public static String trialLevel="1";
    public static String remark = "";

    /**
     * Unlike successMessage, the Hindi text comes first and the English follows.
     */
    public static String bankFailureMessage = "आपके बैंक खाते से पैसे कट गए हैं, लेकिन आपकी सब्सक्रिप्शन सक्रिय नहीं हुई है।\n" +
            "\n" +
            "तो आप 5 - 6 मिनिट तक इंत\u095bार कीजिए और उसके बाद आप एप्प को बंध करके फिरसे ओपन कीजिये।\n" +
            "\n" +
            "अगर फिर भी आपकी सब्सक्रिप्शन सक्रिय नहीं हुई है, तो कृपया सब्सक्रिप्शन दोबारा न खरीदें। इसके बजाय, हमारे सपोर्ट में रिक्वेस्ट भेजे\n" +
            "\n" +
            "Money has been deducted from your bank account, but your subscription has not been activated.\n" +
            "\n" +
            "So please wait for 5 - 6 minutes and then close the app and open it again.\n" +
            "\n" +
            "If your subscription is still not activated, please do not purchase the subscription again. Instead, send a request to our support";
     public static boolean isFirstRun1 = true;
    public static String statusLevel = "1";
    public static String tokenKey = "token";
    public static String guideVideoId = "VwN1v6RZyAQ";

    public static String apiMode = "";
    public static String appTag = "";
    public static String tag = "";
    public static String paymentUrl = "";
    public static String rewardSubmitUrl = "";
    public static String chatSubmitUrl = "";
    public static String baseUrl = "";
    public static String qrPaymentText = "";
    public static String upi = "";
    /**
     * Alternate-VPA toggle of the UPI purchase.
     */
    public static boolean isChecked = false;
    /**
     * True when the content comes from the downloaded zip; false sends the screens to their
     * local-data loaders. It starts true: MainActivity's country check downloads the zip while it is
     * set and clears it for a device outside the allow list or on the restrict list.
     */
    public static boolean isPro = true;
    public static boolean isChatEnabled = false;
    public static boolean isUpiEnabled = false;
    public static int level = 0;
    /**
     * The loading dialog shown by the progress helpers and dismissed by the tasks.
     */
    public static Dialog loadingDialog;

    public static int adsCounter = 0;
    public static boolean adsEnabled = false;
    public static boolean flowEnabled = true;

    // Server settings stored by the start-up task and not read elsewhere.
    public static String rewardedAds = "";
    public static String leaveMessage = "";
    public static String tab_count = "";
    public static boolean bind_free_visible_at_exp = false;
    public static int popupDisplay = 0;
    public static String popupAction = "";
    public static String invoiceAll = "";
    public static boolean cityMode = false;
    public static boolean invoiceCloseMode = false;

}
