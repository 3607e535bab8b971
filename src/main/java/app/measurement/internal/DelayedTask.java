/*
 * Runs one of three jobs, chosen by kind, when its host fires it. Kind 0 records user engagement
 * and refreshes the session, and kind 1 starts uploading pending data. Any other kind sends at
 * most one queued trigger broadcast. The target is cast to the class that its kind expects, so the
 * kind given to the constructor must match the target's type or execute throws ClassCastException.
 */
package app.measurement.internal;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import A0.BaseValueHolder;

public final class DelayedTask extends IssueHolder {
    public final int kind;
    public final Object target;

    public DelayedTask(Object target, TaskHost host, int kind) {
        super(host);
        this.kind = kind;
        this.target = target;
    }

    @Override // app.measurement.internal.IssueHolder
    public final void execute() {
        BaseValueHolder baseValueHolder;
        switch (this.kind) {
            case 0:
                EngagementTimer engagementTimer = (EngagementTimer) this.target;
                ((MeasurementImpl) engagementTimer.service).verifyWorkerThread();
                baseValueHolder = (MeasurementImpl) engagementTimer.service;
                MeasurementRuntime measurementRuntime = (MeasurementRuntime) baseValueHolder.value;
                // The clock is only null-checked here; the time itself always comes from
                // SystemClock.elapsedRealtime.
                measurementRuntime.clock.getClass();
                // Not forced and not skipped, so an event is logged only if at least 1000 ms
                // passed since the last one.
                engagementTimer.recordEngagement(SystemClock.elapsedRealtime(), false, false);
                MeasurementRuntime measurementRuntime2 = (MeasurementRuntime) baseValueHolder.value;
                SessionManager sessionManager = measurementRuntime2.sessionManager;
                MeasurementRuntime.checkComponent(sessionManager);
                measurementRuntime2.clock.getClass();
                // The session is updated with a fresh elapsed time, read after engagement was
                // recorded.
                sessionManager.updateSession(SystemClock.elapsedRealtime());
                return;
            case 1:
                Uploader uploader = (Uploader) this.target;
                uploader.ensureInitialized();
                uploader.getLog().debug.log("Starting upload from DelayedRunnable");
                uploader.service.uploadPendingData();
                return;
            default:
                TriggerManager triggerManager = (TriggerManager) this.target;
                triggerManager.getWorker().checkOnThread();
                // Takes at most one package per run; pollFirst returns null on an empty queue, and
                // then no broadcast goes out.
                String packageName = (String) triggerManager.pendingTriggerPackages.pollFirst();
                if (packageName != null) {
                    triggerManager.getClock().getClass();
                    triggerManager.lastTriggerTime = SystemClock.elapsedRealtime();
                    Logger logger = triggerManager.getLogger().debug;
                    logger.logValue(packageName, "Sending trigger URI notification to app");
                    Intent intent = new Intent();
                    intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    // Limits the broadcast to the single queued package.
                    intent.setPackage(packageName);
                    Context context = triggerManager.runtime.context;
                    context.sendBroadcast(intent);
                }
                // Runs after every pass, whether or not a package was queued.
                triggerManager.processTriggers();
                return;
        }
    }
}
