package com.google.android.gms.tasks;

import tasks.Task;

/** Stand-in for Play services Tasks' Continuation (continueWithTask form): turns a completed Task into the next one. */
public interface Continuation {
    Task then(Task task) throws Exception;
}
