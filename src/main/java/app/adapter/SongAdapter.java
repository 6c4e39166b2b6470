/*
 * Supplies list rows for an array of title strings: each call inflates a fresh row from the
 * listemiz layout and puts the title at that position into its item text view.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evleto.benferro.R;

public class SongAdapter extends ArrayAdapter<String> {
    public Activity activity;
    public String[] titles;
    public Integer[] icons;
    public SongAdapter(Activity activity, String[] titles) {
        super(activity, R.layout.listemiz, titles);
        this.activity = activity;
        this.titles = titles;
        this.icons = icons;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        android.view.LayoutInflater inflater = this.activity.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.listemiz, null, true);
        TextView item = rowView.findViewById(R.id.item);
        ImageView iconList = rowView.findViewById(R.id.icon);
        ImageView iconSettings = rowView.findViewById(R.id.icon1);
        // position indexes titles directly; it stays in range because the same array backs the
        // adapter's item count.
        item.setText(this.titles[position]);
        return rowView;
    }
}
