package com.selretor.currentaffairs.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every User/... API answer. result is left untyped (a JSON array or object, or null);
 * callers turn it back into a Gson tree and read the type they expect.
 */
public class CommonApiResponse {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message = "";
    @SerializedName("result")
    @Expose
    private Object result;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Object getResult() {
        return result;
    }
}
