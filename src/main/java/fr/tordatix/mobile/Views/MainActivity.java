/*
 * Builds one Comptine per entry of two parallel string-array resources and shows them in a
 * full-screen ListView through a HeaderListAdapter.
 */
package fr.tordatix.mobile.Views;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import fr.tordatix.mobile.Entities.Comptine;
import fr.tordatix.mobile.R;
import fr.tordatix.mobile.Views.Adapters.HeaderListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String[] titles = getResources().getStringArray(R.array.comptine_titles);
		String[] thumbnailUrls = getResources().getStringArray(R.array.comptine_thumbnail_urls);
		List<Comptine> comptines = new ArrayList<Comptine>();
		// Titles and URLs are paired by index, so the thumbnail array must be at least as long as
		// the titles array; any extra URLs are ignored.
		for(int i = 0; i < titles.length; i++){
			comptines.add(new Comptine(titles[i], thumbnailUrls[i]));
		}
		ListView list = new ListView(this);
		list.setAdapter(new HeaderListAdapter(this, R.layout.comptine_item, comptines));
		setContentView(list);
	}

}
