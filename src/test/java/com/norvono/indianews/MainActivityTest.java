/*
 * Drives MainActivity under Robolectric through its side menu, action bar items, back key, started
 * intents, web view clients and ad, and checks the titles, loaded addresses and intents that
 * result. MainActivity keeps its state in static fields that every instance shares, so a value
 * left by one test or launch is seen by the next; resetStatics puts them back before each test.
 * The helpers reach the current page view through the static wv, and most tests launch through
 * setup() and then act through shadows of the menu list, web view and application. The alert test
 * runs a local HTTP server so that RequestTask's background check can be answered either way.
 */
package com.norvono.indianews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.MultiSelectListPreference;
import android.view.KeyEvent;
import android.webkit.JsResult;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ListView;

import com.actionbarsherlock.app.ActionBar;
import com.norvono.indianewshd.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Read once when the class loads, before any test can change AlertURL, so that resetStatics
	 * can restore the default after the alert test points it at a local server.
	 */
	private static final String ALERT_URL = MainActivity.AlertURL;

	@Before
	public void resetStatics() {
		MainActivity.strUri = "";
		MainActivity.strPrevUri = "";
		// With showmenu true, the launch test can see the menu open on the first launch and closed
		// on the next launch within the same test.
		MainActivity.showmenu = true;
		MainActivity.forceLoad = false;
		// ShowAlert false makes menu picks load the site itself; only the alert test expects it to
		// turn true.
		MainActivity.ShowAlert = false;
		MainActivity.AlertURL = ALERT_URL;
		MainActivity.strTitle = null;
		MainActivity.urlsharedsocial = null;
		// Cleared so that a web view left by an earlier test is not taken for the one the next
		// launch creates.
		MainActivity.wv = null;
	}

	private static ActivityController<MainActivity> start(Intent intent) {
		// setup() runs the activity through create, start, resume and becoming visible; a null
		// intent gives the default launch intent.
		return Robolectric.buildActivity(MainActivity.class, intent).setup();
	}

	private static MainActivity launch() {
		return start(null).get();
	}

	private static ListView menu(MainActivity activity) {
		// The id comes from the side navigation library's R because the list is inflated from that
		// library's layouts.
		return (ListView) activity.findViewById(com.devspark.sidenavigation.R.id.side_navigation_listview);
	}

	private static void pick(MainActivity activity, String title) {
		// Matches by substring, so the first row whose text contains the title is clicked.
		shadowOf(menu(activity)).clickFirstItemContainingText(title);
	}

	private static boolean menuShown(MainActivity activity) {
		// isShown is false when the panel, or any view above it, is not visible, and
		// SideNavigationView hides the panel by setting it GONE.
		return activity.findViewById(R.id.side_navigation_view).isShown();
	}

	private static void progress(int percent) {
		// Progress is fed straight to the chrome client that the activity installed, because the
		// shadow web view only records loads and never reports progress itself.
		webView().getWebChromeClient().onProgressChanged(MainActivity.wv, percent);
	}

	private static String title(MainActivity activity) {
		return activity.getSupportActionBar().getTitle().toString();
	}

	private static ShadowWebView webView() {
		return shadowOf(MainActivity.wv);
	}

	private static Intent nextStarted() {
		// Pops the oldest intent not yet read and gives null when none was started, which is why
		// assertNull means nothing was started.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// A button click delivers its listener through a message on the main looper, so the looper
		// is idled to make effects such as finish() or a confirmed JsResult visible.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * RequestTask's check runs on a real background thread and posts onPostExecute to the main
	 * looper, so this idles the looper and then sleeps 10 ms, giving up after 500 rounds, about
	 * five seconds.
	 */
	private static void awaitShowAlert(boolean expected) throws InterruptedException {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (MainActivity.ShowAlert == expected)
				return;
			Thread.sleep(10);
		}
		fail("ShowAlert never became " + expected);
	}

	@Test
	public void launchShowsActionBarWebViewAndOpenMenuOfAllSitesOnFirstStartOnly() {
		MainActivity activity = launch();
		ActionBar bar = activity.getSupportActionBar();
		assertTrue(bar.isShowing());
		assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		assertTrue(menuShown(activity));
		// On a first start every site is listed: 58 rows, the same 58 that the settings test finds
		// selected by default.
		assertEquals(58, menu(activity).getCount());
		assertTrue(activity.findViewById(R.id.webView1).isShown());
		// The stub ad becomes ready as soon as loadAd is called, so isLoaded after launch shows
		// that a request was made.
		assertTrue(activity.mInterstitialAd.isLoaded());

		assertFalse(menuShown(launch()));
	}

	@Test
	public void pickHidesMenuSetsTitleAndLoadsSiteEvenWhenAlreadyShown() {
		MainActivity activity = launch();
		pick(activity, "NDTV");
		assertFalse(menuShown(activity));
		progress(100);
		assertEquals("NDTV", title(activity));
		assertEquals("http://www.ndtv.com", webView().getLastLoadedUrl());

		// After a deeper page of the same site has loaded, picking that site again must still
		// reload its home address rather than treat the pick as unchanged.
		MainActivity.wv.loadUrl("http://www.ndtv.com/india");
		pick(activity, "NDTV");
		assertEquals("http://www.ndtv.com", webView().getLastLoadedUrl());

		// A reopened or rotated activity shows the chosen site again.
		ActivityController<MainActivity> reopened = start(null);
		assertEquals("http://www.ndtv.com", webView().getLastLoadedUrl());
		// recreate() destroys and rebuilds the activity, as a configuration change such as
		// rotation does.
		reopened.recreate();
		assertEquals("http://www.ndtv.com", webView().getLastLoadedUrl());
	}

	@Test
	public void progressShowsInTitleAndFinishedPageBecomesSharedAddress() {
		MainActivity activity = launch();
		pick(activity, "Sify");
		// A low value is expected to show "Loading..." rather than a percentage, while 40 shows
		// "Sify 40%".
		progress(2);
		assertEquals("Sify Loading...", title(activity));
		progress(40);
		assertEquals("Sify 40%", title(activity));
		// The shared address is set only when a page finishes, so it is still null at 40%.
		assertNull(MainActivity.urlsharedsocial);
		progress(100);
		assertEquals("Sify", title(activity));
		assertEquals("http://www.sify.com", MainActivity.urlsharedsocial);
	}

	@Test
	public void homeTogglesMenuAndBackClosesOpenMenu() {
		MainActivity activity = launch();
		// The first home press closes the menu, because the first launch opened it.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertFalse(menuShown(activity));
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(menuShown(activity));

		// With the menu open, back is consumed only to close it: no exit dialog is shown and the
		// activity keeps running.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(menuShown(activity));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void shareOffersChooserForPageAddress() {
		MainActivity activity = launch();
		MainActivity.urlsharedsocial = "http://www.ndtv.com/india";
		shadowOf(activity).clickMenuItem(R.id.share);
		Intent chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real ACTION_SEND intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("http://www.ndtv.com/india", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void openInBrowserViewsPageAddressAddingMissingScheme() {
		MainActivity activity = launch();
		shadowOf(activity).clickMenuItem(R.id.OpenBrower);
		// urlsharedsocial is still null from resetStatics, so nothing is started.
		assertNull(nextStarted());

		MainActivity.urlsharedsocial = "www.ndtv.com";
		shadowOf(activity).clickMenuItem(R.id.OpenBrower);
		Intent view = nextStarted();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://www.ndtv.com", view.getDataString());

		MainActivity.urlsharedsocial = "https://www.ndtv.com";
		shadowOf(activity).clickMenuItem(R.id.OpenBrower);
		assertEquals("https://www.ndtv.com", nextStarted().getDataString());
	}

	@SuppressWarnings("deprecation")
	@Test
	public void settingsChooseTheSitesTheMenuLists() {
		// The controller is kept so that main can be paused and resumed after the settings change.
		ActivityController<MainActivity> main = start(null);
		shadowOf(main.get()).clickMenuItem(R.id.setting);
		Intent settings = nextStarted();
		assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());

		SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
		MultiSelectListPreference sites = (MultiSelectListPreference) activity.findPreference("india_newssite_list_1");
		assertEquals(58, sites.getEntries().length);
		assertEquals(58, sites.getValues().size());
		// setValues saves the choice to shared preferences, where MainActivity reads it back.
		sites.setValues(new HashSet<String>(Arrays.asList("NDTV", "Sify")));

		// The pause and resume cycle makes the menu be rebuilt from the saved choice, leaving 2
		// rows.
		main.pause().resume();
		assertEquals(2, menu(main.get()).getCount());
		pick(main.get(), "Sify");
		assertEquals("http://www.sify.com", webView().getLastLoadedUrl());
	}

	@Test
	public void backKeyGoesBackInHistoryElseAsksBeforeExit() {
		// The menu stays closed, so back reaches the web view and exit handling instead of closing
		// the menu.
		MainActivity.showmenu = false;
		MainActivity activity = launch();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		webView().setCanGoBack(true);
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals(1, webView().getGoBackInvocations());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		webView().setCanGoBack(false);
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit Application ?", shadowOf(dialog).getMessage());
		// The negative button only closes the dialog; the positive button at the end finishes the
		// activity.
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());

		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void extrasSetTitleIconAndMenuSide() {
		// The test expects EXTRA_MODE 1 to move the menu list away from the left edge, and 0 to
		// keep it at the left edge.
		Intent intent = new Intent(Intent.ACTION_MAIN).putExtra(MainActivity.EXTRA_TITLE, "Cricket")
				.putExtra(MainActivity.EXTRA_RESOURCE_ID, R.drawable.logo_feed).putExtra(MainActivity.EXTRA_MODE, 1);
		MainActivity activity = start(intent).get();
		assertEquals("Cricket", title(activity));
		ImageView icon = (ImageView) activity.findViewById(android.R.id.icon);
		// Checks that the action bar icon was created from logo_feed.
		assertEquals(R.drawable.logo_feed, shadowOf(icon.getDrawable()).getCreatedFromResId());
		assertTrue(menu(activity).getLeft() > 0);
		assertEquals(58, menu(activity).getCount());

		// Reuses the same intent, with EXTRA_MODE replaced by 0.
		assertEquals(0, menu(start(intent.putExtra(MainActivity.EXTRA_MODE, 0)).get()).getLeft());
	}

	@Test
	public void downloadOpensItsAddress() {
		launch();
		// A download is handed to an ACTION_VIEW intent for its address; the other arguments are
		// not checked.
		webView().getDownloadListener().onDownloadStart("http://www.ndtv.com/a.pdf", "", "", "application/pdf", 1);
		Intent view = nextStarted();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://www.ndtv.com/a.pdf", view.getDataString());
	}

	@Test
	public void javaScriptAlertShowsMessageAndOkConfirms() {
		launch();
		// The receiver does nothing, so getResult stays false until the dialog confirms the
		// result.
		JsResult result = new JsResult(new JsResult.ResultReceiver() {
			@Override
			public void onJsResultComplete(JsResult result) {
			}
		});
		// Returning true means the client shows the alert itself instead of leaving it to the web
		// view.
		assertTrue(webView().getWebChromeClient().onJsAlert(MainActivity.wv, "http://a.in", "Hello", result));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Hello", shadowOf(dialog).getMessage());
		assertFalse(result.getResult());
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertTrue(result.getResult());
	}

	@Test
	public void marketLinksGoToStoreAppElseToStorePage() {
		launch();
		WebViewClient client = webView().getWebViewClient();
		// Returning false leaves an ordinary http address for the web view to load, and no intent
		// is started.
		assertFalse(client.shouldOverrideUrlLoading(MainActivity.wv, "http://www.ndtv.com/x"));
		assertNull(nextStarted());

		// By default the shadow application records any started intent without resolving it, so
		// the market link counts as opened.
		assertTrue(client.shouldOverrideUrlLoading(MainActivity.wv, "market://details?id=a.b"));
		assertEquals("market://details?id=a.b", nextStarted().getDataString());

		// With checkActivities(true), starting an intent that nothing resolves throws
		// ActivityNotFoundException, and the client then loads the store's web page with the same
		// query in the web view.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		assertTrue(client.shouldOverrideUrlLoading(MainActivity.wv, "market://details?id=a.b"));
		assertEquals("http://play.google.com/store/apps/details?id=a.b", webView().getLastLoadedUrl());
	}

	@Test
	public void adShowsOneStartInEightButNotWithinTwelveNewAddressesAfterOne() {
		MainActivity activity = launch();
		WebViewClient client = webView().getWebViewClient();
		int shows = 0, missed = 0, lastShow = -100;
		for (int i = 0; i < 400; i++) {
			// Shows are expected only while count is below 4 or above 15, which blocks the twelve
			// values from 4 to 15.
			boolean eligible = activity.count < 4 || activity.count > 15;
			// A shown ad, once closed, loads the pending page and so clears forceLoad.
			MainActivity.forceLoad = true;
			client.onPageStarted(MainActivity.wv, "http://www.ndtv.com/" + i, null);
			// forceLoad becoming false means an ad was shown and closed during this page start.
			if (!MainActivity.forceLoad) {
				assertTrue(eligible);
				// With more than 12 starts between shows, 400 starts allow at most 31 shows, at i
				// = 0, 13, 26, and so on up to 390.
				assertTrue(i - lastShow > 12);
				lastShow = i;
				shows++;
			} else if (eligible) {
				missed++;
			}
			int count = activity.count;
			// Starting the same address a second time must not change count, so only new addresses
			// move it forward.
			client.onPageStarted(MainActivity.wv, "http://www.ndtv.com/" + i, null);
			assertEquals(count, activity.count);
		}
		assertTrue(shows > 4);
		// Eligible starts without an ad must outnumber the shows, so an ad is not shown at every
		// eligible start.
		assertTrue(missed > shows);
	}

	// Closing an ad asks for the next one and loads the chosen page.
	@Test
	public void closedAdLoadsChosenPageAndRequestsNextAd() {
		MainActivity activity = launch();
		// strUri holds the chosen page, which the close handler loads.
		MainActivity.strUri = "http://www.sify.com";
		// The stub's show() reports the ad closed at once, and the close handler then loads strUri
		// and requests a new ad.
		activity.mInterstitialAd.show();
		assertEquals("http://www.sify.com", webView().getLastLoadedUrl());
		assertTrue(activity.mInterstitialAd.isLoaded());
	}

	@Test
	public void alertPageReplacesPickedSitesOnlyWhileItAnswers() throws Exception {
		// The status is kept in an array so the handler lambda sees the later change to 404.
		final int[] status = { 200 };
		// Port 0 lets the system choose a free port.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// A length of -1 sends headers only, with no body.
			exchange.sendResponseHeaders(status[0], -1);
			exchange.close();
		});
		server.start();
		try {
			// Set before launching, because the launch starts the check against AlertURL.
			MainActivity.AlertURL = "http://127.0.0.1:" + server.getAddress().getPort() + "/alert";
			MainActivity activity = launch();
			awaitShowAlert(true);
			pick(activity, "NDTV");
			progress(100);
			assertEquals("NDTV", title(activity));
			// While the alert page answers, the title still names the picked site, but the page
			// loaded is the alert page.
			assertEquals(MainActivity.AlertURL, webView().getLastLoadedUrl());

			status[0] = 404;
			activity = launch();
			// A 404 makes RequestTask report false, and the new launch's check clears ShowAlert.
			awaitShowAlert(false);
			pick(activity, "NDTV");
			assertEquals("http://www.ndtv.com", webView().getLastLoadedUrl());
		} finally {
			// stop(0) shuts the server down without waiting for exchanges still open.
			server.stop(0);
		}
	}
}
