package topics;

/** Stand-in for Firebase Messaging's static token store lock (FirebaseMessaging.l): guards the stored token. */
public final class TopicLock {
}
