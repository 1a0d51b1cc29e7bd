package com.belvaria.tweegram;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.MediaProviderStandIn;
import standin.PlayBillingStandIn;

/**
 * The host's part that Android and the outside services would play: the billing stand-in bound
 * to the billing intent, the media provider stand-in registered, and a wait that runs the UI
 * thread while background work finishes.
 */
final class Host {

	static PlayBillingStandIn bindBilling() {
		PlayBillingStandIn billing = new PlayBillingStandIn();
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
				new Intent(PlayBillingStandIn.BIND).setPackage("com.android.vending"),
				new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService"), billing);
		return billing;
	}

	static void provideMedia() {
		Robolectric.setupContentProvider(MediaProviderStandIn.class, MediaStore.AUTHORITY);
	}

	static void until(BooleanSupplier condition) {
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end;) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		fail("timed out");
	}
}
