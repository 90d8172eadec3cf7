/*
 * Immutable pair of a Status and a message describing the state of an API request. The four shared
 * constants cover every Status value, and the public constructor allows custom messages.
 */
package com.selretor.currentaffairs.model.api;

public class ApiDataState {
    public enum Status {RUNNING, SUCCESS,NO_DATA_FOUND, FAILED}

    private final Status status;
    private final String msg;

    /**
     * Callers can compare states against these shared instances by reference.
     */
    public static final ApiDataState LOADED = new ApiDataState(Status.SUCCESS, "Success");
    public static final ApiDataState LOADING = new ApiDataState(Status.RUNNING, "Running");
    public static final ApiDataState NO_DATA_FOUND = new ApiDataState(Status.NO_DATA_FOUND, "NoData");
    public static final ApiDataState FAILED = new ApiDataState(Status.FAILED, "Failed");

    public ApiDataState(Status status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public Status getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
