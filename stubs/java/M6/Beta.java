package M6;

/** Stand-in for OkHttp's TaskQueue under its obfuscated name: tasks.TaskQueue, on its runner. */
public class Beta extends tasks.TaskQueue {
    /** taskRunner */
    public final Gamma e;

    public Beta(Gamma runner, String name) {
        this.e = runner;
        this.name = name;
    }
}
