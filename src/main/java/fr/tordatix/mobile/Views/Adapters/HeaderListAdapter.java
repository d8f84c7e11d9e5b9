/*
 * Shows a list of Comptine items behind an extra first row that serves as a header. The header's
 * layout is chosen by screen orientation and by whether DeviceInfoService reports a tablet.
 * getCount adds one row to the list size, so row n (n > 0) shows item n - 1, and getItemViewType
 * gives position 0 its own view type. getView tags every row view with its position so that a
 * recycled view can be checked for the right kind of layout before it is reused.
 */
package fr.tordatix.mobile.Views.Adapters;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import fr.tordatix.mobile.Entities.Comptine;
import fr.tordatix.mobile.R;
import fr.tordatix.mobile.Services.DeviceInfoService;

import java.util.List;

public class HeaderListAdapter extends ListAdapter {

	private Context context;
	/**
	 * Field initializers run after the super constructor, so getContext() already returns the
	 * context here; the font is loaded once per adapter.
	 */
	private Typeface kronikaFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/KRONIKA_.ttf");
	/**
	 * Stays null with the resource-id constructor, and getCount then reports no rows at all, not
	 * even the header.
	 */
	private List<Comptine> objects = null;

	public HeaderListAdapter(Context context, int resource,
			int textViewResourceId) {
		super(context, resource, textViewResourceId);
		this.context = context;
	}
	
	public HeaderListAdapter(Context context, int resource, List<Comptine> comptines) {
		super(context, resource, comptines);
		this.context = context;
		objects = comptines;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Comptine comptine = null;
		boolean isHeaderView = false;
		// A fresh view gets the header layout for position 0 and the item layout for every other
		// position.
		if(convertView == null){
			if(position == 0){
				LayoutInflater inflater = LayoutInflater.from(getContext());
				if(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
					if(DeviceInfoService.getInstance().isTablet()){
						convertView = inflater.inflate(R.layout.header_landscape_tablet_comptine_item, null);
					}else{
						convertView = inflater.inflate(R.layout.header_landscape_smartphone_comptine_item, null);
					}
				}else{
					if(DeviceInfoService.getInstance().isTablet()){
						convertView = inflater.inflate(R.layout.header_portait_tablet_comptine_item, null);
					}else{
						convertView = inflater.inflate(R.layout.header_portrait_smartphone_comptine_item, null);
					}
				}
				isHeaderView = true;
			}else{
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.comptine_item, null);
			}
		}else{
			// The tag holds the position this view last showed, so a tag of 0 means it holds a
			// header layout.
			Integer tag = (Integer)convertView.getTag();
			if(position == 0 && tag != 0){
				LayoutInflater inflater = LayoutInflater.from(getContext());
				if(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
					if(DeviceInfoService.getInstance().isTablet()){
						convertView = inflater.inflate(R.layout.header_landscape_tablet_comptine_item, null);
					}else{
						convertView = inflater.inflate(R.layout.header_landscape_smartphone_comptine_item, null);
					}
				}else{
					if(DeviceInfoService.getInstance().isTablet()){
						convertView = inflater.inflate(R.layout.header_portait_tablet_comptine_item, null);
					}else{
						convertView = inflater.inflate(R.layout.header_portrait_smartphone_comptine_item, null);
					}
				}
				isHeaderView = true;
			}else if(position != 0 && tag == 0){
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.comptine_item, null);
			}
		}
		// Records the position so the next reuse of this view can tell header from item.
		convertView.setTag(new Integer(position));
		// Example: with 3 comptines getCount is 4, so position 2 binds getItem(1) and position 0
		// binds nothing.
		if(!isHeaderView && position > 0 && getCount() > position)
			comptine = this.getItem(position - 1);
		if(comptine != null && isHeaderView == false){
	
			ImageView thumbnail = convertView.findViewById(R.id.comptine_thumbnail);
			TextView description = convertView.findViewById(R.id.comptine_description);
		
			if(thumbnail != null)
				Picasso.with(this.getContext()).load(comptine.getDefaultThumbnailUrl()).into(thumbnail);
		
			if(description != null){
				description.setText(comptine.getTitle());
				description.setTypeface(kronikaFont);
			}
		}
		return convertView;
	}
	
	@Override
	public int getCount() {
		return objects != null ? objects.size() + 1  : 0;
	}
	
	@Override
	public int getViewTypeCount() {
		return 2;
	}
	
	@Override
	public int getItemViewType(int position) {
		if(position == 0){
			// HEADER has ordinal 0 and COMPTINE has ordinal 1, which fits the two types from
			// getViewTypeCount.
			return CellType.HEADER.ordinal();
		}else{
			return CellType.COMPTINE.ordinal();
		}
	}
	
	private enum CellType {
		HEADER,
		COMPTINE
	}

}
