/*
 * Starts MainActivity through Robolectric's full lifecycle setup and checks that its list shows
 * the header first, then each title from the resource array in order.
 */
package fr.tordatix.mobile.Views;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.ListView;

import fr.tordatix.mobile.R;
import fr.tordatix.mobile.Views.Adapters.AdaptersTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startShowsHeaderThenEachComptine() throws InterruptedException {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = (ListView)((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0);
		String[] titles = activity.getResources().getStringArray(R.array.comptine_titles);
		// Expects every row, header included, to be a laid-out child of the ListView.
		assertEquals(titles.length + 1, list.getChildCount());
		assertEquals(R.id.header_portrait_smartphone_comptine_item, list.getChildAt(0).getId());
		for(int i = 0; i < titles.length; i++){
			// Child i+1 holds title i because the header occupies child 0.
			AdaptersTest.assertComptineShown(list.getChildAt(i + 1), titles[i]);
		}
	}

}
