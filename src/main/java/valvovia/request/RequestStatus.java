/*
 * Six request states, declared in an order that fixes their ordinals from PENDING to CLEARED.
 */
package valvovia.request;

public enum RequestStatus {
    PENDING,
    RUNNING,
    WAITING_FOR_SIZE,
    COMPLETE,
    FAILED,
    CLEARED
}
