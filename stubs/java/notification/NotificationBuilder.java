package notification;

/** Stand-in for AndroidX NotificationCompat's NotificationBuilderWithBuilderAccessor under a renamed name. */
public interface NotificationBuilder {
}
