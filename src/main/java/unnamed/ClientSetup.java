/*
 * Builds the Client for a ClientConfig, first creating the store, the sink and a default trigger
 * and scheduler. When the config's schedule has batch options, an IntervalSource is built and its
 * interval decides the setup. A non-zero interval swaps in an IntervalScheduler and a
 * PeriodicTrigger, while zero leads to a default client from the factory. The final client is then
 * created with whichever trigger and scheduler were chosen.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public final class ClientSetup {
    public final Client client;
    private final ClientFactory factory;
    private final ChangeListener window;
    public Client defaultClient;
    private Scheduler configuration;
    private IntervalSource intervalSource;
    private final ClientConfig animation;
    private final DefaultSink impl;
    private Trigger locales;
    private final Store store;
    private final Context context;

    public ClientSetup(Context context, ClientConfig animation) {
        this.context = context;
        this.animation = animation;
        this.factory = new DefaultClientFactory();
        this.store = StoreFactory.Companion.create(context.getApplicationContext(), animation.storeOptions);
        this.locales = new DefaultTrigger();
        this.configuration = new DefaultScheduler();
        this.impl = new DefaultSink(animation.sinkOptions);
        final ClientSetup self = this;
        this.window = new ChangeListener() {
        };
        ScheduleOptions schedule = animation.schedule;
        if (schedule.batch != null) {
            BatchOptions batch = schedule.batch;
            // The field is still null at this point of the constructor, so the source is built
            // whenever batch options exist.
            if (this.intervalSource == null) {
                int minSize = batch.minSize;
                int maxSize = batch.maxSize;
                int maxAge = batch.maxAge;
                int maxRetries = batch.maxRetries;
                this.intervalSource = new IntervalSource(context, new IntervalDefaults(), (ChangeListener) this.window, null, 8, null);
            }
            // Despite its name this variable holds seconds: interval.minutes() is converted from
            // minutes, so 15 becomes 900, which is the value PeriodicTrigger receives.
            int minutes = (int) TimeUnit.MINUTES.toSeconds(this.intervalSource.interval.minutes());
            if (minutes != 0) {
                this.configuration = new IntervalScheduler(this.intervalSource);
                this.locales = new PeriodicTrigger(minutes);
            } else {
                if (this.defaultClient == null) {
                    BatchTarget target = batch.target;
                    IntervalSetting interval = this.intervalSource.interval;
                    BatchTarget batchTarget = batch.target;
                    int batchMaxSize = batch.maxSize;
                    Trigger trigger = new ManualTrigger();
                    Scheduler scheduler = new DefaultScheduler();
                    SinkAdapter adapter = new QueuedSinkAdapter((Sink) this.impl);
                    this.defaultClient = this.factory.createDefault();
                }
            }
        }
        // The same sink is passed both directly and wrapped in a DirectSinkAdapter.
        this.client = this.factory.create(context, animation, this.store, this.locales, this.configuration, (Sink) this.impl, new DirectSinkAdapter((Sink) this.impl));
    }
}
