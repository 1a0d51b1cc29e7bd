/*
 * Tests the store screen under Robolectric. Most tests bind billing through Host first, then open
 * the store the way the main screen's store button does. Billing work ends only after the looper
 * has run, so the tests wait with Host.until before they read button labels or PackManager's
 * records. The tests cover shown prices, a buy press, a purchase result with a made-up signature,
 * restoring owned packs, the Twitter link, a failed bind and BillingResult's success rule.
 */
package com.belvaria.tweegram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

import com.belvaria.tweegram.billing.BillingResult;
import com.belvaria.tweegram.utils.PackManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.PlayBillingStandIn;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

	/** The store as the main screen's store button opens it. */
	static InfoActivity openStore() {
		MainActivity main = MainActivityTest.launch();
		main.openStore(null);
		// The store is built from the intent that openStore started, so it gets exactly the extras
		// the main screen put on it, and setup takes it through create, start and resume.
		return Robolectric.buildActivity(InfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
	}

	static String label(Activity store, int button) {
		return ((Button) store.findViewById(button)).getText().toString();
	}

	@Test
	public void ownedPacksAreTakenAndTheRestShowTheirPrice() {
		Host.bindBilling();
		PackManager.addPurchasedPack("tweegram_wall_pack", RuntimeEnvironment.getApplication());
		InfoActivity store = openStore();
		// Labels are filled only after background billing work reaches the looper, so the test
		// polls until the pro button shows a price before it reads the other buttons.
		Host.until(() -> label(store, R.id.buyProPackButton).endsWith("$0.99"));
		assertEquals("Taken", label(store, R.id.buyWallPackButton));
		assertFalse(store.findViewById(R.id.buyWallPackButton).isEnabled());
		assertEquals("frame pack - $0.99", label(store, R.id.buyFramePackButton));
	}

	@Test
	public void aBuyPressLeavesThePackLocked() {
		Host.bindBilling();
		InfoActivity store = openStore();
		// A buy press needs the bound service, so the test waits until the store's billingService
		// field is set.
		Host.until(() -> store.billingService != null);
		store.findViewById(R.id.buyProPackButton).performClick();
		// The press must start no activity and must leave the pack unrecorded.
		assertNull(shadowOf(store).getNextStartedActivity());
		assertFalse(PackManager.isPackPurchased("tweegram_pro_pack", store));
	}

	@Test
	public void aPurchaseResultWithAMadeUpSignatureLeavesThePackLocked() {
		Host.bindBilling();
		InfoActivity store = openStore();
		Intent result = new Intent().putExtra("RESPONSE_CODE", 0)
				.putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"tweegram_pro_pack\",\"developerPayload\":\"\"}")
				.putExtra("INAPP_DATA_SIGNATURE", "c2lnbmF0dXJl");
		// The result handler is called directly with response code 0 and a made-up signature; the
		// pack must stay locked and its button must stay enabled.
		store.onActivityResult(5987, Activity.RESULT_OK, result);
		assertFalse(PackManager.isPackPurchased("tweegram_pro_pack", store));
		assertTrue(store.findViewById(R.id.buyProPackButton).isEnabled());
	}

	@Test
	public void restoreMarksThePacksGooglePlayKnows() {
		PlayBillingStandIn billing = Host.bindBilling();
		billing.setOwned("tweegram_frame_pack");
		InfoActivity store = openStore();
		Host.until(() -> store.billingService != null);
		// Only the frame pack was set as owned on the billing object, so restore must mark that
		// pack Taken and record it, and must leave the light pack locked.
		store.listPurchases(null);
		Host.until(() -> "Taken".equals(label(store, R.id.buyFramePackButton)));
		assertTrue(PackManager.isPackPurchased("tweegram_frame_pack", store));
		assertFalse(PackManager.isPackPurchased("tweegram_light_pack", store));
	}

	@Test
	public void twitterOpensTheBrowserWhenTheAppIsMissing() {
		Host.bindBilling();
		InfoActivity store = openStore();
		store.openTwitter(null);
		Intent browse = shadowOf(store).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browse.getAction());
		assertEquals(Uri.parse("http://twitter.com/example_studio"), browse.getData());
	}

	@Test
	public void aFailedSetupToasts() {
		// Making the billing action unbindable makes the store's setup fail, and that failure must
		// show the Google Play error toast.
		shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(PlayBillingStandIn.BIND);
		openStore();
		assertEquals("An error occurred while contacting Google Play", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void onlyResponseZeroIsASuccess() {
		// Only response code 0 counts as success; the two named failure codes do not.
		assertTrue(new BillingResult(0).isSuccess());
		assertFalse(new BillingResult(BillingResult.BILLING_UNAVAILABLE).isSuccess());
		assertFalse(new BillingResult(BillingResult.ERROR).isSuccess());
	}
}
