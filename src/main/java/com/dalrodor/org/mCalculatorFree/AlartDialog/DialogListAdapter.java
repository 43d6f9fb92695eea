/*
 * Builds each row of a dialog list by inflating one item layout and filling its icon, title and
 * summary from three parallel arrays at the same position. Only the title array is passed to the
 * superclass, so its length sets how many rows appear, and the icon and summary arrays must be at
 * least that long.
 */
package com.dalrodor.org.mCalculatorFree.AlartDialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrodor.org.mCalculatorFree.R;

public class DialogListAdapter extends ArrayAdapter<String> {

    private final Activity activity;
    private final Integer[] ImageName;
    private final String[] ListItemsName,ListItemsSum;

    public DialogListAdapter(Activity context,Integer[] imageName,String[] listitems,String[] listitemsSum) {
        super(context, R.layout.my_dialog_list_item,listitems);
        activity = context;
        ImageName=imageName;
        ListItemsName =listitems;
        ListItemsSum=listitemsSum;

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new row is inflated on every call, and the recycled view passed in is not reused, so
        // each scroll builds fresh views.
        View row = activity.getLayoutInflater().inflate(R.layout.my_dialog_list_item, null, true);
        ImageView imageView = (ImageView) row.findViewById(R.id.imageAppsIcons);
        TextView txtTitel = (TextView) row.findViewById(R.id.appTitales);
        TextView extratxt = (TextView) row.findViewById(R.id.appsSummary);

        imageView.setImageResource(ImageName[position]);
        txtTitel.setText(ListItemsName[position]);
        extratxt.setText(ListItemsSum[position]);
        return row;
    }
}
