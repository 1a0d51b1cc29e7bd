/*
 * Runs the pack store screen. It binds to the Play in-app billing service, starts purchases for
 * the seven pack SKUs, and marks owned packs by recording them through PackManager and disabling
 * their buy buttons. buyPack maps a button id to a SKU, and purchasePack asks the billing service
 * for a buy intent carrying the shared purchasePayload. Play returns the result to
 * onActivityResult under request code 5987, where the purchase is accepted only if its RSA
 * signature verifies against the key from Native and its developerPayload matches purchasePayload.
 * The service connection and billing helper are created in onCreate and released in onDestroy.
 */
package com.belvaria.tweegram;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.vending.billing.IInAppBillingService;
import com.belvaria.tweegram.billing.BillingHelper;
import com.belvaria.tweegram.billing.BillingSetupListener;
import com.belvaria.tweegram.utils.Native;
import com.belvaria.tweegram.utils.PackManager;
import com.google.analytics.tracking.android.EasyTracker;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;

import org.json.JSONObject;

public class InfoActivity extends Activity {
	IInAppBillingService billingService;
	BillingHelper billingHelper;
	/**
	 * Computed once per class load and sent as the developer payload with every buy request;
	 * onActivityResult compares the returned payload against it.
	 */
	static final String purchasePayload = new Native().getPurchasePayload();
	@Override
	protected void onStart() {
		super.onStart();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info);
		TextView tweegramTitle = (TextView)findViewById(R.id.tweegramTitle);
		Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/JennaSue.ttf");
		tweegramTitle.setTypeface(myTypeface);
		
		Intent billingServiceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		// Pinning the package makes the intent explicit, so only the Play Store app can receive
		// the bind.
		billingServiceIntent.setPackage("com.android.vending");
        // BIND_AUTO_CREATE starts the service if needed; the binding lasts until onDestroy unbinds
        // serviceConnection.
        bindService(billingServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        
        billingHelper = new BillingHelper(InfoActivity.this, new Native().getGoogleKey());
        billingHelper.setListener(purchaseListener);
		
		// Restores owned state on each creation: any pack PackManager already records as purchased
		// gets its button disabled.
		String[] packs = PackManager.getAllPacks();
		for(String pack : packs ) {
        	if(PackManager.isPackPurchased(pack, getApplicationContext())) {
        		markPackOwned(pack);
        	}
        }
	}
	
	/**
	 * getPackageInfo throws if the Twitter app is not installed, and the catch then opens the
	 * profile in a browser; any other failure inside the try, such as the profile activity not
	 * resolving, takes the same fallback.
	 */
	public void openTwitter(View view) {
		try {
    		getPackageManager().getPackageInfo("com.twitter.android", 0);
    		Intent intent = new Intent(Intent.ACTION_VIEW);
    		intent.setClassName("com.twitter.android", "com.twitter.android.ProfileActivity" );
    		intent.putExtra("user_id", 539837708L);
    		startActivity(intent);
    		
		} catch (Exception e) {
    		Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://twitter.com/example_studio"));
    		startActivity(myIntent);
		}	
    }
	
	/**
	 * All buy buttons share this click handler; the view id picks the SKU, and an unknown id does
	 * nothing.
	 */
	public void buyPack(View view) {
		if(view.getId() == R.id.buyProPackButton) {
			purchasePack("tweegram_pro_pack");
		} else if(view.getId() == R.id.buyCustomizationPackButton) {
			purchasePack("tweegram_customization_pack");
		} else if(view.getId() == R.id.buyVintagePackButton) {
			purchasePack("tweegram_vintage_pack");
		} else if(view.getId() == R.id.buyWallPackButton) {
			purchasePack("tweegram_wall_pack");
		} else if(view.getId() == R.id.buyPaperPackButton) {
			purchasePack("tweegram_paper_pack");
		} else if(view.getId() == R.id.buyLightPackButton) {
			purchasePack("tweegram_light_pack");
		}  else if(view.getId() == R.id.buyFramePackButton) {
			purchasePack("tweegram_frame_pack");
		}
	}
	
	/**
	 * Copies every SKU from PackManager into the ITEM_ID_LIST bundle key and hands the bundle to
	 * SkuDetailsTask for the details query.
	 */
	final void fetchItemDetails() {
		String[] itemsList = PackManager.getAllPacks();
		ArrayList<String> itemsArrayList = new ArrayList<String>();
		for(String item : itemsList) {
			itemsArrayList.add(item);
		}
	    Bundle querySkus = new Bundle();
	    querySkus.putStringArrayList("ITEM_ID_LIST", itemsArrayList);
	    new SkuDetailsTask(this, getApplicationContext()).execute(querySkus);
	}
	
	/**
	 * Instance field initializers run before onCreate, so this object already exists when
	 * bindService is called.
	 */
	ServiceConnection serviceConnection = new BillingServiceConnection(this);
	
	private void purchasePack(String itemCode) {
		try {
			// Uses billing API version 3 and item type inapp; if billingService is still null, the
			// resulting exception is caught below and reported as a toast.
			Bundle buyIntentBundle = billingService.getBuyIntent(3, getPackageName(), itemCode, "inapp", purchasePayload);
			// Only response code 0 launches the Play purchase flow; any other code returns without
			// a message.
			if(buyIntentBundle.getInt("RESPONSE_CODE") == 0) {
				PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
	            // Request code 5987 must match the check in onActivityResult; the zero flag
	            // arguments leave the intent's flags unchanged.
	            startIntentSenderForResult(pendingIntent.getIntentSender(), 5987, new Intent(), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0));
			} 
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "An error occurred while contacting Google Play", Toast.LENGTH_SHORT).show();
		}
    }
	
	/**
	 * Persists ownership first, skipping the write if it is already recorded, then relabels the
	 * matching buy button Taken and disables it; called both from onCreate and after a verified
	 * purchase.
	 */
	final void markPackOwned(String pack) {
		Button button = null;
		
		if(!PackManager.isPackPurchased(pack, getApplicationContext())) {
			PackManager.addPurchasedPack(pack, getApplicationContext());
		}
		
		if(pack.equals("tweegram_pro_pack")) {
			button = (Button)findViewById(R.id.buyProPackButton);
		} else if(pack.equals("tweegram_customization_pack")) {
			button = (Button)findViewById(R.id.buyCustomizationPackButton);
		} else if(pack.equals("tweegram_vintage_pack")) {
			button = (Button)findViewById(R.id.buyVintagePackButton);
		} else if(pack.equals("tweegram_wall_pack")) {
			button = (Button)findViewById(R.id.buyWallPackButton);
		} else if(pack.equals("tweegram_paper_pack")) {
			button = (Button)findViewById(R.id.buyPaperPackButton);
		} else if(pack.equals("tweegram_light_pack")) {
			button = (Button)findViewById(R.id.buyLightPackButton);
		} else if(pack.equals("tweegram_frame_pack")) {
			button = (Button)findViewById(R.id.buyFramePackButton);
		}
		
		button.setText("Taken");
		button.setEnabled(false);
	}
	
	/**
	 * Starts RestorePurchasesTask with this activity, passing the single string argument restore.
	 */
	public void listPurchases(View view) {
		new RestorePurchasesTask(this, getApplicationContext()).execute("restore");
	}
	
	/**
	 * Built during field initialization, so it is ready when onCreate passes it to
	 * billingHelper.setListener.
	 */
	BillingSetupListener purchaseListener = new InfoBillingListener(this);
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 5987) {
		    // A missing RESPONSE_CODE defaults to 0, so acceptance then rests on resultCode and
		    // the signature check.
		    int responseCode = data.getIntExtra("RESPONSE_CODE", 0);
		    String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
		    String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
	
		    // All three conditions must hold; a cancelled flow returns a resultCode other than
		    // RESULT_OK, and nothing is recorded.
		    if (resultCode == RESULT_OK && responseCode == 0 && isPurchaseSignatureValid(purchaseData, dataSignature)) {
		        try {
		            JSONObject jsonObject = new JSONObject(purchaseData);
		            final String productId = jsonObject.getString("productId");
		        	
		        	// The local shadows the static field, which is why the comparison names
		        	// InfoActivity.purchasePayload explicitly. A missing developerPayload key
		        	// makes getString throw, which ends in the error toast, while a mismatched
		        	// payload is skipped without any message.
		        	String purchasePayload = jsonObject.getString("developerPayload");
		        	if(purchasePayload != null && purchasePayload.equals(InfoActivity.purchasePayload)) {
			        	Log.d("", "You have bought the " + productId);
			        	// Ownership is recorded before the analytics event, so a tracking failure
			        	// still leaves the pack marked owned.
			        	markPackOwned(productId);
			        	EasyTracker.getTracker().sendEvent("Pack", "Buy", productId, 0L);
		        	}

		        } catch (Exception e) {
		        	Toast.makeText(getApplicationContext(), "An error occurred while contacting Google Play", Toast.LENGTH_SHORT).show();
		        }
		    }
		}
	}
	
	/**
	 * Verifies the raw purchase JSON, as UTF-8 bytes, against its Base64 signature using
	 * SHA1withRSA and the X.509-encoded public key from Native. Null input, a malformed key or
	 * signature, or any crypto exception all return false, so the purchase is rejected.
	 */
	private boolean isPurchaseSignatureValid(String signedData, String signature) {
		if (signedData == null || signature == null) {
			return false;
		}
		try {
			byte[] keyBytes = Base64.decode(new Native().getGoogleKey(), Base64.DEFAULT);
			PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
			Signature verifier = Signature.getInstance("SHA1withRSA");
			verifier.initVerify(publicKey);
			verifier.update(signedData.getBytes("UTF-8"));
			return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
		} catch (Exception e) {
			return false;
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// Each resource is released at most once: nulling the fields makes a repeated call skip
		// both dispose and unbind.
		if(billingHelper != null)
			billingHelper.dispose();
		billingHelper = null; 
		
		if (serviceConnection != null)
			unbindService (serviceConnection);
		serviceConnection = null; 
	}
}
