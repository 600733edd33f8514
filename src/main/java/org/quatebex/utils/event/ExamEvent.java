package org.quatebex.utils.event;

/**
 * Posted on the EventBus when an exam has been submitted, so the open course screen reloads.
 */
public class ExamEvent {
}
