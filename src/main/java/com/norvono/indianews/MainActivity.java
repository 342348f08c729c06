/*
 * Shows news websites in a single WebView that the user picks from a side navigation menu, and
 * adds a share action, an open-in-browser action, a settings screen and interstitial ads. The
 * chosen site URL, its title and the WebView live in static fields, so a picked site outlives
 * activity recreation. Each pick sets strUri and strTitle and raises forceLoad, and the load
 * helpers read all three. Page starts in the WebViewClient feed a counter that decides when an
 * interstitial may show, and closing an ad reloads the current site. The progress callback keeps
 * the action bar title and the shareable URL in step with the page.
 */
package com.norvono.indianews;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.devspark.sidenavigation.ISideNavigationCallback;
import com.devspark.sidenavigation.SideNavigationView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.norvono.indianewshd.R;

import java.util.Random;
import java.util.Set;

// to run with SherlockActivity and SideNavigationView
public class MainActivity extends SherlockActivity implements
		ISideNavigationCallback {

	/**
	 * Keys for intent extras that onCreate reads: the title, an icon resource id, and a mode value
	 * that picks which side the menu opens from.
	 */
	public static final String EXTRA_TITLE = "com.norvono.indianews.extra.MTGOBJECT";
	public static final String EXTRA_RESOURCE_ID = "com.norvono.indianews.extra.RESOURCE_ID";
	public static final String EXTRA_MODE = "com.norvono.indianews.extra.MODE";

	/**
	 * The chosen site and the last one loaded into wv are static; the chosen site survives activity
	 * recreation, and each new WebView loads it again.
	 */
	public static String strUri = "";
	/**
	 * Compared by reference, not by content, against strUri before each load, so only a newly
	 * assigned strUri or a raised forceLoad causes a reload.
	 */
	public static String strPrevUri = "";
	/**
	 * Opens the side menu on the first creation only; both onCreate and onResume clear it, so
	 * later recreations start with the menu closed.
	 */
	public static Boolean showmenu = true;
	/**
	 * Makes the next load helper call load strUri even when it matches strPrevUri; it is cleared
	 * as soon as that load starts.
	 */
	public static Boolean forceLoad = false;
	/**
	 * When true, invokeActivity loads AlertURL in place of any site picked from the menu.
	 */
	public static Boolean ShowAlert = false;
	/**
	 * Passed to RequestTask at the end of onCreate.
	 */
	public static String AlertURL = "http://alerts.example/page1.html";

	/**
	 * A single interstitial reused for the whole activity: it is reloaded after each close or
	 * failed load, so a loaded ad is usually ready when a page start rolls one.
	 */
	InterstitialAd mInterstitialAd;

	private SideNavigationView sideNavigationView;

	/**
	 * Title of the chosen site, used as the base of the action bar title while pages load; it
	 * stays null until a menu item is picked.
	 */
	public static String strTitle;
	/**
	 * URL of the last page that reached 100% progress; share and open-in-browser both use it.
	 */
	public static String urlsharedsocial;
	/**
	 * Static, so it still points at the WebView found by the latest LoadMyWebView(Bundle) call.
	 */
	public static WebView wv;

	private ImageView icon;

	/**
	 * Kept for the anonymous listeners below, where this means the listener and not the activity.
	 */
	final SherlockActivity MyActivity = this;
	final Context myApp = this;

	/**
	 * Number of distinct page starts since the last ad shown; onPageStarted reads it to keep ads
	 * apart.
	 */
	int count = 0;
	/**
	 * Starts as two spaces so it never equals a real URL and the first page start is always
	 * counted.
	 */
	String PrevURL = "  ";

	/**
	 * Returns the site keys enabled in the default preferences as an array, or null when that
	 * preference has never been stored.
	 */
	private String[] GetMenuPrefSeting() {
		Set<String> EnableSet = PreferenceManager.getDefaultSharedPreferences(
				this).getStringSet("india_newssite_list_1", null);
		if (EnableSet != null) {
			return EnableSet.toArray(new String[EnableSet.size()]);
		}
		return null;
	}

	@Override
	protected void onResume() {
		super.onResume();
		sideNavigationView = (SideNavigationView) findViewById(R.id.side_navigation_view);
		sideNavigationView.setMenuItems(R.menu.side_navigation_menu,
				GetMenuPrefSeting());
		sideNavigationView.setMenuClickCallback(this);
		if (showmenu) {
			sideNavigationView.showMenu();
		}
		showmenu = false;

	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		icon = (ImageView) findViewById(android.R.id.icon);
		sideNavigationView = (SideNavigationView) findViewById(R.id.side_navigation_view);
		sideNavigationView.setMenuItems(R.menu.side_navigation_menu,
				GetMenuPrefSeting());
		sideNavigationView.setMenuClickCallback(this);
		if (showmenu) {
			sideNavigationView.showMenu();
		}
		showmenu = false;

		// Passing the saved state lets the WebView restore its history and page after recreation.
		LoadMyWebView(savedInstanceState);

		// handle intent extras passed in
		if (getIntent().hasExtra(EXTRA_TITLE)) {

			String title = getIntent().getStringExtra(EXTRA_TITLE);
			int resId = getIntent().getIntExtra(EXTRA_RESOURCE_ID, 0);

			setTitle(title);
			// With no icon extra, resId is 0.
			icon.setImageResource(resId);

			// Mode 0 or a missing extra gives a left-hand menu; any other value gives a right-hand
			// one.
			int mode = getIntent().getIntExtra(EXTRA_MODE, 0);
			sideNavigationView
					.setMode(mode == 0 ? SideNavigationView.Mode.LEFT : SideNavigationView.Mode.RIGHT);
		}
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// prepare interstitial ads
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		mInterstitialAd.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {
				requestNewInterstitial();
				LoadMyWebView();
			}

			@Override
			public void onAdFailedToLoad(int error) {
				requestNewInterstitial();

			}

		});
		requestNewInterstitial();
		// Started last, once the views and the ad are set up.
		new RequestTask().execute(AlertURL);
	}

	/**
	 * Each call starts a new asynchronous ad load; isLoaded in onPageStarted reports when it is
	 * ready.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}

	/**
	 * Binds and configures the WebView from the layout, loads the chosen site, then restores any
	 * saved state, and installs the download and chrome handlers.
	 */
	private void LoadMyWebView(Bundle savedInstanceState) {
		wv = (WebView) findViewById(R.id.webView1);
		// A new WebView has loaded nothing yet.
		strPrevUri = "";
		wv.requestFocus();
		WebSettings webSettings = wv.getSettings();
		webSettings.setBuiltInZoomControls(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setDatabaseEnabled(true);
		webSettings.setDatabaseEnabled(false);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true);
		wv.setWebViewClient(new MyWebViewClient());

		// Because strPrevUri was just reset to the empty literal, this passes once a site has been
		// picked (strUri now holds a different string) or when forceLoad is set.
		if (strPrevUri != strUri || forceLoad) {
			strPrevUri = strUri;
			forceLoad = false;
			wv.loadUrl(strUri);
		}

		// Runs after loadUrl, so on recreation the saved page and history replace the fresh load.
		if (savedInstanceState != null)
			wv.restoreState(savedInstanceState);

		// -------------------------------------------------
		//
		// Handle Files Downloading
		//
		//-------------------------------------------------
		wv.setDownloadListener(new DownloadListener() {

			@Override
			public void onDownloadStart(String url, String userAgent,
					String contentDisposition, String mimetype,
					long contentLength) {

				// Downloads are not handled here: the URL goes to whatever activity can view it.
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);

			}
		});
		
		
		//-------------------------------------------------
		//
		// Handle WebChromeClient
		//
		//-------------------------------------------------

		wv.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int progress) {
				if (strTitle != null) {
					getSupportActionBar().setTitle(strTitle + " " + progress + "%");
				}

				// The activity progress bar runs from 0 to 10000, so the percent is scaled by 100;
				// for example 37% becomes 3700, and 100% reaches the end of the bar.
				MyActivity.setProgress(progress * 100); // Make the bar disappear
														// after URL is loaded,
														// and changes string to
														// Loading...
				if (progress <= 2) {
					// In the first 2% the title reads "<name> Loading..."; with no title set yet,
					// that reads "null Loading...".
					getSupportActionBar().setTitle(strTitle + " Loading...");
				} else if (progress == 100) {
					if (strTitle != null) {
						getSupportActionBar().setTitle(strTitle);
					}
					// Only a finished page updates the shareable URL, so share and open-in-browser
					// use the last fully loaded page.
					if (wv != null && wv.getUrl() != null)
						urlsharedsocial = wv.getUrl();
				}
			}

			@Override
			public boolean onJsAlert(WebView view, String url, String message,
					final JsResult result) {
				// Page alerts show in a native dialog that can't be dismissed without OK, and OK
				// releases the waiting script through result.confirm().
				new AlertDialog.Builder(myApp)
						.setTitle(R.string.app_name)
						.setMessage(message)
						.setPositiveButton(android.R.string.ok,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										result.confirm();
									}
								}).setCancelable(false).create().show();

				// True tells the WebView that this handler has shown the alert, so it shows none
				// of its own.
				return true;
			}
		});
	}

	/**
	 * Reloads the chosen site in the existing WebView under the same changed-or-forced rule,
	 * building the WebView first if none has been set up yet.
	 */
	private void LoadMyWebView() {
		if (wv == null)
			LoadMyWebView(null);
		else {
			wv.requestFocus();
			if (strPrevUri != strUri || forceLoad) {
				strPrevUri = strUri;
				forceLoad = false;
				wv.loadUrl(strUri);
			}
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key press itself is handled; other actions and keys fall through to the default
		// handling.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (keyCode) {

			case KeyEvent.KEYCODE_BACK:
				// Back closes an open side menu, else walks the WebView history, and asks before
				// exiting only when there is none; returning true consumes the key.
				if (sideNavigationView.isShown()) {
					sideNavigationView.hideMenu();
				} else if (wv.canGoBack()) {
					wv.goBack();
				} else {
					new AlertDialog.Builder(this)
							.setTitle("India News HD")
							.setMessage("Exit Application ?")
							.setIcon(android.R.drawable.ic_dialog_alert)
							.setPositiveButton(android.R.string.yes,
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int whichButton) {
											MainActivity.this.finish();
										}
									}).setNegativeButton(android.R.string.no,
									null).show();

				}
				return true;

			}

		}

		// Keys not handled above keep their default behavior.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.main_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handled items report true; unknown items take the superclass result.
		boolean result = true;
		switch (item.getItemId()) {
		case android.R.id.home:
			sideNavigationView.toggleMenu();
			break;
		case R.id.share:
			item.setChecked(true);
			Intent i = new Intent(android.content.Intent.ACTION_SEND);
			i.setType("text/plain");
			i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Sharing URL");
			// The empty-string prefix turns the field into text; if no page has finished loading
			// yet, the shared text reads null.
			i.putExtra(android.content.Intent.EXTRA_TEXT, "" + urlsharedsocial);
			startActivity(Intent.createChooser(i, "Share URL"));
			break;
		case R.id.OpenBrower:
			item.setChecked(true);
			if (urlsharedsocial != null) {
				if (!urlsharedsocial.startsWith("http://")
						&& !urlsharedsocial.startsWith("https://"))
					urlsharedsocial = "http://" + urlsharedsocial;
				Intent browserIntent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(urlsharedsocial));
				startActivity(browserIntent);
			}
			break;
		case R.id.setting:
			startActivity(new Intent(this, SettingsActivity.class));
			break;
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}

		return result;
	}

	public void onSideNavigationItemClick(int itemId) {
		// Each case stores the site URL and hands its title to invokeActivity, which does the
		// loading; an id with no case leaves the current page as it is.
		switch (itemId) {

		case R.id.side_navigation_menu_item3:
			strUri = "http://aajtak.intoday.in";
			invokeActivity(getString(R.string.title3),
					R.drawable.logo_feed);
			break;

		case R.id.side_navigation_menu_item14:
			strUri = "http://www.akilanews.com";
			invokeActivity(getString(R.string.title14),
					R.drawable.logo_feed);
			break;

		case R.id.side_navigation_menu_item15:
			strUri = "http://www.amarujala.com";
			invokeActivity(getString(R.string.title15),
					R.drawable.logo_feed);
			break;

		case R.id.side_navigation_menu_item20:
			strUri = "http://www.asianage.com";
			invokeActivity(getString(R.string.title20),
					R.drawable.logo_feed);
			break;

		case R.id.side_navigation_menu_item13:
			strUri = "http://www.bartamanpatrika.com";
			invokeActivity(getString(R.string.title13),
					R.drawable.logo_feed);
			break;
			
		case R.id.side_navigation_menu_item40:
			strUri = "http://money.bhaskar.com";
			invokeActivity(getString(R.string.title40),
					R.drawable.logo_feed);
			break;

		case R.id.side_navigation_menu_item8:
			strUri = "http://www.bbc.co.uk/hindi";
			invokeActivity(getString(R.string.title8),
					R.drawable.logo_feed);
			break;
		
		case R.id.side_navigation_menu_item31:
			strUri = "http://www.espncricinfo.com";
			invokeActivity(getString(R.string.title31),
					R.drawable.logo_feed);
			break;	
			
		case R.id.side_navigation_menu_item6:
			strUri = "http://www.bhaskar.com";
			invokeActivity(getString(R.string.title6),
					R.drawable.logo_feed);
			break;

		case R.id.side_navigation_menu_item10:
			strUri = "http://www.jagran.com";
			invokeActivity(getString(R.string.title10),
					R.drawable.logo_feed);
			break;
			
		case R.id.side_navigation_menu_item12:
			strUri = "http://www.deccanherald.com";
			invokeActivity(getString(R.string.title12),R.drawable.logo_feed);
			break;

		case R.id.side_navigation_menu_item41:
			strUri = "http://deshbandhu.co.in";
			invokeActivity(getString(R.string.title41),
					R.drawable.logo_feed);
			break;

		case R.id.side_navigation_menu_item7:
			strUri = "http://www.divyabhaskar.co.in";
			invokeActivity(getString(R.string.title7),
					R.drawable.logo_feed);
			break;
				
		case R.id.side_navigation_menu_item25:
			strUri = "http://www.dnaindia.com";
			invokeActivity(getString(R.string.title25),
					R.drawable.logo_feed);
			break;

		case R.id.side_navigation_menu_item16:
			strUri = "http://www.gujaratsamachar.com";
			invokeActivity(getString(R.string.title16),
					R.drawable.logo_feed);
			break;
			
		case R.id.side_navigation_menu_item42:
			strUri = "http://gustakhimaaf.com";
			invokeActivity(getString(R.string.title42),
					R.drawable.logo_feed);
			break;
		case R.id.side_navigation_menu_item43:
			strUri = "http://haribhoomi.com";
			invokeActivity(getString(R.string.title43),
					R.drawable.logo_feed);
			break;
			
		case R.id.side_navigation_menu_item44:
			strUri = "http://hindi7.com";
			invokeActivity(getString(R.string.title44),
					R.drawable.logo_feed);
			break;
		case R.id.side_navigation_menu_item45:
			strUri = "http://www.hinditracks.in";
			invokeActivity(getString(R.string.title45),
					R.drawable.logo_feed);
			break;

		case R.id.side_navigation_menu_item46:
			strUri = "http://www.livehindustan.com";
			invokeActivity(getString(R.string.title46),
					R.drawable.logo_feed);
			break;
			
		case R.id.side_navigation_menu_item28:
			strUri = "http://indiatoday.intoday.in";
			invokeActivity(getString(R.string.title28),
					R.drawable.logo_feed);
			break;	
			
			
		case R.id.side_navigation_menu_item48:
			strUri = "http://www.khaskhabar.com";
			invokeActivity(getString(R.string.title48),
					R.drawable.logo_feed);
			break;

		case R.id.side_navigation_menu_item23:
			strUri = "http://www.mid-day.com";
			invokeActivity(getString(R.string.title23),
					R.drawable.logo_feed);
			break;
		
		case R.id.side_navigation_menu_item35:
			strUri = "http://www.mumbaimirror.com";
			invokeActivity(getString(R.string.title35),
					R.drawable.logo_feed);
			break;

		case R.id.side_navigation_menu_item5:
			strUri = "http://navbharattimes.indiatimes.com";
			invokeActivity(getString(R.string.title5),
				R.drawable.logo_feed);
			break;
				
		case R.id.side_navigation_menu_item26:
			strUri = "http://www.ndtv.com";
			invokeActivity(getString(R.string.title26),
					R.drawable.logo_feed);
			break;
		
			
		case R.id.side_navigation_menu_item49:
			strUri = "http://www.patrika.com";
			invokeActivity(getString(R.string.title49),
					R.drawable.logo_feed);
			break;		

		case R.id.side_navigation_menu_item50:
			strUri = "http://www.prabhatkhabar.com";
			invokeActivity(getString(R.string.title50),
					R.drawable.logo_feed);
			break;	
			
		case R.id.side_navigation_menu_item51:
			strUri = "http://prativad.com";
			invokeActivity(getString(R.string.title51),
					R.drawable.logo_feed);
			break;	
		
		case R.id.side_navigation_menu_item52:
			strUri = "http://www.raftaar.in";
			invokeActivity(getString(R.string.title52),
					R.drawable.logo_feed);
			break;
			
		case R.id.side_navigation_menu_item53:
			strUri = "http://rajasthanpatrika.patrika.com";
			invokeActivity(getString(R.string.title53),
					R.drawable.logo_feed);
			break;
				
		case R.id.side_navigation_menu_item24:
			strUri = "http://www.punjabkesari.in";
			invokeActivity(getString(R.string.title24),
					R.drawable.logo_feed);
			break;
		case R.id.side_navigation_menu_item36: // added to display rediff
			strUri = "http://www.rediff.com/news";
			invokeActivity(getString(R.string.title36),
					R.drawable.logo_feed);
			break;	
		case R.id.side_navigation_menu_item32:
			strUri = "http://in.reuters.com";
			invokeActivity(getString(R.string.title32),
					R.drawable.logo_feed);
			break;	
		
		case R.id.side_navigation_menu_item54:
			strUri = "http://www.samacharjagat.com";
			invokeActivity(getString(R.string.title54),
					R.drawable.logo_feed);
			break;
			
		case R.id.side_navigation_menu_item22:
			strUri = "http://www.sandesh.com/";
			invokeActivity(getString(R.string.title22),
					R.drawable.logo_feed);
			break;
		
		case R.id.side_navigation_menu_item30:
			strUri = "http://www.sify.com";
			invokeActivity(getString(R.string.title30),
					R.drawable.logo_feed);
			break;	
			
			
		case R.id.side_navigation_menu_item55:
			strUri = "http://www.sumanasa.com/hindinews";
			invokeActivity(getString(R.string.title55),
					R.drawable.logo_feed);
			break;	
			
			
			
		case R.id.side_navigation_menu_item11:
			strUri = "http://economictimes.indiatimes.com";
			invokeActivity(getString(R.string.title11),R.drawable.logo_feed);
			break;

		case R.id.side_navigation_menu_item9:
			strUri = "http://www.thehindu.com";
			invokeActivity(getString(R.string.title9),
					R.drawable.logo_feed);
			break;

		case R.id.side_navigation_menu_item2:
			strUri = "http://www.hindustantimes.com";
			invokeActivity(getString(R.string.title2),
					R.drawable.logo_feed);
			break;

		case R.id.side_navigation_menu_item34:
			strUri = "http://www.newindianexpress.com";
			invokeActivity(getString(R.string.title34),
					R.drawable.logo_feed);
			break;

		case R.id.side_navigation_menu_item21:
			strUri = "http://www.telegraphindia.com";
			invokeActivity(getString(R.string.title21),
					R.drawable.logo_feed);
			break;

		case R.id.side_navigation_menu_item1:
			strUri = "http://timesofindia.indiatimes.com";
			invokeActivity(getString(R.string.title1),
					R.drawable.logo_feed);
			break;

		case R.id.side_navigation_menu_item18:
			strUri = "http://www.tribuneindia.com";
			invokeActivity(getString(R.string.title18),
					R.drawable.logo_feed);
			break;		
			
		case R.id.side_navigation_menu_item56:
			strUri = "http://hindi.viralmandi.com";
			invokeActivity(getString(R.string.title56),
					R.drawable.logo_feed);
			break;	
			
			
		case R.id.side_navigation_menu_item57:
			strUri = "http://www.vishvagujarat.com";
			invokeActivity(getString(R.string.title57),
					R.drawable.logo_feed);
			break;
			
		case R.id.side_navigation_menu_item58:
			strUri = "http://webdunia.com";
			invokeActivity(getString(R.string.title58),
					R.drawable.logo_feed);
			break;	
			
		
		case R.id.side_navigation_menu_item33:
			strUri = "http://online.wsj.com/india";
			invokeActivity(getString(R.string.title33),
					R.drawable.logo_feed);
			break;
			
		case R.id.side_navigation_menu_item17:
			strUri = "http://zeenews.india.com";
			invokeActivity(getString(R.string.title17),
					R.drawable.logo_feed);
			break;

		case R.id.side_navigation_menu_item60:
			strUri = "http://www.eurosport.com/"; 
				invokeActivity(getString(R.string.title60),
					R.drawable.logo_feed);
			break;

		case R.id.side_navigation_menu_item61:
			strUri = "http://www.goal.com/"; 
				invokeActivity(getString(R.string.title61),
					R.drawable.logo_feed);
			break;
				
		case R.id.side_navigation_menu_item62:
			strUri = "http://android.livescore.com/"; 
				invokeActivity(getString(R.string.title62),
					R.drawable.logo_feed);
			break;
		case R.id.side_navigation_menu_item63:
			strUri = "http://www.skysports.com/"; 
				invokeActivity(getString(R.string.title63),
					R.drawable.logo_feed);
			break;
		case R.id.side_navigation_menu_item64:
			strUri = "http://sports.yahoo.com";
			invokeActivity(getString(R.string.title64),
					R.drawable.logo_feed);
			break;
		case R.id.side_navigation_menu_item65:
			strUri = "http://www.cnet.com/"; 
				invokeActivity(getString(R.string.title65),
					R.drawable.logo_feed);
			break;
		case R.id.side_navigation_menu_item66:
			strUri = "http://www.engadget.com/"; 
				invokeActivity(getString(R.string.title66),
					R.drawable.logo_feed);
			break;

		case R.id.side_navigation_menu_item67:
			strUri = "http://techcrunch.com/"; 
				invokeActivity(getString(R.string.title67),
					R.drawable.logo_feed);
			break;
			
			
			
		}

	}

	/**
	 * Closes an open side menu first; otherwise the usual back behavior applies.
	 */
	@Override
	public void onBackPressed() {
		if (sideNavigationView.isShown()) {
			sideNavigationView.hideMenu();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Shared by all menu cases: it may swap in AlertURL, forces a reload, closes the menu, and
	 * stores the title before loading.
	 */
	private void invokeActivity(String title, int resId) {
		// Check if any advertisings or web pages that want to display from
		// developer here
		if (ShowAlert) {
			strUri = AlertURL;
		}

		// Forcing the load means picking the same site again still reloads it, even when
		// strPrevUri already holds that URL.
		forceLoad = true;
		sideNavigationView.hideMenu();
		// Set before loading so the progress callback shows the new title from the first update.
		strTitle = title;
		// Load content on WebView must be here
		LoadMyWebView();
	}

	/**
	 * Keeps ordinary links inside the WebView, sends market links out, and decides at each new
	 * page start whether an ad is shown.
	 */
	private class MyWebViewClient extends WebViewClient {

		@Override
		// Override page so it's load on my view only
		public boolean shouldOverrideUrlLoading(
				WebView view, String url) {
			// open market links in the store app
			if (Uri.parse(url).getScheme().equals("market")) {
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					view.getContext().startActivity(intent);
					return true;
				} catch (ActivityNotFoundException e) {
					// google play app is not installed; open URL as a last
					// resort
					Uri uri = Uri.parse(url);
					view.loadUrl("http://play.google.com/store/apps/"
							+ uri.getHost() + "?" + uri.getQuery());
					return true;
				}
			}

			// Every non-market URL stays in this WebView.
			return false; // let the WebView load it
		}

		@Override
		public void onPageStarted(WebView
				view, String url, Bitmap favicon) {
			// A repeated start for the same URL neither counts nor rolls for an ad.
			if (!PrevURL.equals(url)) {
				PrevURL = url;

				Random rand = new Random();
				// One value out of 0 to 7, so an eligible page start shows a loaded ad with chance
				// 1 in 8.
				int roll = rand.nextInt(8);

				// ads may show at random, except while count is between 4 and 15
				if ((count < 4) || (count > 15)) {
					// Ads may show while count is 0 to 3 or above 15; showing one sets count to 3,
					// which the increment below makes 4, so the next twelve distinct pages (count
					// 4 through 15) show no ad.
					if (mInterstitialAd.isLoaded() ) {
						if (roll == 3) {
							count = 3;
							mInterstitialAd.show();
						}

					}
				}
			// Inside the distinct-URL check, so only new URLs advance the counter.
			count++;
			}
		}
	}

}
