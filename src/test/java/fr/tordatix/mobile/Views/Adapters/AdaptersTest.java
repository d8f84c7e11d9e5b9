/*
 * Robolectric tests for both list adapters, covering row counts, header choice and placement,
 * reuse of recycled views, and the binding of each row's title, font and thumbnail.
 * assertComptineShown is the shared row check and is also called by MainActivityTest.
 */
package fr.tordatix.mobile.Views.Adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import fr.tordatix.mobile.Entities.Comptine;
import fr.tordatix.mobile.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

	private Context context = RuntimeEnvironment.getApplication();
	private List<Comptine> comptines = Arrays.asList(
			new Comptine("Frère Jacques", "file:///android_asset/thumbnails/frere_jacques.png"),
			new Comptine("Une souris verte", "file:///android_asset/thumbnails/une_souris_verte.png"));

	/** Picasso decodes on its own thread and hands the thumbnail back on the looper clock. */
	public static void assertComptineShown(View row, String title) throws InterruptedException {
		TextView description = row.findViewById(R.id.comptine_description);
		assertEquals(title, description.getText().toString());
		// The typeface is checked through its Robolectric shadow, whose family name must equal the
		// font asset path.
		assertEquals("fonts/KRONIKA_.ttf", shadowOf(description.getTypeface()).getFontDescription().getFamilyName());
		ImageView thumbnail = row.findViewById(R.id.comptine_thumbnail);
		// Polls up to 50 times, about five seconds in all, advancing the main looper by 100 ms
		// each round and stopping as soon as a drawable is set.
		for(int i = 0; i < 50 && thumbnail.getDrawable() == null; i++){
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		assertNotNull(thumbnail.getDrawable());
	}

	@Test
	public void headerListAdapterShowsHeaderThenComptinesReplacingRecycledViewsOfTheWrongKind() throws InterruptedException {
		HeaderListAdapter adapter = new HeaderListAdapter(context, R.layout.comptine_item, comptines);
		// Two comptines plus one header row give a count of 3.
		assertEquals(3, adapter.getCount());
		View header = adapter.getView(0, null, null);
		assertEquals(R.id.header_portrait_smartphone_comptine_item, header.getId());
		// The header is offered as convertView for a comptine position, so the adapter must build
		// a new row instead of reusing it.
		View row = adapter.getView(2, header, null);
		assertComptineShown(row, "Une souris verte");
		assertEquals(R.id.header_portrait_smartphone_comptine_item, adapter.getView(0, row, null).getId());
		// A recycled view of the right kind is returned as the same instance.
		assertSame(row, adapter.getView(1, row, null));
		// A null list yields no rows, not even the header.
		assertEquals(0, new HeaderListAdapter(context, R.layout.comptine_item, null).getCount());
	}

	/** The header is picked by orientation and DeviceInfoService.isTablet(), from the screen size. */
	@Test
	public void headerLayoutFollowsOrientationAndScreenSize() {
		String[] qualifiers = {"land", "large-port", "large-land"};
		int[] headers = {R.id.header_landscape_smartphone_comptine_item, R.id.header_portait_tablet_comptine_item,
				R.id.header_landscape_tablet_comptine_item};
		for(int i = 0; i < qualifiers.length; i++){
			RuntimeEnvironment.setQualifiers(qualifiers[i]);
			HeaderListAdapter adapter = new HeaderListAdapter(context, R.layout.comptine_item, comptines);
			// The qualifier string is the failure message, so a failure names the configuration
			// that picked the wrong header.
			assertEquals(qualifiers[i], headers[i], adapter.getView(0, null, null).getId());
		}
	}

	@Test
	public void listAdapterShowsEachComptine() throws InterruptedException {
		ListAdapter adapter = new ListAdapter(context, R.layout.comptine_item, comptines);
		assertEquals(2, adapter.getCount());
		assertComptineShown(adapter.getView(1, null, null), "Une souris verte");
	}

	@Test
	public void listAdapterLeavesNullItemUnboundAndHasNoRowsWithoutList() {
		// A list holding one null item still yields one row, and that row's description text stays
		// empty.
		ListAdapter adapter = new ListAdapter(context, R.layout.comptine_item, Arrays.asList((Comptine)null));
		TextView description = adapter.getView(0, null, null).findViewById(R.id.comptine_description);
		assertEquals("", description.getText().toString());
		// The constructor that takes a text view id and no list has no rows.
		assertEquals(0, new ListAdapter(context, R.layout.comptine_item, R.id.comptine_description).getCount());
	}

}
