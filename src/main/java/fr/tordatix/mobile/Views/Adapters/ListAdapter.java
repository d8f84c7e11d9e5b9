/*
 * Binds each Comptine in the list to a comptine_item row. The row's thumbnail image is loaded from
 * the comptine's default thumbnail URL through Picasso, and its title is set in the bundled font.
 * Recycled rows are kept and bound again, and a missing thumbnail or description view is skipped.
 */
package fr.tordatix.mobile.Views.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import fr.tordatix.mobile.Entities.Comptine;
import fr.tordatix.mobile.R;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ListAdapter extends ArrayAdapter<Comptine> {

	/**
	 * Null when built with the resource-id constructor; getCount then reports 0 rows.
	 */
	private List<Comptine> comptines;

	private Typeface kronikaFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/KRONIKA_.ttf");
	
	public ListAdapter(Context context, int resource, int textViewResourceId) {
		super(context, resource, textViewResourceId);
		
	}
	
	public ListAdapter(Context context, int resource, List<Comptine> comptines) {
		super(context, resource, comptines);
		this.comptines = comptines;
	}
	

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.comptine_item, null);
		}
		// Each bind writes the position and list size both to standard output and to
		// java.util.logging.
		System.out.println("position: " + position + ", count: " + comptines.size());
		Logger.getLogger(this.getClass().getName()).log(Level.INFO, "position: " + position + ", count: " + comptines.size());
		// With an empty list the inflated row is returned without any data bound to it.
		if(comptines.size() > 0){
			Comptine comptine = this.getItem(position);

			if(comptine != null){

				ImageView thumbnail = convertView.findViewById(R.id.comptine_thumbnail);
				TextView description = convertView.findViewById(R.id.comptine_description);

				if(thumbnail != null)
					Picasso.with(this.getContext()).load(comptine.getDefaultThumbnailUrl()).into(thumbnail);

				if(description != null){
					description.setText(comptine.getTitle());
					description.setTypeface(kronikaFont);
				}
			}
		}
		
		return convertView;
	}
	
	 @Override
	    public int getCount() {
	        // Counts from this class's own list reference, so a null list gives 0 rows.
	        return comptines != null ? comptines.size() : 0;
	    }

}
