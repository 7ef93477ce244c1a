/*
 * Declares one callback that takes a request id and the status chosen for it.
 */
package app.listeners;

/**
 * Receives the accept and reject choices of a cyber home row.
 */
public interface ActionHandler {
    void showStatusDialog(String requestId, String status);
}
