package P4;

import P3.gg;

/** Stand-in for Firebase Installations under its obfuscated name: the id and token tasks (not available here). */
public class Epsilon {
    /** getId */
    public gg e() {
        gg task = new gg();
        task.setException(new IllegalStateException("Firebase Installations is not available"));
        return task;
    }

    /** getToken */
    public gg d() {
        return e();
    }
}
