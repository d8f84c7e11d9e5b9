package fr.tordatix.mobile.Services;

import android.content.res.Configuration;
import android.content.res.Resources;

public class DeviceInfoService {

	private static DeviceInfoService instance;

	public static DeviceInfoService getInstance() {
		if(instance == null){
			instance = new DeviceInfoService();
		}
		return instance;
	}

	/**
	 * A large or extra large screen, as the device's configuration reports it, is a tablet.
	 */
	public boolean isTablet() {
		int size = Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

}
