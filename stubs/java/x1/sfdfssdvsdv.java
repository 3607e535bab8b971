package x1;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import P3.gg;

/** Stand-in for Play services' Tasks under its obfuscated name (whenAllComplete). */
public final class sfdfssdvsdv {
    private sfdfssdvsdv() {
    }

    /** whenAllComplete: completes, with the tasks, once every task has completed */
    public static gg F(gg... tasks) {
        gg all = new gg();
        AtomicInteger left = new AtomicInteger(tasks.length);
        if (tasks.length == 0) {
            all.setResult(Arrays.asList(tasks));
        }
        for (gg task : tasks) {
            task.addOnCompleteListener(Runnable::run, done -> {
                if (left.decrementAndGet() == 0) {
                    all.setResult(Arrays.asList(tasks));
                }
            });
        }
        return all;
    }
}
