package com.google.android.gms.tasks;

import tasks.Task;

/** Stand-in for Play services Tasks' OnCompleteListener: told when a {@link Task} has completed. */
public interface OnCompleteListener {
    void onComplete(Task task);
}
