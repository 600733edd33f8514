package org.quatebex.utils.rx;

import io.reactivex.Scheduler;

/**
 * Where presenters run their server calls (io) and hand the results to the views (ui).
 */
public interface SchedulerProvider {

    Scheduler ui();

    Scheduler io();
}
