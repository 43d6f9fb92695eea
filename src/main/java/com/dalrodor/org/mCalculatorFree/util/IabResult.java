/*
 * Holds the response code and message of a billing call, and counts only code 0 as success.
 */
package com.dalrodor.org.mCalculatorFree.util;

/**
 * The answer of a billing call: a response code (0 means success) and a message.
 */
public class IabResult {
    public static final int RESPONSE_OK = 0;

    private final int mResponse;
    private final String mMessage;

    public IabResult(int response, String message) {
        mResponse = response;
        mMessage = message;
    }

    public String getMessage() { return mMessage; }
    /**
     * Any other code, for example 6, is a failure.
     */
    public boolean isSuccess() { return mResponse == RESPONSE_OK; }
}
