package com.google.android.gms.tasks;

import tasks.Task;

/** Stand-in for Play services Tasks' SuccessContinuation: turns a successful result into the next Task. */
public interface SuccessContinuation {
    Task then(Object result) throws Exception;
}
