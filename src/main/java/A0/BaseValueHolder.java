/*
 * Holds one untyped value whose meaning depends on the integer type, and exposes it through
 * several unrelated roles: keyframe list, loader factory, service context and player listener.
 * Each accessor casts the value to the type its role expects, so calling one on a holder built for
 * another role fails with a ClassCastException. The constructors decide the shape. The ServiceHub
 * constructor sets type 2. Type 3 creates a bounded queue, type 5 creates a reusable timeline
 * window, and the two-argument form stores whatever it is given.
 */
package A0;

import measurement.Controller;
import measurement.Output;
import measurement.Renderer;
import measurement.ServiceContext;
import measurement.ServiceHub;
import measurement.Track;

import pool.PooledItem;

import notification.NotificationBuilder;

import loading.Loader;
import loading.LoaderFactory;
import loading.LoaderRequest;
import loading.LoaderSource;
import loading.SourceLoader;

import android.content.Context;
import android.os.Bundle;

import player.MediaTimeline;
import player.PlayerEvent;
import player.PlayerListener;
import player.TimelineWindow;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;

import util.CharArrays;

import checks.NullChecks;
import common.TimeSource;

import keyframes.KeyframeEntry;

import monitoring.Monitor;

/**
 * The type field is fixed at construction and selects how value is read; value itself is public
 * and mutable.
 */
public abstract class BaseValueHolder implements AnimatedValue, ServiceContext, LoaderFactory, PlayerListener {
    public final int type;
    public Object value;

    @Override
    public String toString() {
        // Only type 0 prints its list, for example "values=[a, b]"; an empty list yields an empty
        // string, and every other type falls back to the Object form.
        switch (this.type) {
            case 0:
                StringBuilder base = new StringBuilder();
                List keyframes = (List) this.value;
                if (!keyframes.isEmpty()) {
                    base.append("values=");
                    base.append(Arrays.toString(keyframes.toArray()));
                }
                return base.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void onAdded(PlayerEvent event) {
        handleAdded(event);
    }

    @Override
    public void onRemoved(PlayerEvent event) {
        handleRemoved(event);
    }

    @Override
    public Loader build(LoaderRequest request) {
        // Wraps the held value, cast to LoaderSource, in a new SourceLoader on every call.
        return new SourceLoader(2, (LoaderSource) this.value);
    }

    @Override
    public Monitor getMonitor() {
        return ((ServiceHub) this.value).monitor;
    }

    public void applyTo(NotificationBuilder builder) {
    }

    @Override
    public Context getAppContext() {
        return ((ServiceHub) this.value).appContext;
    }

    @Override
    public TimeSource getTimeSource() {
        return ((ServiceHub) this.value).timeSource;
    }

    public Output requireOutput() {
        Output output = ((ServiceHub) this.value).output;
        // Output and track are only checked for presence, while the renderer and controller below
        // go through requireInitialized instead.
        ServiceHub.requirePresent(output);
        return output;
    }

    public Track requireTrack() {
        Track track = ((ServiceHub) this.value).track;
        ServiceHub.requirePresent(track);
        return track;
    }

    public void releaseRenderer() {
        Renderer renderer = ((ServiceHub) this.value).renderer;
        ServiceHub.requireInitialized(renderer);
        renderer.release();
    }

    @Override
    public Controller getController() {
        Controller controller = ((ServiceHub) this.value).controller;
        ServiceHub.requireInitialized(controller);
        return controller;
    }

    @Override
    public Renderer getRenderer() {
        Renderer renderer = ((ServiceHub) this.value).renderer;
        ServiceHub.requireInitialized(renderer);
        return renderer;
    }

    public void putTemplateName(Bundle bundle) {
        // Stores whatever getTemplateName returns under the compat template key; with the base
        // implementation that is null.
        bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", getTemplateName());
    }

    public String getTemplateName() {
        return null;
    }

    @Override
    public List getKeyframes() {
        return (List) this.value;
    }

    @Override
    public boolean hasSingleKeyframe() {
        List keyframes = (List) this.value;
        // An empty list counts as single, as does exactly one static entry; one non-static entry,
        // or two entries of any kind, gives false.
        return keyframes.isEmpty() || (keyframes.size() == 1 && ((KeyframeEntry) keyframes.get(0)).isStatic());
    }

    public boolean isGroupEnabled(int trackType) {
        // Reads the bit for trackType from a freshly created Commands object, because getCommands
        // returns a new instance each time.
        return getCommands().flags.bits.get(trackType);
    }

    public boolean isCurrentWindowDynamic() {
        MediaTimeline timeline = getTimeline();
        // Checks for windows before asking for one, and reuses the held TimelineWindow as the
        // output object, so this needs a type 5 holder.
        return !timeline.hasNoWindows() && timeline.getWindow(getCurrentIndex(), (TimelineWindow) this.value, 0L).isDynamic;
    }

    public void enqueueLimited(PooledItem item) {
        ArrayDeque queue = (ArrayDeque) this.value;
        // The cap matches the initial capacity of 20 in the type 3 constructor; once the queue
        // holds 20 items, further items are silently dropped.
        if (queue.size() < 20) {
            queue.offer(item);
        }
    }

    // The player roles have no bodies here: no holder here is a player.
    void handleAdded(PlayerEvent event) {
    }

    void handleRemoved(PlayerEvent event) {
    }

    player.Commands getCommands() {
        return new player.Commands();
    }

    MediaTimeline getTimeline() {
        return new MediaTimeline();
    }

    int getCurrentIndex() {
        return 0;
    }

    public BaseValueHolder(ServiceHub value) {
        this.type = 2;
        // The hub is checked before it is stored, so the hub accessors never cast a null value
        // from this path.
        NullChecks.checkNotNull(value);
        this.value = value;
    }

    public BaseValueHolder(int type) {
        this.type = type;
        // Any type other than 3 or 5 leaves value null until it is assigned directly.
        switch (type) {
            case 3:
                char[] EMPTY_CHAR_ARRAY = CharArrays.EMPTY;
                this.value = new ArrayDeque<PooledItem>(20);
                return;
            case 5:
                this.value = new TimelineWindow();
                return;
            default:
                return;
        }
    }

    public BaseValueHolder(int type, Object value) {
        this.type = type;
        this.value = value;
    }
}
