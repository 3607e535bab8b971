/*
 * Runs one of many unrelated jobs, picked by an integer kind, on the object held in payload. The
 * (int, Object) constructor is the general form, and the others preset kind 1, 3 or 28 with their
 * payload. Some jobs hand this same instance on again, resubmitting it to a pool (kind 6) or
 * reposting it each animation frame (kind 10), so kind and payload must stay fixed across those
 * runs. Jobs that lock use a monitor owned by the payload, never one owned by this class.
 */
package K0;

import B2.pp;
import B2.ss;

import C3.scscsef;

import L2.i9;

import L3.A1_2;
import L3.D_2;
import L3.KA;
import L3.LB;
import L3.L_2;
import L3.S_2;
import L3.T_2;
import L3.W_2;
import L3.X_2;
import L3.Y_2;
import L3.Z_2;
import L3.aa;
import L3.c0_2;
import L3.e_2;
import L3.gg;
import L3.kA;
import L3.m0_2;
import L3.o0_2;
import L3.qq;
import L3.rH;
import L3.s0_2;
import L3.scmscsc;
import L3.tJ;
import L3.v0;
import L3.xx;
import L3.yO;

import O.j0_2;

import P3.dd;
import P3.scscwfwfsw;

import R1.bb;

import V3.Epsilon;

import V4.ee;

import a5.cc;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.google.android.gms.internal.measurement.IndexedConnectionListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import f.g7;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.Date;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import m.I9;

import t3.hh;

import x1.sfdfssdvsdv;

/**
 * One runnable type serves many tasks. kind picks the branch in run(), and payload must have the
 * type that branch casts to, or run() fails with ClassCastException.
 */
public final class MultiRunnable implements Runnable {
    /**
     * Final, so an instance always runs the same branch; only payload can change after
     * construction.
     */
    public final int kind;
    /**
     * Left null by the one-argument constructor, so it must be assigned before run() for any
     * branch that reads it.
     */
    public Object payload;

    /**
     * Sets kind only, and callers assign payload afterwards.
     */
    public MultiRunnable(int n) {
        this.kind = n;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Each run advances the pager by at most one page, and nothing happens without an
                // adapter or while t0 is false.
                LoopingViewPager loopingViewPager = (LoopingViewPager) this.payload;
                if (loopingViewPager.getAdapter() != null) {
                    boolean autoScroll = loopingViewPager.t0;
                    if (autoScroll) {
                        // The count comes from the adapter's b(), and is 0 when there is no
                        // adapter.
                        int count = loopingViewPager.getAdapter() != null ? loopingViewPager.getAdapter().b() : 0;
                        // With fewer than two pages the tick does nothing. When s0 is clear, w0
                        // wraps to 0 from the adapter's last page; when s0 is set, w0 only
                        // increments.
                        if (count >= 2) {
                            if (!loopingViewPager.s0) {
                                // Example with s0 clear and b() returning 3: successive ticks set
                                // w0 to 1, 2, then 0 again.
                                if ((loopingViewPager.getAdapter() != null ? loopingViewPager.getAdapter().b() : 0) - 1 == loopingViewPager.w0) {
                                    loopingViewPager.w0 = 0;
                                } else {
                                    loopingViewPager.w0++;
                                }
                            } else {
                                loopingViewPager.w0++;
                            }
                            // u() is called only after w0 has been updated, so it always receives
                            // the new value.
                            loopingViewPager.u(loopingViewPager.w0, true);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ((tJ) this.payload).a.K();
                return;
            case 2:
                // Handles a background event: it logs the event, passes true to the tracker's
                // b0().H, sets r, may stop the timer, may call the service and may schedule an
                // upload.
                X_2 backgroundEvent = (X_2) this.payload;
                IndexedConnectionListener trackerHolder = backgroundEvent.p;
                W_2 tracker = (W_2) trackerHolder.second;
                tracker.d0();
                kA log = ((W_2) trackerHolder.second).e();
                log.A.c("Application going to the background");
                tracker.b0().H.a(true);
                tracker.d0();
                // r is set only after the second d0() call on the tracker.
                tracker.r = true;
                LB app = (LB) tracker.o;
                // Unless o0() holds, the timer is stopped using the event's own time rather than
                // the current time.
                if (!app.t.o0()) {
                    long eventTime = backgroundEvent.o;
                    Z_2 timer = tracker.t;
                    timer.a(eventTime, false, false);
                    ((Y_2) timer.p).a();
                }
                kA timestampLog = tracker.e();
                Long timestamp = backgroundEvent.b;
                // The logged timestamp is the event's b field, not the current clock.
                timestampLog.z.b(timestamp, "Application backgrounded at: timestamp_millis");
                e_2 serviceClient = tracker.e0();
                serviceClient.d0();
                serviceClient.i0();
                LB clientApp = (LB) serviceClient.o;
                D_2 service = i0.Alpha.c(clientApp);
                // The service call is skipped only when s0() holds and c0().k1() is below 242600.
                if (!service.s0() || service.c0().k1() >= 242600) {
                    D_2 serviceForCall = i0.Alpha.c(clientApp);
                    // The o0_2 built by v0(true) is wrapped in an L_2 of mode 2 and handed to n0()
                    // on the same service.
                    o0_2 appMetadata = serviceForCall.v0(true);
                    serviceForCall.n0(new L_2(serviceForCall, appMetadata, 2));
                }
                // Upload scheduling is gated by config.m0 on qq.N0; when that fails, the branch
                // ends after the service step.
                xx uploadFlag = qq.N0;
                scmscsc config = app.t;
                if (config.m0(null, uploadFlag)) {
                    s0_2 storage = tracker.c0();
                    Context context = app.b;
                    // Upload latency defaults to 1000 ms. It is read from config only when h1() is
                    // false for this package.
                    long latencyMillis = 1000;
                    if (!storage.h1(context.getPackageName(), config.q)) {
                        latencyMillis = config.i0(context.getPackageName(), qq.A);
                    }
                    kA latencyLog = tracker.e();
                    Long latencyValue = Long.valueOf(latencyMillis);
                    latencyLog.B.b(latencyValue, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    // Example: when h1() is true, k0 always receives 1000.
                    app.q().k0(latencyMillis);
                    return;
                }
                return;
            case 3:
                // Sets up an m0_2 coordinator: it builds the components in a fixed order, sets z,
                // prunes trigger rows, sets the last-run value if needed and finally calls K().
                m0_2 coordinator = (m0_2) this.payload;
                coordinator.l().d0();
                // Each component runs i0() before it is stored on coordinator. The later steps (z,
                // store cleanup, K()) run only after all of them are set.
                coordinator.x = new yO(coordinator);
                aa store = new aa(coordinator);
                store.i0();
                coordinator.p = store;
                scmscsc coordinatorConfig = coordinator.V();
                A1_2 settings = coordinator.b;
                // u3.qq.h(settings) runs before the settings are stored as the config's r.
                u3.qq.h(settings);
                coordinatorConfig.r = settings;
                S_2 stateStore = new S_2(coordinator);
                stateStore.i0();
                coordinator.v = stateStore;
                v0 serviceComponent = new v0(coordinator);
                serviceComponent.i0();
                coordinator.s = serviceComponent;
                rH runnerComponent = new rH(coordinator, 1);
                runnerComponent.i0();
                coordinator.u = runnerComponent;
                c0_2 clientComponent = new c0_2(coordinator);
                clientComponent.i0();
                coordinator.r = clientComponent;
                // tJ is stored without an i0() call, unlike the components above it.
                coordinator.q = new tJ(coordinator);
                Integer initializedCount = coordinator.E;
                // When E and F differ, this only logs and startup continues.
                if (initializedCount != coordinator.F) {
                    kA initLog = coordinator.e();
                    initLog.t.d("Not all upload components initialized", initializedCount, coordinator.F);
                }
                // z becomes true only after every component is stored, and before the cleanup
                // steps and K() run.
                coordinator.z = true;
                coordinator.l().d0();
                aa cleanupStore = coordinator.p;
                // m0_2.r is called on the store each time just before it is used.
                m0_2.r(cleanupStore);
                cleanupStore.s1();
                aa triggerStore = coordinator.p;
                m0_2.r(triggerStore);
                triggerStore.d0();
                triggerStore.h0();
                // Row cleanup runs only when P0() holds on the store.
                if (triggerStore.P0()) {
                    xx ttlFlag = qq.q0;
                    // A TTL of 0 turns cleanup off. The abs() removes rows too far in the past or
                    // the future. With a TTL of 86400000, a row 90000000 ms away from now is
                    // deleted.
                    if (((Long) ttlFlag.a(null)).longValue() != 0) {
                        SQLiteDatabase db = triggerStore.k0();
                        ((LB) triggerStore.o).A.getClass();
                        // Both values are bound as strings; the SQL casts the TTL back to an
                        // integer and compares it with the absolute distance from now.
                        String[] args = {String.valueOf(System.currentTimeMillis()), String.valueOf(ttlFlag.a(null))};
                        int delete = db.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", args);
                        // delete returns the count of removed rows, and the count is logged only
                        // when at least one row went.
                        if (delete > 0) {
                            kA deleteLog = triggerStore.e();
                            Integer rows = Integer.valueOf(delete);
                            deleteLog.B.b(rows, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // Only a zero last-run value is overwritten with the current time; an existing
                // value is kept.
                if (coordinator.v.v.f() == 0) {
                    i9 lastRun = coordinator.v.v;
                    coordinator.I().getClass();
                    lastRun.g(System.currentTimeMillis());
                }
                // K() always runs last, whether or not cleanup or the last-run write took place.
                coordinator.K();
                return;
            case 4:
                // Starts registration on a new thread when n1() is 1; otherwise it only logs the
                // refusal.
                LB appInstance = (LB) this.payload;
                s0_2 utils = appInstance.y;
                // LB.d, LB.f and LB.h are each called on a component just before that component is
                // used.
                LB.d(utils);
                utils.d0();
                // Registration runs only when n1() returns 1. Any pending task has a() called
                // before the new thread starts.
                if (utils.n1() == 1) {
                    e_2 triggerClient = appInstance.C;
                    LB.f(triggerClient);
                    triggerClient.d0();
                    gg pendingTask = triggerClient.z;
                    if (pendingTask != null) {
                        pendingTask.a();
                    }
                    LB.f(triggerClient);
                    // A KA of kind 4 holding the client in o runs on a plain Thread, so
                    // registration does not block the thread running this.
                    KA registerTask = new KA(4);
                    registerTask.o = triggerClient;
                    new Thread(registerTask).start();
                    return;
                }
                kA triggerLog = appInstance.v;
                LB.h(triggerLog);
                triggerLog.w.c("registerTrigger called but app not eligible");
                return;
            case 5:
                LB scheduledApp = (LB) ((I1.Gamma) this.payload).b;
                // Passes the Long read from flag qq.z to q().k0(), the same call kind 2 makes with
                // its latency.
                scheduledApp.q().k0(((Long) qq.z.a(null)).longValue());
                return;
            case 6:
                // Drains tasks until c() returns null. c() is called under the Gamma's lock, but
                // each task runs outside it.
                while (true) {
                    M6.Alpha task;
                    synchronized ((M6.Gamma) this.payload) {
                        task = ((M6.Gamma) this.payload).c();
                    }
                    if (task != null) {
                        // A task whose a is null reaches l6.scmscsc.l() and throw null, which ends
                        // the drain on this thread.
                        M6.Beta queue = task.a;
                        if (queue != null) {
                            boolean isLoggable = M6.Gamma.i.isLoggable(Level.FINE);
                            long startNanos = -1;
                            // Timing is measured only when FINE logging is on; otherwise
                            // startNanos stays -1 and is not read.
                            if (isLoggable) {
                                queue.e.g.getClass();
                                startNanos = System.nanoTime();
                                scscsef.a(task, queue, "starting");
                            }
                            try {
                                M6.Gamma.a((M6.Gamma) this.payload, task);
                            } catch (Throwable failure) {
                                // On failure this runnable is resubmitted to the pool before
                                // rethrowing. Remaining tasks keep draining on another thread
                                // while the exception ends this one.
                                try {
                                    Y4.Gamma backend = ((M6.Gamma) this.payload).g;
                                    backend.getClass();
                                    ((ThreadPoolExecutor) backend.o).execute(this);
                                    throw failure;
                                } finally {
                                    // The finally logs the failure time before the rethrown
                                    // exception leaves run().
                                    if (isLoggable) {
                                        queue.e.g.getClass();
                                        scscsef.a(task, queue, "failed a run in ".concat(scscsef.g(System.nanoTime() - startNanos)));
                                    }
                                }
                            }
                            // Reached only when M6.Gamma.a returned normally.
                            if (isLoggable) {
                                queue.e.g.getClass();
                                scscsef.a(task, queue, "finished run in ".concat(scscsef.g(System.nanoTime() - startNanos)));
                            }
                        } else {
                            l6.scmscsc.l();
                            throw null;
                        }
                    } else {
                        return;
                    }
                }
            case 7:
                // Force-releases a wake lock after its timeout and logs the release under the
                // lock's j.
                O3.Alpha wakeLock = (O3.Alpha) this.payload;
                // Runs under wakeLock.a, so the check and the release cannot interleave with other
                // code holding that lock.
                synchronized (wakeLock.a) {
                    if (wakeLock.b()) {
                        String wakeLockName = String.valueOf(wakeLock.j);
                        Log.e("WakeLock", wakeLockName.concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.d();
                        // c is set to 1 and e() runs only when b() still holds after d(), so this
                        // second step is skipped when d() alone was enough.
                        if (wakeLock.b()) {
                            wakeLock.c = 1;
                            wakeLock.e();
                        }
                    }
                }
                return;
            case 8:
                // The listener in q is read and called under the dd's lock p, so a writer that
                // also uses p cannot change it between the null check and the call.
                synchronized (((dd) this.payload).p) {
                    P3.Gamma listener = (P3.Gamma) ((dd) this.payload).q;
                    if (listener != null) {
                        listener.h();
                    }
                }
                return;
            case 9:
                // Nothing runs when N1.Alpha.b(this) returns true. Failures from Y() go to
                // N1.Alpha.a instead of the calling thread.
                if (!N1.Alpha.b(this)) {
                    try {
                        ((bb) this.payload).Y();
                        return;
                    } catch (Throwable failure) {
                        N1.Alpha.a(this, failure);
                        return;
                    }
                } else {
                    return;
                }
            case 10:
                U.scmscsc autoScroller = (U.scmscsc) this.payload;
                // Runs only while B is set; clearing B is also what stops the per-frame reposting.
                if (autoScroller.B) {
                    boolean expired = true;
                    // The first run after z is set restarts the scroller clock: start and
                    // last-update times become now, g is cleared to -1 and h becomes 0.5.
                    if (autoScroller.z) {
                        autoScroller.z = false;
                        U.Alpha startScroller = autoScroller.b;
                        startScroller.getClass();
                        long startTime = startScroller.e = AnimationUtils.currentAnimationTimeMillis();
                        startScroller.g = -1;
                        startScroller.f = startTime;
                        startScroller.h = 0.5f;
                    }
                    U.Alpha scroller = autoScroller.b;
                    // The scroll expires only when g is positive and now is past g + i, so a g of
                    // -1 never expires.
                    if (scroller.g <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller.g + scroller.i) {
                        expired = false;
                    }
                    if (expired || !autoScroller.e()) {
                        autoScroller.B = false;
                        return;
                    }
                    View target = autoScroller.p;
                    // Action 3 is ACTION_CANCEL. It is sent once, so the target abandons its own
                    // touch handling before the list scrolls.
                    if (autoScroller.A) {
                        autoScroller.A = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        target.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    // f stays 0 until the start time is set, and scrolling before that throws.
                    if (scroller.f != 0) {
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        // The fraction is computed before f moves to now.
                        float fraction = scroller.a(now);
                        long elapsed = now - scroller.f;
                        // f becomes now, so the next frame measures only its own interval.
                        scroller.f = now;
                        float elapsedMillis = (float) elapsed;
                        // The delta is elapsed ms times 4x(1-x) times d, where x is the scroller
                        // fraction. The factor peaks at 1 when x is 0.5, so 16 ms with x 0.5 and d
                        // 2 moves the list 32 px.
                        autoScroller.D.scrollListBy((int) (elapsedMillis * ((4.0f * fraction) + ((-4.0f) * fraction * fraction)) * scroller.d));
                        WeakHashMap viewCompatMap = j0_2.a;
                        // Reposts itself every frame until the scroll expires or e() returns
                        // false, which clears B.
                        target.postOnAnimation(this);
                        return;
                    }
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }
                return;
            case 11:
                ss resources = (ss) this.payload;
                resources.getClass();
                // Blocks on the reference queue and never returns. An interrupt is set again on
                // the thread and the loop continues.
                while (true) {
                    try {
                        // Each reference taken from the queue is passed to K() as a U0.Beta.
                        resources.K((U0.Beta) ((ReferenceQueue) resources.p).remove());
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 12:
                Epsilon settler = (Epsilon) this.payload;
                // b is cleared at the start of every run.
                settler.b = false;
                BottomSheetBehavior bottomSheetBehavior = settler.d;
                X.Epsilon settleHelper = bottomSheetBehavior.K;
                // While settleHelper.f() is true, settling continues through settler.a. Once it
                // stops, C() is applied only if J is still 2.
                if (settleHelper == null || !settleHelper.f()) {
                    if (bottomSheetBehavior.J == 2) {
                        // C() receives the value stored in settler.a, the same value the
                        // continuing branch passes to settler.a().
                        bottomSheetBehavior.C(settler.a);
                        return;
                    }
                    return;
                }
                settler.a(settler.a);
                return;
            case 13:
                ((X.Epsilon) this.payload).n(0);
                return;
            case 14:
                // Fetches only when a() holds and the current time is not before metadata.b.
                cc lifecycle = (cc) this.payload;
                if (lifecycle.a()) {
                    a5.dd metadata = lifecycle.o.c();
                    lifecycle.n.getClass();
                    // Before metadata.b, nothing is fetched and h() runs instead.
                    if (new Date(System.currentTimeMillis()).before(metadata.b)) {
                        lifecycle.h();
                        return;
                    }
                    P4.Epsilon provider = (P4.Epsilon) lifecycle.i;
                    P3.gg firstTask = provider.e();
                    P3.gg secondTask = provider.d();
                    // Both tasks are combined and the continuation runs on lifecycle.f. Its result
                    // goes to the D1.Epsilon listener on the same executor.
                    P3.gg combinedTask = sfdfssdvsdv.F(firstTask, secondTask);
                    // The ee of mode 2 receives the lifecycle along with both original tasks, not
                    // the combined one.
                    ee fetchContinuation = new ee(lifecycle, firstTask, secondTask, 2);
                    ScheduledExecutorService scheduledExecutorService = lifecycle.f;
                    P3.gg continuationTask = combinedTask.g(scheduledExecutorService, fetchContinuation);
                    sfdfssdvsdv.F(continuationTask).f(scheduledExecutorService, new D1.Epsilon(lifecycle, 7, continuationTask));
                    return;
                }
                return;
            case 15:
                com.bumptech.glide.ee request = (com.bumptech.glide.ee) this.payload;
                // The request passes itself to c() on its own field p.
                request.p.c(request);
                return;
            case 16:
                Exception exception = (Exception) this.payload;
                // Rethrows a checked exception as an unchecked one on whichever thread runs this.
                throw new RuntimeException(exception);
            case 17:
                View focusView = (View) this.payload;
                ((InputMethodManager) focusView.getContext().getSystemService("input_method")).showSoftInput(focusView, 1);
                return;
            case 18:
                // Rebuilds the panel menu of feature 0 through the window callback.
                g7 actionBar = (g7) this.payload;
                Window.Callback callback = actionBar.b;
                Menu menu = actionBar.p();
                // menuBuilder is null when p() returns another Menu type, and then w() and v() are
                // both skipped.
                l.cc menuBuilder = menu instanceof l.cc ? (l.cc) menu : null;
                if (menuBuilder != null) {
                    // w() and v() are paired: the finally calls v() even if a callback throws.
                    menuBuilder.w();
                }
                try {
                    menu.clear();
                    // If either callback returns false, the menu is cleared so no half-built items
                    // remain.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.v();
                    }
                }
            case 19:
                h.scmscsc drawable = (h.scmscsc) this.payload;
                // a(true) runs before invalidateSelf(), so the redraw sees the updated state.
                drawable.a(true);
                drawable.invalidateSelf();
                return;
            case 20:
                ((i3.ss) this.payload).d();
                return;
            case 21:
                I9 stateView = (I9) this.payload;
                // y is cleared before drawableStateChanged(), so the state refresh works from the
                // cleared value.
                stateView.y = null;
                stateView.drawableStateChanged();
                return;
            case 22:
                ((Toolbar) this.payload).v();
                return;
            case 23:
                IOException timeout = new IOException("TIMEOUT");
                // "No response" is logged only when b() accepts the TIMEOUT exception.
                if (((scscwfwfsw) this.payload).b(timeout)) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 24:
                t0.scmscsc pager = (t0.scmscsc) this.payload;
                // The scroll state is set to 0 before p() runs.
                pager.setScrollState(0);
                pager.p();
                return;
            case 25:
                ((t3.aa) this.payload).h();
                return;
            case 26:
                // The s3.Beta client is reached through the p.Alpha's b, cast to t3.aa, and e()
                // gets a message built from the client's class name.
                s3.Beta client = ((t3.aa) ((p.Alpha) this.payload).b).c;
                client.e(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 27:
                ((hh) this.payload).h.e(new r3.Beta(4));
                return;
            // Any kind without a branch throws NullPointerException.
            default:
                throw null;
        }
    }

    public MultiRunnable(t3.scscwfwfsw owner, pp target) {
        this.kind = 28;
        this.payload = target;
    }

    public MultiRunnable(m0_2 coordinator, T_2 component) {
        this.kind = 3;
        this.payload = coordinator;
    }

    /**
     * The general form, which pairs any kind with its payload.
     */
    public MultiRunnable(int n, Object payload) {
        this.kind = n;
        this.payload = payload;
    }

    public MultiRunnable(tJ runner, boolean ignored) {
        this.kind = 1;
        this.payload = runner;
    }

}
