// Replacement side-navigation library (no registry serves the original): the menu's click callback.
package com.devspark.sidenavigation;

public interface ISideNavigationCallback {

	/** Called with the menu resource's id of the item that was tapped. */
	void onSideNavigationItemClick(int itemId);
}
