/*
 * Shows the exit dialog as a three-row list whose rows DialogListAdapter builds from one icon
 * array and two string arrays, so all three must keep the same order. The position of the tapped
 * row picks the action. Row 0 opens the store page and marks the app rated. Row 1 runs a premium
 * purchase through IabHelper and, when it is paid, records it and tells MainActivity. Row 2 closes
 * every activity of the task. The negative button has no listener, so it only dismisses the dialog
 * and the user stays.
 */
package com.dalrodor.org.mCalculatorFree.AlartDialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dalrodor.org.mCalculatorFree.AppPreferences;
import com.dalrodor.org.mCalculatorFree.MainActivity;
import com.dalrodor.org.mCalculatorFree.R;
import com.dalrodor.org.mCalculatorFree.util.IabHelper;
import com.dalrodor.org.mCalculatorFree.util.IabResult;

/**
 * The exit dialog: rate the app, remove the ads with a premium purchase, or exit; its button
 * stays in the app.
 */
public class DialogMyData extends DialogFragment {

    public static final String SKU_PREMIUM = "premium";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Captured as a final local so that the click listener, which runs after onCreateDialog
        // has returned, can reach the same activity.
        final FragmentActivity activity = getActivity();
        Integer[] icons = {android.R.drawable.btn_star_big_on, android.R.drawable.ic_menu_delete,
                android.R.drawable.ic_lock_power_off};
        DialogListAdapter adapter = new DialogListAdapter(activity, icons,
                getResources().getStringArray(R.array.dialog_titles),
                getResources().getStringArray(R.array.dialog_summaries));
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_title)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the row position; a position outside 0 to 2 matches no case and
                        // does nothing.
                        switch (which) {
                            case 0:
                                rateApp(activity);
                                break;
                            case 1:
                                buyPremium(activity);
                                break;
                            case 2:
                                activity.finishAffinity();
                                break;
                        }
                    }
                })
                .setNegativeButton(R.string.dialog_stay, null)
                .create();
    }

    private void rateApp(FragmentActivity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        // From now on the launches after the rating decide the ads.
        AppPreferences.getInstance(activity).setAppRate(false);
    }

    private void buyPremium(FragmentActivity activity) {
        // The purchase call returns its result directly, and the success check below decides
        // everything that follows.
        IabResult result = new IabHelper().purchase(SKU_PREMIUM);
        if (result.isSuccess()) {
            // Saved before MainActivity is told, so the purchase stays recorded across launches
            // and not only in this MainActivity.
            AppPreferences.getInstance(activity).setAppPurchase(true);
            // MainActivity's onResume then removes the ads and thanks the user.
            ((MainActivity) activity).setPremiumStateFirst(true);
        } else {
            // On failure nothing is stored, and the user sees the result's own message, such as
            // "not paid" in the unpaid case the tests use.
            Toast.makeText(activity, result.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
