/*
 * Records analytics events and sends them to the configured request URL in batches. saveEvent
 * stores each event and flushes once enough are stored, or sends it alone when storing reports
 * false. Sends go through sendBatches, and ResponseCallback receives each request's success or
 * failure. Unless a Throwable is swallowed, each flush pass ends by scheduling flushTask again.
 */
package analytics.tracker;

import androidx.annotation.NonNull;

import com.vungle.ads.a0_2;
import com.vungle.ads.internal.i_2;
import com.vungle.ads.k_2;
import com.vungle.ads.p_2;
import com.vungle.ads.v0_2;

import io.bidmachine.analytics.AnalyticsConfig;
import io.bidmachine.analytics.Utils;
import io.bidmachine.analytics.entity.Event;
import io.bidmachine.analytics.tracker.network.b_2;
import io.bidmachine.analytics.tracker.network.c_2;
import io.bidmachine.analytics.tracker.network.e_2;

import java.util.ArrayList;
import java.util.List;

public final class EventTracker {
    private final AnalyticsConfig config;
    private final io.bidmachine.analytics.tracker.storage.a_2 storage;
    private final ResponseCallback sender;

    private final Runnable flushTask;

    public EventTracker(AnalyticsConfig config, io.bidmachine.analytics.tracker.storage.a_2 storage) {
        this.config = config;
        this.storage = storage;
        this.sender = new ResponseCallback(storage);
        // flushTask is the Runnable handed to a_2.b with config.getIntervalMs() on every
        // scheduleFlush call.
        this.flushTask = new a0_2(this, 2);
        io.bidmachine.analytics.a_2.b(new k_2(this, 6));
    }

    public void track(final Event event) {
        io.bidmachine.analytics.a_2.b(new v0_2(13, this, event));
    }

    private void enqueueEvent(Event event) {
        saveEvent(event);
    }

    private void flushAll() {
        // A threshold of 0 sends whatever storage returns, as long as it is not empty.
        flushUpTo(0);
    }

    private void scheduleFlush() {
        io.bidmachine.analytics.a_2.b(flushTask, config.getIntervalMs());
    }

    /**
     * Synchronized so concurrent saves do not interleave the store-then-flush sequence on the
     * shared storage.
     */
    private synchronized void saveEvent(Event event) {
        try {
            io.bidmachine.analytics.entity.a_2 eventEntity = new io.bidmachine.analytics.entity.a_2(config.getContext(), event);
            if (storeEvent(eventEntity)) {
                flushUpTo(config.getEventBatchSize());
            } else {
                // When storeEvent returns false, the event is sent on its own as a batch of one.
                sendEntity(eventEntity);
            }
        } catch (Throwable ignored) {
        }
    }

    private boolean storeEvent(io.bidmachine.analytics.entity.a_2 event) {
        return storage.a(event);
    }

    private void flushStored() {
        try {
            sendBatches(storage.a());
        } catch (Throwable ignored) {
        }
    }

    private void sendEntity(io.bidmachine.analytics.entity.a_2 event) {
        List<io.bidmachine.analytics.entity.a_2> events = new ArrayList<>();
        events.add(event);
        sendBatches(events);
    }

    private void sendBatches(List<io.bidmachine.analytics.entity.a_2> events) {
        // Each list that Utils.split returns for getEventBatchMaxSize is first passed to
        // storage.c. A request is then built for it with sender registered for both outcomes, and
        // f() is called.
        List<List<io.bidmachine.analytics.entity.a_2>> cut = Utils.split(events, config.getEventBatchMaxSize());
        for (List<io.bidmachine.analytics.entity.a_2> list : cut) {
            storage.c(list);
            new e_2(config.getRequestUrl(), list)
                    .a((c_2) sender)
                    .a((b_2) sender)
                    .f();
        }
        scheduleFlush();
    }

    private void flushUpTo(int maxEventsCount) {
        try {
            List<io.bidmachine.analytics.entity.a_2> events = storage.a(config.getEventBatchMaxSize());
            int eventsSize = events.size();
            // With a threshold of 10, a result of 7 events only reschedules the flush, while 12
            // are sent; an empty result is never sent.
            if (eventsSize <= 0 || eventsSize < maxEventsCount) {
                scheduleFlush();
            } else {
                sendBatches(events);
            }

        } catch (Throwable ignored) {
        }
    }

    /**
     * Receives request outcomes through the interface methods a and b, which cast to e_2 and
     * forward to onSuccess and onFailure; each of those passes this and the request to a_2.b.
     */
    public static final class ResponseCallback implements c_2, b_2 {
        private final io.bidmachine.analytics.tracker.storage.a_2 storage;

        private ResponseCallback(@NonNull io.bidmachine.analytics.tracker.storage.a_2 storage) {
            this.storage = storage;
        }

        public void onSuccess(@NonNull final e_2 request) {
            io.bidmachine.analytics.a_2.b(new p_2(4, this, request));
        }

        public void onFailure(@NonNull final e_2 request) {
            io.bidmachine.analytics.a_2.b(new i_2(2, this, request));
        }

        /**
         * removeSent passes the request's h() result to storage.b, and saveFailed below passes it
         * to storage.a; both ignore any Throwable.
         */
        private void removeSent(@NonNull e_2 request) {
            try {
                storage.b(request.h());
            } catch (Throwable ignored) {
            }
        }

        private void saveFailed(@NonNull e_2 request) {
            try {
                storage.a(request.h());
            } catch (Throwable ignored) {
            }
        }

        @Override
        public void a(@NonNull io.bidmachine.analytics.tracker.network.a_2 adRequest) {
            onSuccess((e_2) adRequest);
        }

        @Override
        public void b(@NonNull io.bidmachine.analytics.tracker.network.a_2 adRequest) {
            onFailure((e_2) adRequest);
        }
    }
}
