package tasks;

import java.util.logging.Logger;

/** Stand-in for OkHttp's TaskRunner under a renamed name: its logger. */
public class TaskRunner {
    public static final Logger logger = Logger.getLogger(TaskRunner.class.getName());
}
