package com.dalrodor.org.mCalculatorFree.util;

/**
 * STAND-IN for the store's in-app billing, which cannot be had here. It reaches no store and
 * answers every purchase as not paid; only a test's own call to setAnswerPaidForTesting(true)
 * makes it answer paid.
 */
public class IabHelper {
    public static final int RESPONSE_NOT_PAID = 1;

    private static boolean answerPaid = false;

    public static void setAnswerPaidForTesting(boolean paid) {
        answerPaid = paid;
    }

    public IabResult purchase(String sku) {
        if (answerPaid) {
            return new IabResult(IabResult.RESPONSE_OK, "Purchase of " + sku + " paid.");
        }
        return new IabResult(RESPONSE_NOT_PAID, "Purchase of " + sku + " not paid: no store is reachable.");
    }
}
