package alert;

/** Stand-in for AndroidX AppCompat's AlertController.AlertParams under a second renamed name (see dialogs.AlertParams). */
public class DialogParams extends dialogs.AlertParams {
}
