package com.selretor.currentaffairs.model.api;

/**
 * Outcome of a request that did not reach a usable answer: a message and whether it succeeded.
 */
public class NetworkState {

    private final String msg;
    private final boolean successful;

    public NetworkState(String msg, boolean successful) {
        this.msg = msg;
        this.successful = successful;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
