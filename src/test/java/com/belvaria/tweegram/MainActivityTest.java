/*
 * Tests the first screen and the helpers it relies on. start builds the screen from the manifest's
 * launch intent, as Android would, and keeps the controller so a test can pause and resume the
 * same screen. launch returns the started activity, and InfoActivityTest and StyleActivityTest
 * reach their screens through it. The tests cover the ad banner and the pro pack, the trip to the
 * store and back, the Next button, the quote service through ReplacementServer, the tweet length
 * cap, and the rules of PackManager and GeneralUtils.isValidEmail.
 */
package com.belvaria.tweegram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvaria.tweegram.utils.GeneralUtils;
import com.belvaria.tweegram.utils.PackManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Only the quote test sets it, and stopServer stops it after that test whatever the outcome.
	 */
	ReplacementServer server;

	@After
	public void stopServer() {
		if (server != null) {
			server.stop();
		}
	}

	static ActivityController<MainActivity> start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.belvaria.tweegram");
		// setup takes the screen through create, start and resume, so callers get a visible screen
		// whose controller can later pause, stop, restart and resume it.
		return Robolectric.buildActivity(MainActivity.class, launch).setup();
	}

	static MainActivity launch() {
		return start().get();
	}

	@Test
	public void startShowsTheBannerUnlessTheProPackIsOwned() {
		MainActivity main = launch();
		LinearLayout ads = main.findViewById(R.id.adsLayout);
		// With no pro pack recorded, the banner layout's first child is a TextView reading Ad, and
		// it is shown.
		assertEquals("Ad", ((TextView) ads.getChildAt(0)).getText().toString());
		assertTrue(ads.getChildAt(0).isShown());

		// The record is written after the first screen has started, so a second launch is what
		// must show an empty banner layout.
		PackManager.addPurchasedPack("tweegram_pro_pack", main);
		assertEquals(0, ((LinearLayout) launch().findViewById(R.id.adsLayout)).getChildCount());
	}

	@Test
	public void theBannerGoesOnReturnFromAStoreThatRestoredTheProPack() {
		// Google Play reports the pro pack as owned, but nothing is recorded locally yet, so the
		// banner still shows at first.
		Host.bindBilling().setOwned("tweegram_pro_pack");
		ActivityController<MainActivity> screen = start();
		View banner = ((LinearLayout) screen.get().findViewById(R.id.adsLayout)).getChildAt(0);
		assertTrue(banner.isShown());

		screen.get().openStore(null);
		InfoActivity store = Robolectric.buildActivity(InfoActivity.class, shadowOf(screen.get()).getNextStartedActivity()).setup().get();
		// The main screen is paused and stopped as it would be behind the store, and the restore
		// happens while it is stopped; only the later restart and resume may hide the banner that
		// was already shown.
		screen.pause().stop();
		Host.until(() -> store.billingService != null);
		store.listPurchases(null);
		Host.until(() -> "Taken".equals(InfoActivityTest.label(store, R.id.buyProPackButton)));
		store.finish();
		screen.restart().resume();
		assertFalse(banner.isShown());
	}

	@Test
	public void nextTakesTheTextToTheEditorOnlyWhenThereIsText() {
		MainActivity main = launch();
		// With the text field empty, Next must start nothing.
		main.goNext(null);
		assertNull(shadowOf(main).getNextStartedActivity());

		((EditText) main.findViewById(R.id.tweegramText)).setText("Hello world");
		main.goNext(null);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(StyleActivity.class.getName(), next.getComponent().getClassName());
		// The text travels in the extra named with the app's package prefix,
		// TWEEGRAM_TEXT_MESSAGE.
		assertEquals("Hello world", next.getStringExtra("com.belvaria.tweegram.TWEEGRAM_TEXT_MESSAGE"));
	}

	@Test
	public void dailyQuoteFillsTheFieldFromTheServiceAndToastsWhenItIsDown() throws Exception {
		MainActivity main = launch();
		EditText text = main.findViewById(R.id.tweegramText);
		// No server runs yet, so the quote fails, the error toast appears and the field stays
		// empty; once the server is up, a second press fills the field with text that ends in a
		// full stop.
		main.getDailyQuote(null);
		Host.until(() -> ShadowToast.getLatestToast() != null);
		assertEquals("Could not load the quote of the day", ShadowToast.getTextOfLatestToast());
		assertEquals("", text.getText().toString());

		server = new ReplacementServer(ReplacementServer.PORT).start();
		main.getDailyQuote(null);
		Host.until(() -> text.length() > 0);
		assertTrue(text.getText().toString().endsWith("."));
	}

	@Test
	public void storeButtonOpensTheStore() {
		MainActivity main = launch();
		main.openStore(null);
		assertEquals(InfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void textIsCutToATweetsLength() {
		EditText text = launch().findViewById(R.id.tweegramText);
		text.setText("x".repeat(139));
		// The field holds 139 characters and three more are appended, but only one fits, which
		// leaves 140, a tweet's length.
		text.append("yz!");
		assertEquals("x".repeat(139) + "y", text.getText().toString());
	}

	@Test
	public void packsAreFreeStoredOrLocked() {
		Context context = RuntimeEnvironment.getApplication();
		// The empty name and the free and basic packs pass with no record; vintage passes only
		// after addPurchasedPack, and light stays locked because it was never written.
		assertTrue(PackManager.isPackPurchased("", context));
		assertTrue(PackManager.isPackPurchased("tweegram_free_pack", context));
		assertTrue(PackManager.isPackPurchased("tweegram_basic_pack", context));
		assertFalse(PackManager.isPackPurchased("tweegram_vintage_pack", context));
		PackManager.addPurchasedPack("tweegram_vintage_pack", context);
		assertTrue(PackManager.isPackPurchased("tweegram_vintage_pack", context));
		assertFalse(PackManager.isPackPurchased("tweegram_light_pack", context));
	}

	@Test
	public void packActionsNameHowAPackIsHad() {
		assertEquals("get_free_newsletter", PackManager.getPackAction("tweegram_color_pack"));
		assertEquals("get_free_instagram", PackManager.getPackAction("tweegram_wall_pack"));
		assertEquals("buy", PackManager.getPackAction("tweegram_pro_pack"));
	}

	@Test
	public void emailAddressesAreChecked() {
		// An address needs a local part, an @ and a domain with no space; the empty string fails
		// the pattern, and null is rejected by isValidEmail's own check before any matcher runs.
		assertTrue(GeneralUtils.isValidEmail("reader@example.com"));
		assertFalse(GeneralUtils.isValidEmail("reader@"));
		assertFalse(GeneralUtils.isValidEmail("reader example.com"));
		assertFalse(GeneralUtils.isValidEmail(""));
		assertFalse(GeneralUtils.isValidEmail(null));
	}
}
