// Stand-in for the Google Play billing service, which is not rebuilt here. It answers unpaid:
// billing supported, a price for each SKU asked, no purchases unless a test sets one with
// setOwned, and every buy intent refused, so nothing is bought.
package standin;

import android.os.Bundle;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayBillingStandIn extends IInAppBillingService.Stub {
	public static final String BIND = "com.android.vending.billing.InAppBillingService.BIND";
	static final int OK = 0;
	static final int BILLING_UNAVAILABLE = 3;

	private final ArrayList<String> owned = new ArrayList<String>();

	/** For tests: the account owns these SKUs. */
	public void setOwned(String... skus) {
		owned.clear();
		for (String sku : skus) {
			owned.add(sku);
		}
	}

	@Override
	public int isBillingSupported(int apiVersion, String packageName, String type) {
		return apiVersion == 3 && "inapp".equals(type) ? OK : BILLING_UNAVAILABLE;
	}

	@Override
	public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
		ArrayList<String> details = new ArrayList<String>();
		try {
			for (String sku : skusBundle.getStringArrayList("ITEM_ID_LIST")) {
				details.add(new JSONObject().put("productId", sku).put("type", type).put("price", "$0.99")
						.put("title", sku.replace("tweegram_", "").replace('_', ' ')).toString());
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		Bundle answer = new Bundle();
		answer.putInt("RESPONSE_CODE", OK);
		answer.putStringArrayList("DETAILS_LIST", details);
		return answer;
	}

	@Override
	public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
		Bundle answer = new Bundle();
		answer.putInt("RESPONSE_CODE", BILLING_UNAVAILABLE);
		return answer;
	}

	@Override
	public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
		Bundle answer = new Bundle();
		answer.putInt("RESPONSE_CODE", OK);
		answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>(owned));
		return answer;
	}
}
