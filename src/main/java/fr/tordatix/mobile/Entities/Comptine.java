/*
 * Holds a title and a default thumbnail URL, both fixed at construction and exposed only through
 * getters.
 */
package fr.tordatix.mobile.Entities;

public class Comptine {

	private String title;
	private String defaultThumbnailUrl;

	public Comptine(String title, String defaultThumbnailUrl) {
		this.title = title;
		this.defaultThumbnailUrl = defaultThumbnailUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getDefaultThumbnailUrl() {
		return defaultThumbnailUrl;
	}

}
