// Replacement side-navigation library (no registry serves the original): a side panel that lists a
// menu resource's items, over the rest of the screen.
package com.devspark.sidenavigation;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SideNavigationView extends FrameLayout {

	private static final String ANDROID = "http://schemas.android.com/apk/res/android";

	public enum Mode {
		LEFT, RIGHT
	}

	private final List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
	private ISideNavigationCallback callback;

	public SideNavigationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setVisibility(GONE);
		setMode(Mode.LEFT);
	}

	/** Lists the menu's items whose titles are in shown, or all of them when shown is null. */
	public void setMenuItems(int menuId, String[] shown) {
		items.clear();
		List<String> titles = shown == null ? null : Arrays.asList(shown);
		XmlResourceParser parser = getResources().getXml(menuId);
		try {
			for (int event = parser.next(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlResourceParser.START_TAG || !"item".equals(parser.getName()))
					continue;
				String title = getResources().getString(parser.getAttributeResourceValue(ANDROID, "title", 0));
				if (titles != null && !titles.contains(title))
					continue;
				Map<String, Object> item = new HashMap<String, Object>();
				item.put("id", parser.getAttributeResourceValue(ANDROID, "id", 0));
				item.put("icon", parser.getAttributeResourceValue(ANDROID, "icon", 0));
				item.put("title", title);
				items.add(item);
			}
		} catch (Exception e) {
			throw new IllegalArgumentException("Cannot read menu " + menuId, e);
		} finally {
			parser.close();
		}
		showItems();
	}

	public void setMenuClickCallback(ISideNavigationCallback callback) {
		this.callback = callback;
	}

	/** Puts the panel on the given side. */
	public void setMode(Mode mode) {
		removeAllViews();
		LayoutInflater.from(getContext()).inflate(
				mode == Mode.LEFT ? R.layout.side_navigation_left : R.layout.side_navigation_right, this, true);
		findViewById(R.id.side_navigation_outside_view).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				hideMenu();
			}
		});
		showItems();
	}

	private void showItems() {
		ListView list = (ListView) findViewById(R.id.side_navigation_listview);
		list.setAdapter(new SimpleAdapter(getContext(), items, R.layout.side_navigation_item,
				new String[] { "icon", "title" },
				new int[] { R.id.side_navigation_item_icon, R.id.side_navigation_item_text }));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (callback != null)
					callback.onSideNavigationItemClick((Integer) items.get(position).get("id"));
			}
		});
	}

	/**
	 * Shows the panel at once, with no slide-in animation, unlike the side-navigation library this
	 * stands in for, which animates the menu in from its side.
	 */
	public void showMenu() {
		setVisibility(VISIBLE);
	}

	public void hideMenu() {
		setVisibility(GONE);
	}

	public void toggleMenu() {
		if (getVisibility() == VISIBLE)
			hideMenu();
		else
			showMenu();
	}
}
